/*
 * Opens a pool of SMSC telnet clients and builds the query, cancel and retry commands. Each
 * command is given the client that getClient returns, so callers can execute it directly.
 */
package com.telvirix.arete.smsc.command;

import com.telvirix.arete.command.AbstractCommandFactory;
import com.telvirix.arete.smsc.telnet.SMSCTelnetClient;

public class CommandFactory extends AbstractCommandFactory {
	
	/**
	 * Opens no connections. Commands from this factory can still be built and their text read with
	 * getRequest, but sending depends on what getClient then returns.
	 */
	public CommandFactory() { }
	
	public CommandFactory(String host, int port, String username, String password, int poolSize, int retryCount) {
		clients = new SMSCTelnetClient[poolSize];
		for(int i = 0; i < poolSize; i++) {
			clients[i] = new SMSCTelnetClient(host, port, username, password, retryCount);
			try {
				clients[i].connect();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public QueryMessageQueueCommand getQueryMessageQueueCommand(String msisdn, int instance) {
		QueryMessageQueueCommand cmd = new QueryMessageQueueCommand(msisdn, instance);
		cmd.setClient(getClient());
		return cmd;
	}
	
	public CancelMessagesCommand getCancelMessagesCommand(String msisdn, int instance) {
		CancelMessagesCommand cmd = new CancelMessagesCommand(msisdn, instance);
		cmd.setClient(getClient());
		return cmd;
	}
	
	public RetryMessagesCommand getRetryMessagesCommand(String msisdn, int instance) {
		RetryMessagesCommand cmd = new RetryMessagesCommand(msisdn, instance);
		cmd.setClient(getClient());
		return cmd;
	}

}
