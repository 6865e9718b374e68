package com.telvirix.arete.telnet;

import com.telvirix.arete.minsat.command.MinsatTokens;
import com.telvirix.arete.telnet.exception.TelnetException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.net.telnet.TelnetClient;

/**
 * Base telnet client: subclasses supply the prompt, login dialogue and logout command; the send
 * and connect methods share this object's lock.
 */
public abstract class AbstractTelnetClient implements ITelnetClient{

	private static final Log logger = LogFactory.getLog(AbstractTelnetClient.class);
	protected TelnetClient telnet = null;
	protected BufferedReader in = null;
	protected PrintStream out = null;
	protected String host;
	/**
	 * timeout is the connect timeout and soTimeout the read timeout, both in milliseconds.
	 */
	protected int port, retryCount, timeout = 3000, soTimeout = 30000;
	
	public AbstractTelnetClient(String host, int port, int retryCount) {
		this.host = host;
		this.port = port;
		this.retryCount = retryCount;
	}
	
	/**
	 * Send a command to the server using the TELNET connection
	 * @param command<String> the command to be send
	 * @return<String> the result of the command
	 * @throws TelnetException, If anything at all happen (also use the 'retry' session
	 */
	public String sendCommand(String command) throws TelnetException{
		// A command is sent as one line: a line break inside it would send the rest as another
		// command, so such a command is refused unsent.
		if(command.indexOf('\n') != -1 || command.indexOf('\r') != -1)
			throw new TelnetException("A command cannot hold a line break");
		// The counter only advances inside the catch, so the loop runs at most retryCount+1
		// attempts; with retryCount 2, failed reconnects also use up attempts, leaving fewer
		// sends.
		for(int i = 0; i<=retryCount;){
			try {
				return sendCommand(command, getEndString());
			} catch (Exception e) {
				logger.error("TELNET ERROR SENDING COMMAND="+command);
				e.printStackTrace();
				while(i<retryCount && !reconnect()) i++;
				i++;
			}
		}
		
		throw new TelnetException("Command cannot be send using TELNET");
	}
	
	/**
	 * Send a command to the server using the TELNET connection and read until the end string
	 * @param command<String> the command to be send
	 * @param endString<String> the string that marks the end of the answer
	 * @return<String> the result of the command
	 * @throws IOException if nothing but an EOF is received
	 */
	protected synchronized String sendCommand(String command, String endString) throws TelnetException, IOException{
		logger.debug("TELNET SENDING COMMAND="+command);
		// An empty command sends nothing and only reads, which the login dialogue uses to wait for
		// the first prompt.
		if(!"".equals(command))
			write(command);
		String result = receiveAnswer(endString);
		if(result == null){
			logger.error("Telnet response was null..");
			return "";
		}
		logger.debug(result);
		if(!chopEndString())
			return result.trim();
		
		// The reply comes trimmed, so the end string is looked for and cut trimmed too.
		String end = endString.trim();
		int endindex = result.indexOf(end);
		
		if(endindex == -1)
			return result.trim();
		
		// Cuts the trimmed end string's length off the trimmed text, assuming it ends with the end
		// string; with prompt "> " a reply "ok> " becomes "ok".
		return result.trim().substring(0, result.trim().length()-end.length());
	}

	private String receiveAnswer(String pattern)  throws IOException {
		StringBuilder builder = new StringBuilder();
		int i = -1;
		boolean respReceived = false;
		// Reads one char at a time until the pattern appears, a ';' arrives, or the
		// stream ends; a read timeout surfaces as an IOException.
		while((i=in.read())!=-1){
			respReceived = true;
			builder.append((char)i);
			// stop at the expected pattern or at a ';'
			if((builder.indexOf(pattern) > -1) || (i == ';'))
				break;
		}
		
		// Ending the stream with no data counts as a failure so the caller can retry.
		if(!respReceived)
			throw new IOException("Received only a EOF from stream.. Will try again...");
		
		return builder.toString().trim();
	}
	/**
	 * Connect the TELNET session
	 * @return true if the login succeeded
	 * @throws IOException
	 * @throws TelnetException 
	 */
	public synchronized boolean connect() throws IOException, TelnetException {
		telnet = new TelnetClient();
		telnet.setDefaultTimeout(timeout);
		logger.debug("Connecting telnet session: "+host);
		// Opens a fresh TelnetClient on each call; the previous one is not closed here.
		telnet.connect(host, port);
		telnet.setSoTimeout(soTimeout);
		in = new BufferedReader(new InputStreamReader(telnet.getInputStream()));
		out = new PrintStream(telnet.getOutputStream());
		
		String loginString =  getLoginString();
		
		// Login succeeds only if the reply to the password, trimmed, ends with the subclass's
		// success string, trimmed the same way.
		return sendCommand(loginString, getEndString()).trim().endsWith(getLoginSuccessString().trim());
		
	}
	
	
	
	/**
	 * Disconnect the TELNET session
	 */
	public synchronized void disconnect() {
		if(telnet!=null){
			try {					
				// Logout waits for a newline token rather than the prompt, since the session is
				// closing.
				sendCommand(getLogoutString(),MinsatTokens.NewLineToken.toString());
			} catch (Exception e) {
				logger.error("Can not send the logout string to TELNET HOST. E="+e.getMessage());
				e.printStackTrace();
			}finally{
				// The socket is closed even when the logout command fails.
				try {
					logger.debug("Disconnecting telnet session : "+telnet.getRemoteAddress());
					telnet.disconnect();
				} catch (Exception e) {
					logger.error("Can not disconnect from TELNET HOST. E="+e.getMessage());
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Never throws; any failure during disconnect or connect is reported as false.
	 */
	public boolean reconnect() {
		try{
			disconnect();
			logger.debug("Trying to reconnect..");
			return connect();
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	/**
	 * Write the command to the TELNET Host
	 * @param value<String> the command to send
	 */
	protected void write(String value){
		// println appends the line separator the server needs to run the command.
		out.println(value);
		out.flush();
	}

	protected abstract String getLoginString() throws TelnetException, IOException;
	protected abstract String getEndString();
	protected abstract boolean chopEndString();
	protected abstract String getLoginSuccessString();
	protected abstract String getLogoutString() throws TelnetException, IOException;
	
	public int getRetryCount() {
		return retryCount;
	}
}
