/*
 * Runs the same mailbox jobs as the Reflection tests, but over SSH to an in-process
 * VoiceMailServer, with replies parsed as ReflectionResponse. Before each test the server writes a
 * known-hosts file, and its path goes into the system property that VoiceMailSSHClient reads.
 * After each test that property is cleared so no later test sees it. The last two tests show that
 * a wrong password or an unlisted host key surfaces as TelnetException on the first command, not
 * when the factory is built.
 */
package com.telvirix.arete.voicemail.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telvirix.arete.reflection.model.GenericReflectionModel;
import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.stubs.VoiceMailServer;
import com.telvirix.arete.telnet.exception.TelnetException;
import com.telvirix.arete.voicemail.ssh.VoiceMailSSHClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs V1 and V2 through the voice-mail CommandFactory against the SSH stand-in. */
public class VoiceMailCommandFactoryTest {
	private static final String MSISDN = "258870000001";

	private VoiceMailServer server;
	private CommandFactory factory;

	@Before
	public void start() throws Exception {
		server = new VoiceMailServer(0, "um", "secret");
		System.setProperty(VoiceMailSSHClient.KNOWN_HOSTS_PROPERTY, server.writeKnownHosts().getPath());
		factory = new CommandFactory("localhost", server.getPort(), "um", "secret", 1, 1, 10000);
	}

	@After
	public void stop() throws Exception {
		factory.disconnect();
		server.close();
		System.clearProperty(VoiceMailSSHClient.KNOWN_HOSTS_PROPERTY);
	}

	private ReflectionResponse run(int operation) throws Exception {
		GenericReflectionModel model = new GenericReflectionModel(operation, MSISDN);
		return factory.getGenericVoiceMailCommand(model.getType(), MSISDN, model.getArguments()).execute();
	}

	@Test
	public void v1CreatesModifiesAndDeletesAMailbox() throws Exception {
		ReflectionResponse created = run(0);
		assertEquals("ID: 1 ERROR: 0 - Mailbox created", created.getResponse().trim());
		// Operation 4 modifies and operation 2 deletes. A second delete then answers 1, Mailbox
		// not found.
		assertEquals(Integer.valueOf(0), run(4).getResponseCode());
		assertEquals(Integer.valueOf(0), run(2).getResponseCode());
		ReflectionResponse missing = run(2);
		assertEquals(Integer.valueOf(1), missing.getResponseCode());
		assertEquals("Mailbox not found", missing.getErrorDetail().trim());
	}

	@Test
	public void anMsisdnThatWouldSplitTheRequestIsRefusedUnsent() throws Exception {
		try {
			// The refusals match the Reflection ones: a newline gives TelnetException and a space
			// gives IllegalArgumentException. The create afterwards still gets ID 1, so neither
			// refused request created a mailbox.
			factory.getGenericVoiceMailCommand("C", MSISDN + "\n", "F01=01").execute();
			fail();
		} catch (TelnetException e) {
		}
		try {
			factory.getGenericVoiceMailCommand("C", "25887 0000001", "F01=01").execute();
			fail();
		} catch (IllegalArgumentException e) {
		}
		assertEquals("ID: 1 ERROR: 0 - Mailbox created", run(0).getResponse().trim());
	}

	@Test
	public void v2Help() throws Exception {
		String help = factory.getHelpCommand().execute().getResponse();
		// The help text must begin at its first line, with nothing echoed before it, and hold no
		// UM_HIA> prompt. The message argument prints the text if the check fails.
		assertTrue(help, help.startsWith("C <msisdn>") && !help.contains("UM_HIA>"));
	}

	@Test(expected = TelnetException.class)
	public void wrongPasswordLeavesAFactoryWhoseCommandsFail() throws Exception {
		CommandFactory refused = new CommandFactory("localhost", server.getPort(), "um", "wrong", 1, 1, 10000);
		refused.getHelpCommand().execute();
	}

	@Test(expected = TelnetException.class)
	public void aHostKeyThatTheKnownHostsFileDoesNotListIsRefused() throws Exception {
		// This known-hosts path lists no key for the server, so the first command fails.
		System.setProperty(VoiceMailSSHClient.KNOWN_HOSTS_PROPERTY, "target/no-such-known_hosts");
		CommandFactory refused = new CommandFactory("localhost", server.getPort(), "um", "secret", 1, 1, 10000);
		refused.getHelpCommand().execute();
	}
}
