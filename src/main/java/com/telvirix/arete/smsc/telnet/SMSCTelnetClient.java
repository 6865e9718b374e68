/*
 * Drives an SMSC shell over telnet through the AbstractTelnetClient hooks: replies are read up to
 * the SMSCTokens prompt and only trimmed, with the prompt kept, and login answers two prompts
 * before the password is sent.
 */
package com.telvirix.arete.smsc.telnet;

import com.telvirix.arete.smsc.command.SMSCTokens;
import com.telvirix.arete.telnet.AbstractTelnetClient;
import com.telvirix.arete.telnet.exception.TelnetException;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMSCTelnetClient extends AbstractTelnetClient {
	private static final Log logger = LogFactory.getLog(SMSCTelnetClient.class);
	private String username, password;
	
	public SMSCTelnetClient(String host, int port, String username, String password, int retryCount) {
		super(host,port,retryCount);
		this.username = username;
		this.password = password;
	}

	@Override
	protected String getEndString() {
		return SMSCTokens.Prompt.toString();
	}

	@Override
	protected String getLoginString() throws TelnetException, IOException {
		// An empty command writes nothing, so this only waits for the login prompt; the username
		// then answers it, and the password is left for connect to send and check.
		sendCommand("", "login: ");
		sendCommand(username, "Password:");
		return password;
	}

	@Override
	protected boolean chopEndString() {
		return false;
	}

	@Override
	protected String getLoginSuccessString() {
		return " smsc@sfe1a:~>";
	}

	@Override
	protected String getLogoutString() throws TelnetException, IOException {
		return "logout";
	}
}
