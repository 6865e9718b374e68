package com.telvirix.arete.voicemail.ssh;

import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.TelnetException;
import com.telvirix.arete.voicemail.command.VoiceMailTokens;
import com.sshtools.j2ssh.SshClient;
import com.sshtools.j2ssh.authentication.AuthenticationProtocolState;
import com.sshtools.j2ssh.authentication.PasswordAuthenticationClient;
import com.sshtools.j2ssh.configuration.ConfigurationLoader;
import com.sshtools.j2ssh.configuration.SshConnectionProperties;
import com.sshtools.j2ssh.session.SessionChannelClient;
import com.sshtools.j2ssh.transport.AbstractKnownHostsKeyVerification;
import com.sshtools.j2ssh.transport.publickey.SshPublicKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.SocketException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handle the SSH connection creation, authentication, command execution and closing the connection
 * 
 * 
 */
public class VoiceMailSSHClient implements ITelnetClient {

    final private static Log logger = LogFactory.getLog(VoiceMailSSHClient.class);

    /**
     * System property naming the known_hosts file that holds the host keys to trust; without it,
     * the user's ~/.ssh/known_hosts is read.
     */
    public static final String KNOWN_HOSTS_PROPERTY = "com.telvirix.arete.voicemail.knownHosts";

    private String host;
    private int port;
    private String username;
    private String password;
    private int retryCount;
    private int timeOut;
    private int soTimeout = 30000;

    private SshClient ssh = null;

    private BufferedReader in;
    private OutputStream out;

    private final String prompt = VoiceMailTokens.PromptToken.toString();

    /**
     * Stores the connection settings; the connection itself is opened by connect()
     * 
     * @param host
     * @param port
     * @param username
     * @param password
     * @param retryCount
     * @param timeOut
     * */
    public VoiceMailSSHClient(String host, int port, String username,
	    String password, int retryCount, int timeOut) {
	this.host = host;
	this.port = port;
	this.username = username;
	this.password = password;
	this.retryCount = retryCount;
	this.timeOut = timeOut;
    }

    @Override
    public synchronized boolean connect() throws SocketException, IOException,
	    TelnetException {

	ssh = new SshClient();

	ConfigurationLoader.initialize(false);

	// The connect timeout applies only while the socket is being opened; the read timeout replaces
	// it once the connection is up.
	ssh.setSocketTimeout(timeOut);

	SshConnectionProperties properties = new SshConnectionProperties();
	properties.setHost(host);
	properties.setPort(port);
	properties.setPrefPublicKey(VoiceMailTokens.PublicKey.toString());

	// the host key must stand in the known_hosts file for this host; an unknown or changed key
	// is refused, and the connection fails before the password is sent
	ssh.connect(properties, new AbstractKnownHostsKeyVerification(System.getProperty(
		KNOWN_HOSTS_PROPERTY, System.getProperty("user.home") + File.separator + ".ssh"
			+ File.separator + "known_hosts")) {
	    public void onUnknownHost(String host, SshPublicKey key) {
	    }

	    public void onHostKeyMismatch(String host, SshPublicKey allowedHostKey,
		    SshPublicKey actualHostKey) {
	    }
	});

	// Reads wait at most soTimeout ms (30000 by default), so a reply that never ends in endString
	// gives up instead of blocking forever.
	ssh.setSocketTimeout(soTimeout);

	// Create a password authentication player (client)
	PasswordAuthenticationClient pwd = new PasswordAuthenticationClient();

	pwd.setUsername(username);
	pwd.setPassword(password);

	// Try the authentication
	int result = ssh.authenticate(pwd);

	// authenticated
	if (result == AuthenticationProtocolState.COMPLETE) {
	    logger.debug("Voice Mail SSH Connection connected...");
	    SessionChannelClient session = ssh.openSessionChannel();
	    // A refused terminal is only logged, and the shell is still started.
	    if (!session.requestPseudoTerminal(VoiceMailTokens.VT100.toString(), 80,
		    24, 0, 0, "")) {
		logger.error("Failed to allocate a pseudo terminal");
	    }
	    if (session.startShell()) {
		out = session.getOutputStream();
		in = new BufferedReader(new InputStreamReader(session
			.getInputStream()));

		// wait for the provisioning prompt, then enter the provisioning interface
		sendCommand("", VoiceMailTokens.PrivisionToken.toString());
		sendCommand("trm_um_prov_inter", prompt);
		return true;
	    }
	}

	// False means authentication was not complete or the shell did not start.
	return false;
    }

    @Override
    public synchronized void disconnect() {
	try {
	    if (ssh != null && ssh.isConnected()) {
		ssh.disconnect();
	    }
	    ssh = null;
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    @Override
    public synchronized boolean reconnect() {
	// Any failure while connecting is reported as false, not thrown.
	disconnect();
	try {
	    return connect();
	} catch (Exception e) {
	    return false;
	}
    }

    @Override
    public synchronized String sendCommand(String cmd) throws TelnetException {

	// a command is sent as one line: a line break inside it would send the rest as another
	// command, so such a command is refused unsent
	if (cmd.indexOf('\n') != -1 || cmd.indexOf('\r') != -1) {
	    throw new TelnetException("A command cannot hold a line break");
	}

	// The loop allows retryCount + 1 sends, and the reconnect loop below advances the same
	// counter. With retryCount 2: the send at 0 fails and the reconnect succeeds, the send at 1
	// fails and the reconnect succeeds, then the send at 2 fails and no reconnect is left.
	for (int i = 0; i <= retryCount; i++) {
	    try {
		return sendCommand(cmd, prompt);
	    } catch (Exception e) {
		e.printStackTrace();

		// reconnect attempts share the retry budget with the command attempts
		for (; i < retryCount; i++) {
		    if (reconnect()) {
			break;
		    }
		}

	    }
	}

	// Reached only after every send has failed or every reconnect in the budget has failed.
	throw new TelnetException("Command cannot be send using SSH");

    }

    /**
     * Send command to the socket and wait for reply
     * 
     * @param command
     * @param endString
     * @return
     * @throws TelnetException
     * @throws IOException
     */
    private synchronized String sendCommand(String command, String endString)
	    throws TelnetException, IOException {
	// An empty command writes nothing and only reads, which lets connect() wait for the first
	// prompt.
	if (!"".equals(command)) {
	    write(command);
	}
	StringBuilder builder = new StringBuilder();
	int c = -1;
	// Characters are read one at a time until endString appears anywhere in the text so far; if
	// the stream ends first, whatever was read is returned.
	while ((c = in.read()) != -1) {
	    builder.append((char) c);
	    // can directly check the prompt or directly check the
	    // command
	    if (builder.indexOf(endString) != -1) {
		break;
	    }
	}

	String result = builder.toString();

	System.out.print(result);

	// The prompt and echo are stripped only when the reply was read up to the prompt.
	if (result.startsWith(VoiceMailTokens.PromptToken
		.toString())
		&& endString.equals(VoiceMailTokens.PromptToken.toString())) {
	    result = result.substring(VoiceMailTokens.PromptToken
		    .toString().length());
	}

	// remove the echo command. always the beginning of the feedback
	if (result.startsWith(command)
		&& endString.equals(VoiceMailTokens.PromptToken.toString())) {
	    result = result.substring(command.length()).trim();
	}

	// need to do double prompt removal due to the return of command
	if (result.startsWith(VoiceMailTokens.PromptToken
		.toString())
		&& endString.equals(VoiceMailTokens.PromptToken.toString())) {
	    result = result.substring(VoiceMailTokens.PromptToken
		    .toString().length());
	}

	if (result == null) {
	    result = "";
	} else {
	    // remove the prompt in which both situation end with the
	    // same token
	    result = result.substring(0, result.length()
		    - endString.length() + 1);
	}

	return result;
    }

    private void write(String value) throws IOException {
	// Each command is ended with a newline and encoded in the platform default charset.
	value += "\n";
	out.write(value.getBytes());
	out.flush();
    }

}
