/*
 * Drives the Reflection CommandFactory over a socket to an in-process ReflectionServer. The server
 * is started before each test and closed after it, so mailbox state lasts only within one test.
 * The run helper turns an operation number into a command through GenericReflectionModel, so each
 * check covers the factory, the model and response parsing together. Other tests cover refusing an
 * MSISDN that could break the request line, the help command, login, and recovery after the server
 * drops its connections.
 */
package com.telvirix.arete.reflection.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telvirix.arete.reflection.model.GenericReflectionModel;
import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.reflection.telnet.ReflectionTelnetClient;
import com.telvirix.arete.stubs.ReflectionServer;
import com.telvirix.arete.telnet.exception.TelnetException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs R1 and R2 through the Reflection CommandFactory against the stand-in. */
public class ReflectionCommandFactoryTest {
	private static final String MSISDN = "258850000001";

	private ReflectionServer server;
	private CommandFactory factory;

	@Before
	public void start() throws Exception {
		server = new ReflectionServer(0, "vm", "secret");
		// The port is read from the running server, since the server was created with port 0.
		factory = new CommandFactory("localhost", server.getPort(), "vm", "secret", 1, 1);
	}

	@After
	public void stop() throws Exception {
		factory.disconnect();
		server.close();
	}

	private ReflectionResponse run(int operation) throws Exception {
		GenericReflectionModel model = new GenericReflectionModel(operation, MSISDN);
		return factory.getGenericReflectionCommand(model.getType(), MSISDN, model.getArguments()).execute();
	}

	@Test
	public void r1CreatesModifiesResetsPinAndDeletesAMailbox() throws Exception {
		ReflectionResponse created = run(0);
		assertEquals("ID: 1 ERROR: 0 - Mailbox created", created.getResponse().trim());
		assertEquals("1", created.getId());
		assertEquals(Integer.valueOf(0), created.getResponseCode());
		// Operation 1 is also a C, sent here to the mailbox just created, and it answers code 2.
		assertEquals(Integer.valueOf(2), run(1).getResponseCode());
		assertEquals(Integer.valueOf(0), run(3).getResponseCode());
		assertEquals(Integer.valueOf(0), run(4).getResponseCode());
		assertEquals(Integer.valueOf(0), run(5).getResponseCode());
		assertEquals("Mailbox deleted", run(2).getErrorDetail().trim());
		// After the delete, a second delete and a modify (operation 3) on the removed mailbox both
		// answer 1.
		ReflectionResponse missing = run(2);
		assertEquals(Integer.valueOf(1), missing.getResponseCode());
		assertEquals("Mailbox not found", missing.getErrorDetail().trim());
		assertEquals(Integer.valueOf(1), run(3).getResponseCode());
	}

	@Test
	public void anMsisdnThatWouldSplitTheRequestIsRefusedUnsent() throws Exception {
		try {
			// A newline in the MSISDN makes execute throw TelnetException, and a space makes it
			// throw IllegalArgumentException. The create that follows still gets ID 1, which shows
			// neither refused request created a mailbox.
			factory.getGenericReflectionCommand("C", MSISDN + "\n", "F01=01").execute();
			fail();
		} catch (TelnetException e) {
		}
		try {
			factory.getGenericReflectionCommand("C", "25885 0000001", "F01=01").execute();
			fail();
		} catch (IllegalArgumentException e) {
		}
		assertEquals("ID: 1 ERROR: 0 - Mailbox created", run(0).getResponse().trim());
	}

	@Test
	public void r2Help() throws Exception {
		String help = factory.getHelpCommand().execute().getResponse();
		// The reply holds the help text but not the HST> prompt, so the prompt is removed from
		// what execute returns.
		assertTrue(help.contains("C <msisdn>"));
		assertFalse(help.contains("HST>"));
	}

	@Test
	public void clientLogsInAndRecoversADroppedConnection() throws Exception {
		ReflectionTelnetClient client = new ReflectionTelnetClient("localhost", server.getPort(), "vm", "secret", 1);
		assertTrue(client.connect());
		client.disconnect();
		// A wrong password makes reconnect return false rather than throw.
		assertFalse(new ReflectionTelnetClient("localhost", server.getPort(), "vm", "wrong", 1).reconnect());

		assertEquals(Integer.valueOf(0), run(0).getResponseCode());
		// The factory's open session is cut here. The next command still succeeds, so the factory
		// gets a new connection without the caller asking for one.
		server.dropConnections();
		assertEquals(Integer.valueOf(0), run(3).getResponseCode());
	}
}
