/*
 * Base for reflection host commands: a subclass builds the request text, and execute sends it over
 * the attached telnet client and parses the reply into a ReflectionResponse.
 */
package com.telvirix.arete.reflection.command;

import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

public abstract class AbstractReflectionCommand {
	
	protected final String fieldToken = ReflectionTokens.FieldToken.toString();
	protected final String valueToken = ReflectionTokens.ValueToken.toString();
	protected ITelnetClient client;
	
	protected ITelnetClient getClient() {
		return this.client;
	}
	
	protected void setClient(ITelnetClient client) {
		this.client = client;
	}	
	
	protected abstract String composeInput();

	/**
	 * setClient must be called first; with no client this throws NullPointerException. The true
	 * flag marks the response as coming from telnet.
	 */
	public ReflectionResponse execute() throws BadTelnetResponseException, TelnetException {
		return new ReflectionResponse(client.sendCommand(composeInput()), true);
	}
	
	protected String checkNull(Object o) {
		return (o == null) ? "" : o.toString();
	}
}
