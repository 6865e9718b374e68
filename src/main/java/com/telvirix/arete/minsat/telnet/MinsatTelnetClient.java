/*
 * Fills in the host-specific text a shared telnet client base asks for: the end token, the login
 * and logout lines, and "RESP:0" as the login-success reply.
 */
package com.telvirix.arete.minsat.telnet;

import com.telvirix.arete.minsat.command.MinsatTokens;
import com.telvirix.arete.telnet.AbstractTelnetClient;

public class MinsatTelnetClient extends AbstractTelnetClient {
	private String username;
	private String password;
	
	public MinsatTelnetClient(String host, int port, String username, String password, int retryCount) {
		super(host, port, retryCount);
		this.username = username;
		this.password = password;	
	}	
	
	@Override
	protected String getEndString() {
		return MinsatTokens.EndCommandToken.toString();
	}
	
	@Override
	protected String getLoginString() {
		// Fields are joined by the field token: login name, token, username, token, password, end
		// token. A field token inside the username or password would add extra separators to the
		// line.
		return MinsatTokens.LoginCommandName.toString() + MinsatTokens.FieldToken.toString() + username + MinsatTokens.FieldToken.toString() + password + MinsatTokens.EndCommandToken.toString();		
	}
	
	@Override
	protected String getLogoutString() {
		return MinsatTokens.LogoutCommandName.toString() + MinsatTokens.EndCommandToken.toString();			
	}
	
	@Override
	protected String getLoginSuccessString() {
		return "RESP:0";
	}

	@Override
	protected boolean chopEndString() {
		return true;
	}
	
}
