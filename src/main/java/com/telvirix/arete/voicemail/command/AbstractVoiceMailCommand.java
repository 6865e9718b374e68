package com.telvirix.arete.voicemail.command;

import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.TelnetException;

/**
 * Provide Generic functionality for all Voice Mail commands
 *
 */

public abstract class AbstractVoiceMailCommand {
	/**
	 * Separator placed between command fields; a single space.
	 */
	protected final String fieldToken = VoiceMailTokens.FieldToken.toString();
	protected ITelnetClient client;
	
	protected ITelnetClient getClient() {
		return client;
	}
	protected void setClient(ITelnetClient client) {
		this.client = client;
	}
	/**
	 * Builds the full command line sent to the server in one write.
	 */
	protected abstract String composeInput();
	
	/**
	 * Execute the command using the telnet Client and return the response into a generic ReflectionResponse object
	 * @return<ReflectionResponse> the generic response object
	 * @throws TelnetException if there is any error sending the command
	 */
	public ReflectionResponse execute() throws TelnetException{
		// The reply passes through the client's retry logic, so a TelnetException means every
		// attempt failed.
		return new ReflectionResponse(client.sendCommand(composeInput()), false);
		
	}
	
	/**
	 * Turns null into an empty string so that no "null" text appears in a command.
	 */
	protected String checkNull(Object o){
		if(o == null)
			return "";
		else
			return o.toString();
	}
	
	
}
