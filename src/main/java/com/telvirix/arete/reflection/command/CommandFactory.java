/*
 * Opens a pool of reflection telnet clients at construction and gives every command it builds the
 * client that getClient returns. finalize disconnects through the base factory.
 */
package com.telvirix.arete.reflection.command;

import com.telvirix.arete.command.AbstractCommandFactory;
import com.telvirix.arete.reflection.telnet.ReflectionTelnetClient;

public class CommandFactory extends AbstractCommandFactory {

	public CommandFactory(String host, int port, String username, String password, int poolSize, int retryCount) {
		clients = new ReflectionTelnetClient[poolSize];
		for(int i = 0; i < poolSize; i++) {
			clients[i] = new ReflectionTelnetClient(host, port, username, password, retryCount);
			try {
				// A failed connect is only printed, so that client stays in the pool unconnected
				// and the loop goes on to the rest.
				clients[i].connect();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public GenericReflectionCommand getGenericReflectionCommand(String type, String msisdn, String arguments) {
		GenericReflectionCommand cmd = new GenericReflectionCommand(type, msisdn, arguments);
		cmd.setClient(getClient());
		return cmd;
	}
	
	public HelpCommand getHelpCommand() {
		HelpCommand cmd = new HelpCommand();
		cmd.setClient(getClient());
		return cmd;
	}
	
	@Override
	public void finalize() {
		disconnect();
	}
	
}
