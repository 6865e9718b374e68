/*
 * Runs the query, cancel and retry of queued SMS through the SMSC CommandFactory against an
 * in-process SmscServer. Before each test the server is started afresh with two messages queued
 * for one MSISDN on instance 2, so a cancel in one test leaves the next test's queue whole. The
 * query helper sends one queue query and returns the parsed SMSCResponse.
 */
package com.telvirix.arete.smsc.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvirix.arete.smsc.serializer.SMSCResponse;
import com.telvirix.arete.smsc.telnet.SMSCTelnetClient;
import com.telvirix.arete.stubs.SmscServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs S1-S3 through the SMSC CommandFactory against the stand-in. */
public class SmscCommandFactoryTest {
	private static final String MSISDN = "258860000001";

	private SmscServer server;
	private CommandFactory factory;

	@Before
	public void start() throws Exception {
		server = new SmscServer(0, "smsc", "secret");
		server.addMessage(2, MSISDN, "Hello there");
		server.addMessage(2, MSISDN, "Second message");
		factory = new CommandFactory("localhost", server.getPort(), "smsc", "secret", 1, 1);
	}

	@After
	public void stop() throws Exception {
		factory.disconnect();
		server.close();
	}

	private SMSCResponse query(String msisdn, int instance) throws Exception {
		return factory.getQueryMessageQueueCommand(msisdn, instance).execute();
	}

	@Test
	public void s1QueriesTheQueuedMessages() throws Exception {
		// Only instance 2 holds the messages; instance 1 and an unknown MSISDN both read as empty.
		SMSCResponse queued = query(MSISDN, 2);
		assertTrue(queued.isQueryResultNotEmpty());
		assertTrue(queued.getResponse().contains("QUEUED Second message"));
		assertTrue(query(MSISDN, 1).isQueryResultEmpty());
		assertTrue(query("258869999999", 2).isQueryResultEmpty());
	}

	@Test
	public void s2CancelsThem() throws Exception {
		// The cancel empties the queue, so a second cancel reports no success.
		assertTrue(factory.getCancelMessagesCommand(MSISDN, 2).execute().isCancelSuccess());
		assertTrue(query(MSISDN, 2).isQueryResultEmpty());
		assertFalse(factory.getCancelMessagesCommand(MSISDN, 2).execute().isCancelSuccess());
	}

	@Test
	public void s3RetriesThem() throws Exception {
		assertTrue(factory.getRetryMessagesCommand(MSISDN, 2).execute().isRetrySuccess());
		// After the retry the query shows the message marked RETRY. A retry on instance 1, which
		// holds nothing, does not succeed.
		assertTrue(query(MSISDN, 2).getResponse().contains("RETRY Hello there"));
		assertFalse(factory.getRetryMessagesCommand(MSISDN, 1).execute().isRetrySuccess());
	}

	@Test
	public void logsInWhenThePasswordIsAnsweredWithThePromptAlone() throws Exception {
		// With an empty welcome the server answers the password with its prompt alone, and connect
		// must still count the login as done.
		server.setWelcome("");
		SMSCTelnetClient client = new SMSCTelnetClient("localhost", server.getPort(), "smsc", "secret", 1);
		assertTrue(client.connect());
		client.disconnect();
	}
}
