package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.model.AUCSub;
import com.telvirix.arete.ema.model.HLRSub;

/**
 * Mock factory for EMA commands
 * 
 *
 */
public class MockCommandFactory extends CommandFactory {
	/**
	 * {@link HLRSub} <b>GET</b> or <b>SET</b> operation for a {@link HLRSub}
	 * 
	 * @param isGet
	 * @param hlrSub
	 * @return {@link HLRSubCommand}
	 */
	@Override
	public HLRSubCommand getHLRSubCommand(boolean isGet, HLRSub hlrSub) {
		// Builds each command directly, without any checks or other preparation, so callers get
		// the same objects the real factory types describe.
		HLRSubCommand cmd = new HLRSubCommand(isGet, hlrSub);
		return cmd;
	}
	@Override
	public HLRSubCommand getHLRSubCommand(String msisdn, String imsi) {
		// Creates a GET lookup from the MSISDN and IMSI only; every other HLR field stays null and
		// is listed without a value.
		HLRSub hlrSub = new HLRSub();
		hlrSub.setMsisdn(msisdn);
		hlrSub.setImsi(imsi);
		HLRSubCommand cmd = new HLRSubCommand(true, hlrSub);
		return cmd;
	}

	/**
	 * {@link AUCSub} <b>GET</b> operation for a {@link AUCSub}
	 * 
	 * @param imsi
	 * @return {@link AUCSubCommand}
	 */
	@Override
	public AUCSubCommand getAUCSubCommand(String imsi) {
		// Creates an AUC GET for the IMSI alone, always with the get flag set.
		AUCSub aucSub = new AUCSub();
		aucSub.setImsi(imsi);
		AUCSubCommand cmd = new AUCSubCommand(true, aucSub);
		return cmd;
	}

	/**
	 * {@link CreateSubscriberCommand} <b>CREATE</b> operation for a
	 * subscriber
	 * 
	 * @param subscriberNumber
	 * @param imsi
	 * @param sim
	 * @param businessPlan
	 * @param sdp
	 * @return {@link CreateSubscriberCommand}
	 */
	@Override
	public CreateSubscriberCommand getCreateSubscriberCommand(
			String subscriberNumber, String imsi, String sim,
			Integer businessPlan, String sdp) {
		CreateSubscriberCommand cmd = new CreateSubscriberCommand(
				subscriberNumber, imsi, sim, businessPlan, sdp);
		return cmd;
	}

	/**
	 * {@link DeleteSubscriberCommand} <b>DELETE</b> operation for a
	 * subscriber
	 * 
	 * @param subscriberNumber
	 * @return {@link DeleteSubscriberCommand}
	 */
	@Override
	public DeleteSubscriberCommand getDeleteSubscriberCommand(
			String subscriberNumber) {
		DeleteSubscriberCommand cmd = new DeleteSubscriberCommand(
				subscriberNumber);
		return cmd;
	}

	/**
	 * {@link CreateAUCSubCommand} Create command for a {@link AUCSub}
	 * parameters
	 * 
	 * @param imsi
	 * @param ki
	 * @param a38
	 * @param a4
	 * @param adKey
	 * @param akaType
	 * @return {@link CreateAUCSubCommand}
	 */
	@Override
	public CreateAUCSubCommand getCreateAUCCommand(String imsi, String ki,
			Integer a38, Integer a4, Integer adKey, Integer akaType) {
		CreateAUCSubCommand cmd = new CreateAUCSubCommand(imsi, ki, a38, a4,
				adKey, akaType);
		return cmd;
	}

	/**
	 * {@link DeleteAUCSubCommand} <b>DELETE</b> operation for a
	 * {@link AUCSub}
	 * 
	 * @param imsi
	 * @return {@link DeleteAUCSubCommand}
	 */
	@Override
	public DeleteAUCSubCommand getDeleteAUCCommand(String imsi) {
		DeleteAUCSubCommand cmd = new DeleteAUCSubCommand(imsi);
		return cmd;
	}

	/**
	 * {@link SimSwapCommand} operation for a {@link HLRSub} and {@link AUCSub}
	 * 
	 * @param msisdn
	 * @param oldImsi
	 * @param newImsi
	 * @return {@link SimSwapCommand}
	 */
	@Override
	public SimSwapCommand getSimSwapCommand(String msisdn, String oldImsi,
			String newImsi) {
		// The returned command does no work until execute runs its HLR and AUC checks.
		SimSwapCommand cmd = new SimSwapCommand(msisdn, oldImsi, newImsi);
		return cmd;
	}
	
	@Override
	public DeactivateSubscriberCommand getDeactivateSubscriberCommand(String msisdn, String imsi) {
		DeactivateSubscriberCommand cmd = new DeactivateSubscriberCommand(msisdn, imsi);
		return cmd;
	}
	/**
	 * {@link ChangeImsiCommand} operation for a {@link HLRSub} <b>Change
	 * IMSI</b>
	 * 
	 * @param msisdn
	 * @param newImsi
	 * @return {@link ChangeImsiCommand}
	 */
	@Override
	public ChangeImsiCommand getChangeImsiCommand(String msisdn,
			String newImsi) {
		ChangeImsiCommand cmd = new ChangeImsiCommand(msisdn, newImsi);
		return cmd;
	}

	/**
	 * {@link HelpCommand}
	 * 
	 * @return {@link HelpCommand}
	 */
	@Override
	public HelpCommand getHelpCommand() {
		HelpCommand cmd = new HelpCommand();
		return cmd;
	}
}
