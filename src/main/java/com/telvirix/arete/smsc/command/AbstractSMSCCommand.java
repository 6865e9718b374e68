/*
 * Base for SMSC commands that carry a target instance number. Subclasses build the command text;
 * getRequest returns that text without sending it, and execute sends it through the attached
 * telnet client and wraps the reply in an SMSCResponse.
 */
package com.telvirix.arete.smsc.command;

import com.telvirix.arete.smsc.serializer.SMSCResponse;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

public abstract class AbstractSMSCCommand {
	protected ITelnetClient client;
	protected Integer instance;
	
	public ITelnetClient getClient() {
		return this.client;
	}
	
	public void setClient(ITelnetClient client) {
		this.client = client;
	}
	
	public Integer getInstance() {
		return this.instance;
	}
	
	public void setInstance(Integer instance) {
		this.instance = instance;
	}
	
	
	public abstract String composeInput();

	/**
	 * setClient must be called first; a null client makes this throw NullPointerException.
	 */
	public SMSCResponse execute() throws BadTelnetResponseException, TelnetException {
		return new SMSCResponse(client.sendCommand(composeInput()));
	}
	
	protected String checkNull(Object o) {
		return (o == null) ? "" : o.toString();
	}
	
	public String getRequest() {
		return composeInput();
	}
}
