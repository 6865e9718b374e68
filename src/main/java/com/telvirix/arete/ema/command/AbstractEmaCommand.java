/*
 * Base for EMA commands: subclasses turn their fields into one command string with the shared
 * field, value and end tokens, and execute sends that string over the assigned telnet client and
 * wraps the reply in an EmaResponse.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.telnet.AbstractTelnetClient;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

public abstract class AbstractEmaCommand {

	protected final String fieldToken = EmaTokens.FieldToken.toString();

	protected final String valueToken = EmaTokens.ValueToken.toString();

	protected final String endCommandToken = EmaTokens.EndCommandToken
			.toString();

	protected ITelnetClient client;

	/* The telnet client used to execute the command */
	protected ITelnetClient getClient() {
		return client;
	}

	protected void setClient(ITelnetClient client) {
		this.client = client;
	}

	/* Serialize the command */
	public abstract String composeInput();

	public EmaResponse execute() throws BadTelnetResponseException,
			TelnetException {

		// The client must already be set and be an AbstractTelnetClient, or this line throws; its
		// retry count bounds the attempts.
		int retryCount = ( (AbstractTelnetClient) client ).getRetryCount();
		
		
		// Each attempt reconnects before sending; a response code of -1 counts as no answer, so a
		// retry count of 3 sends at most three times, and 0 throws without sending.
		for( int i = 0; i < retryCount; i++ )
		{
			client.reconnect();
			EmaResponse emaResponse = new EmaResponse(
					client.sendCommand(composeInput()));

			if (emaResponse.getResponseCode() != -1) {
				return emaResponse;
			}
		}
		
		throw new BadTelnetResponseException("Could not get response from EMA telnet client..");
	}

	/**
	 * A null becomes an empty string, so it can be concatenated without printing null.
	 */
	protected String checkNull(Object o) {

		return o == null ? "" : o.toString();
	}
	
	public String getRequest()
	{
		return composeInput();
	}

}
