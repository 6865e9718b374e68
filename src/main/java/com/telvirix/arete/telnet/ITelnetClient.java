package com.telvirix.arete.telnet;

import com.telvirix.arete.telnet.exception.TelnetException;

import java.io.IOException;
import java.net.SocketException;

/**
 * Telnet-style session contract: connect, send with retries, reconnect and disconnect.
 */
public interface ITelnetClient {

	/**
	 * Connect the TELNET session
	 * @return true if the login succeeded
	 * @throws SocketException
	 * @throws IOException
	 * @throws TelnetException 
	 */
	public abstract boolean connect() throws SocketException, IOException,
			TelnetException;

	/**
	 * Disconnect the TELNET session
	 */
	public abstract void disconnect();

	/**
	 * Returns false instead of throwing when the new session cannot be established.
	 */
	public abstract boolean reconnect();

	/**
	 * Send a command to the server using the TELNET connection
	 * @param command<String> the command to be send
	 * @return<String> the result of the command
	 * @throws TelnetException, If anything at all happen (also use the 'retry' session
	 */
	public abstract String sendCommand(String command) throws TelnetException;

}
