package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

/**
 * Stand-in for the voice-mail host reached by SSH: an sshd-core server with what the j2ssh 0.2.9
 * client speaks (diffie-hellman-group1-sha1, an ssh-dss host key made at start, 3des-cbc or
 * blowfish-cbc, hmac-sha1, password login), whose shell shows "prvision> ", enters "UM_HIA> : " on
 * trm_um_prov_inter, echoes each line as a terminal does and answers voice-mail requests with the
 * mailbox rules of ReflectionServer.
 */
public class VoiceMailServer implements Closeable {
	private static final String PROMPT = "UM_HIA> : ";

	private final SshServer sshd = SshServer.setUpDefaultServer();
	private final ReflectionServer.Mailboxes mailboxes = new ReflectionServer.Mailboxes();

	/** Port 0 takes a free port; getPort tells which. */
	public VoiceMailServer(int port, String username, String password) throws IOException {
		sshd.setHost(InetAddress.getLoopbackAddress().getHostAddress());
		sshd.setPort(port);
		sshd.setKeyExchangeFactories(Collections.singletonList(ServerBuilder.DH2KEX.apply(BuiltinDHFactories.dhg1)));
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm("DSA");
		hostKey.setKeySize(1024);
		sshd.setKeyPairProvider(hostKey);
		sshd.setCipherFactories(Arrays.<NamedFactory<Cipher>>asList(BuiltinCiphers.tripledescbc, BuiltinCiphers.blowfishcbc));
		sshd.setMacFactories(Collections.<NamedFactory<Mac>>singletonList(BuiltinMacs.hmacsha1));
		sshd.setSignatureFactories(Collections.<NamedFactory<Signature>>singletonList(BuiltinSignatures.dsa));
		sshd.setPasswordAuthenticator((user, secret, session) -> username.equals(user) && password.equals(secret));
		sshd.setShellFactory(channel -> new Shell());
		sshd.start();
	}

	public int getPort() {
		return sshd.getPort();
	}

	/** Writes a temporary known_hosts file that lists this server's host key for localhost. */
	public File writeKnownHosts() throws IOException, GeneralSecurityException {
		File knownHosts = File.createTempFile("known_hosts", "");
		knownHosts.deleteOnExit();
		Files.write(knownHosts.toPath(), ("localhost,127.0.0.1 " + PublicKeyEntry.toString(
				sshd.getKeyPairProvider().loadKeys(null).iterator().next().getPublic()) + "\n").getBytes());
		return knownHosts;
	}

	@Override
	public void close() throws IOException {
		sshd.stop(true);
	}

	private class Shell implements Command, Runnable {
		private InputStream in;
		private OutputStream out;
		private ExitCallback exit;

		@Override
		public void setInputStream(InputStream in) {
			this.in = in;
		}

		@Override
		public void setOutputStream(OutputStream out) {
			this.out = out;
		}

		@Override
		public void setErrorStream(OutputStream err) {
		}

		@Override
		public void setExitCallback(ExitCallback exit) {
			this.exit = exit;
		}

		@Override
		public void start(ChannelSession channel, Environment env) {
			Thread thread = new Thread(this, "VoiceMailServer shell");
			thread.setDaemon(true);
			thread.start();
		}

		@Override
		public void destroy(ChannelSession channel) {
		}

		private void send(String text) throws IOException {
			out.write(text.getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
		}

		@Override
		public void run() {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
				send("prvision> ");
				String line;
				while ((line = reader.readLine()) != null) {
					send(line + "\r\n");
					line = line.trim();
					if (line.equals("trm_um_prov_inter"))
						send(PROMPT);
					else if (line.equals("help;"))
						send(ReflectionServer.Mailboxes.HELP + "\r\n" + PROMPT);
					else if (!line.isEmpty())
						send(mailboxes.answer(line) + "\r\n" + PROMPT);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				exit.onExit(0);
			}
		}
	}
}
