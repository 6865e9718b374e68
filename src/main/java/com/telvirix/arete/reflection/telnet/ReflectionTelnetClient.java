package com.telvirix.arete.reflection.telnet;

import com.telvirix.arete.reflection.command.ReflectionTokens;
import com.telvirix.arete.telnet.AbstractTelnetClient;
import com.telvirix.arete.telnet.exception.TelnetException;

import java.io.IOException;

public class ReflectionTelnetClient extends AbstractTelnetClient {
	private String username;
	private String password;
	
	public ReflectionTelnetClient(String host, int port, String username, String password, int retryCount) {
		super(host, port, retryCount);
		this.username = username;
		this.password = password;	
		// Replaces the base timeout for this host.
		this.timeout = 84000;
	}
	
	// Define the sender command / end token for commands
	@Override
	protected String getEndString() {
		// A command's reply ends when this prompt is seen.
		return ReflectionTokens.PromptToken.toString();
	}
	
	// Define the login string to use for logging into host server
	@Override
	protected String getLoginString() throws TelnetException, IOException {
		// Deal with the initial prompt
		sendCommand("", "login: ");
		
		sendCommand(username, "Password:");
		sendCommand(password, ":prvision> ");
		
		return ReflectionTokens.TrmHstInterCommandName.toString();		// Login with TRM HST INTER command
	}
	
	// Define the logout string to terminate this user's telnet connection with the host server
	@Override
	protected String getLogoutString() throws TelnetException, IOException {
		// Sends the end of data marker and waits for the shell prompt before the exit command is
		// returned.
		sendCommand(ReflectionTokens.EndOfData.toString(), ":prvision> ");
		
		return ReflectionTokens.LogoutCommandName.toString();
	}
	
	// Define the successful login string received from host server once a login command is sent 
	@Override
	protected String getLoginSuccessString() {
		// Same text as the command returned by getLoginString.
		return "trm_hst_inter";
	}

	// Define if the last characters of a command were to be chopped or not
	@Override
	protected boolean chopEndString() {
		return true;
	}
	
}
