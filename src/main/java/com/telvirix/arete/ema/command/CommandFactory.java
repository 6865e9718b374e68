/*
 * Creates a fixed pool of EMA telnet clients and builds each kind of EMA command with one pooled
 * client already attached, so callers only need to call execute on the result. Clients are handed
 * out in turn by the inherited getClient, so consecutive commands go to different connections when
 * the pool holds more than one. Composite commands get their client the same way and pass it on to
 * their steps. Finalization closes the pool.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.command.AbstractCommandFactory;
import com.telvirix.arete.ema.model.AUCSub;
import com.telvirix.arete.ema.model.HLRSub;
import com.telvirix.arete.ema.telnet.EmaTelnetClient;

public class CommandFactory extends AbstractCommandFactory {

	/**
	 * Leaves the pool null; every builder method calls getClient, which indexes the pool, so
	 * builders throw until it is filled.
	 */
	public CommandFactory() {
	}

	public CommandFactory(String host, int port, String username,
			String password, int poolSize, int retryCount) {
		
		// Pool size fixes the array length; a size of 0 makes getClient fail on modulo by zero.
		clients = new EmaTelnetClient[poolSize];
		
		for( int i = 0; i < poolSize; i++)
		{
		
			clients[i] = new EmaTelnetClient(host, port, username, password, retryCount);
			
			// A failed connect is only printed and the client stays in the pool; execute
			// reconnects before every send, so it gets another chance.
			try {
				clients[i].connect();
			} catch (Exception e) {
				e.printStackTrace();
			} 
			
		}
	}

	public HLRSubCommand getHLRSubCommand(boolean isGet, HLRSub hlrSub) {

		HLRSubCommand cmd = new HLRSubCommand(isGet, hlrSub);

		// Each builder takes the next pooled client when the command is created, so the command
		// keeps that connection however late it is executed.
		cmd.setClient(getClient());

		return cmd;
	}

	/**
	 * Convenience form that always builds a query from a bare MSISDN and IMSI.
	 */
	public HLRSubCommand getHLRSubCommand( String msisdn, String imsi ) {

		HLRSub hlrSub = new HLRSub();
		hlrSub.setMsisdn( msisdn );
		hlrSub.setImsi( imsi );
		HLRSubCommand cmd = new HLRSubCommand( true, hlrSub);

		cmd.setClient(getClient());

		return cmd;
	}

	
	public DeleteHLRSubCommand getDeleteHLRSubCommand(String msisdn) {

		DeleteHLRSubCommand cmd = new DeleteHLRSubCommand(msisdn);

		cmd.setClient(getClient());

		return cmd;
	}
	
	public DeleteHLRImsiCommand getDeleteHLRImsiCommand(String imsi) {

		DeleteHLRImsiCommand cmd = new DeleteHLRImsiCommand(imsi);

		cmd.setClient(getClient());

		return cmd;
	}

	
	/**
	 * Wraps the IMSI in a fresh AUCSub model and builds a query for it.
	 */
	public AUCSubCommand getAUCSubCommand(String imsi) {

		AUCSub aucSub = new AUCSub();
		aucSub.setImsi(imsi);
		
		AUCSubCommand cmd = new AUCSubCommand(true, aucSub);

		cmd.setClient(getClient());

		return cmd;
	}

	

	public AUCSubCommand getAUCSubCommand(boolean isGet, AUCSub aucSub) {

		AUCSubCommand cmd = new AUCSubCommand(true, aucSub);

		cmd.setClient(getClient());

		return cmd;
	}

	/**
	 * sdp may be null; the built command then leaves that field out.
	 */
	public CreateSubscriberCommand getCreateSubscriberCommand(
			String subscriberNumber, String imsi, String sim,
			Integer businessPlan, String sdp) {

		CreateSubscriberCommand cmd = new CreateSubscriberCommand(
				subscriberNumber, imsi, sim, businessPlan, sdp);

		cmd.setClient(getClient());

		return cmd;
	}

	public DeleteSubscriberCommand getDeleteSubscriberCommand(
			String subscriberNumber) {

		DeleteSubscriberCommand cmd = new DeleteSubscriberCommand(
				subscriberNumber);

		cmd.setClient(getClient());

		return cmd;
	}

	/**
	 * All four Integer settings must be non-null, since the command calls toString on each when
	 * composing.
	 */
	public CreateAUCSubCommand getCreateAUCCommand(String imsi, String ki,
			Integer a38, Integer a4, Integer adKey, Integer akaType) {

		CreateAUCSubCommand cmd = new CreateAUCSubCommand(imsi, ki, a38, a4,
				adKey, akaType);

		cmd.setClient(getClient());

		return cmd;
	}

	public DeleteAUCSubCommand getDeleteAUCCommand(String imsi) {

		DeleteAUCSubCommand cmd = new DeleteAUCSubCommand(imsi);

		cmd.setClient(getClient());

		return cmd;
	}

	public DeleteDCRSubCommand getDeleteDCRCommand(String msisdn) {

		DeleteDCRSubCommand cmd = new DeleteDCRSubCommand(msisdn);

		cmd.setClient(getClient());

		return cmd;
	}

	public SimSwapCommand getSimSwapCommand(String msisdn, String oldImsi,
			String newImsi) {

		SimSwapCommand cmd = new SimSwapCommand(msisdn, oldImsi, newImsi);

		cmd.setClient(getClient());

		return cmd;
	}

	public ChangeImsiCommand getChangeImsiCommand(String msisdn, String newImsi) {

		ChangeImsiCommand cmd = new ChangeImsiCommand(msisdn, newImsi);

		cmd.setClient(getClient());

		return cmd;
	}

	/**
	 * Returns a composite command; the client set here is the one both of its delete steps share.
	 */
	public DeactivateSubscriberCommand getDeactivateSubscriberCommand(
			String msisdn, String imsi) {

		DeactivateSubscriberCommand cmd = new DeactivateSubscriberCommand(
				msisdn, imsi);

		cmd.setClient(getClient());

		return cmd;
	}

	/**
	 * Arguments pass straight through in the order number, profile, SCHAR.
	 */
	public ChangeSCHARCommand getChangeSCHARCommand(String msisdn,
			String profile, String schar) {

		ChangeSCHARCommand cmd = new ChangeSCHARCommand(msisdn, profile, schar);
		cmd.setClient(getClient());

		return cmd;
	}

	public ActivateNTDUOCommand getActivateNTDUOCommand(String msisdn,
			String profile, String schar) {
		ActivateNTDUOCommand cmd = new ActivateNTDUOCommand(msisdn, profile,
				schar);

		cmd.setClient(getClient());

		return cmd;
	}

	public DeactivateNTDUOCommand getDeactivateNTDUOCommand(String msisdn) {

		DeactivateNTDUOCommand cmd = new DeactivateNTDUOCommand(msisdn);

		cmd.setClient(getClient());

		return cmd;
	}

	public GetSCHARCommand getSCHARCommand(String msisdn) {

		GetSCHARCommand cmd = new GetSCHARCommand(msisdn);

		cmd.setClient(getClient());

		return cmd;
	}
	
	public Init3GDataSIMCardCommand getInit3GDataSIMCardCommand(String msisdn) {

		Init3GDataSIMCardCommand cmd = new Init3GDataSIMCardCommand(msisdn);

		cmd.setClient(getClient());

		return cmd;
	}
	
	
	public CreateDefaultPostpaidHLRSubCommand getCreateDefaultPostpaidHLRSubCommand(String msisdn, String imsi)
	{
		CreateDefaultPostpaidHLRSubCommand cmd = new CreateDefaultPostpaidHLRSubCommand(msisdn, imsi);

		cmd.setClient(getClient());

		return cmd;
	}
	
	public AddDefaultPostpaid3GCommand getAddDefaultPostpaid3GCommand(String imsi)
	{
		AddDefaultPostpaid3GCommand cmd = new AddDefaultPostpaid3GCommand(imsi);
		cmd.setClient(getClient());

		return cmd;
	}
	
	public HelpCommand getHelpCommand() {

		HelpCommand cmd = new HelpCommand();

		cmd.setClient(getClient());

		return cmd;
	}
	
	/**
	 * Closes the pool when the garbage collector finalizes the factory; callers can also call
	 * disconnect directly.
	 */
	@Override
	public void finalize()
	{
		disconnect();
	}

}
