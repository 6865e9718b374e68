/*
 * Builds a fixed pool of VoiceMailSSHClient connections up front and hands out voice-mail
 * commands, each bound to a client picked by the inherited getClient.
 */
package com.telvirix.arete.voicemail.command;

import com.telvirix.arete.command.AbstractCommandFactory;
import com.telvirix.arete.voicemail.ssh.VoiceMailSSHClient;

public class CommandFactory extends AbstractCommandFactory{
	public CommandFactory(String host, int port, String username,
			String password, int poolSize, int retryCount, int timeOut) {
		clients = new VoiceMailSSHClient[poolSize];
		for(int i=0;i<poolSize;i++){
			clients[i] = new VoiceMailSSHClient(host, port, username, password, retryCount, timeOut);
			// A failed connect is only printed; the client stays in the pool unconnected, so one
			// bad host does not stop the factory from being built.
			try{
				clients[i].connect();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	

	
	public GenericVoiceMailCommand getGenericVoiceMailCommand(String type, String msisdn, String arguments){
		GenericVoiceMailCommand cmd = new GenericVoiceMailCommand(type, msisdn, arguments);
		cmd.setClient(getClient());
		return cmd;
	}
	
	public HelpCommand getHelpCommand(){
		HelpCommand cmd = new HelpCommand();
		cmd.setClient(getClient());
		return cmd;
	}
	
	public void finalize(){
		disconnect();
	}
	
	
}
