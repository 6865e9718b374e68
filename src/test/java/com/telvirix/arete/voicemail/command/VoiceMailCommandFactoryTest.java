package com.telvirix.arete.voicemail.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvirix.arete.reflection.model.GenericReflectionModel;
import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.stubs.VoiceMailServer;
import com.telvirix.arete.telnet.exception.TelnetException;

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
		factory = new CommandFactory("localhost", server.getPort(), "um", "secret", 1, 1, 10000);
	}

	@After
	public void stop() throws Exception {
		factory.disconnect();
		server.close();
	}

	private ReflectionResponse run(int operation) throws Exception {
		GenericReflectionModel model = new GenericReflectionModel(operation, MSISDN);
		return factory.getGenericVoiceMailCommand(model.getType(), MSISDN, model.getArguments()).execute();
	}

	@Test
	public void v1CreatesModifiesAndDeletesAMailbox() throws Exception {
		ReflectionResponse created = run(0);
		assertEquals("ID: 1 ERROR: 0 - Mailbox created", created.getResponse().trim());
		assertEquals(Integer.valueOf(0), run(4).getResponseCode());
		assertEquals(Integer.valueOf(0), run(2).getResponseCode());
		ReflectionResponse missing = run(2);
		assertEquals(Integer.valueOf(1), missing.getResponseCode());
		assertEquals("Mailbox not found", missing.getErrorDetail().trim());
	}

	@Test
	public void v2Help() throws Exception {
		String help = factory.getHelpCommand().execute().getResponse();
		assertTrue(help, help.startsWith("C <msisdn>") && !help.contains("UM_HIA>"));
	}

	@Test(expected = TelnetException.class)
	public void wrongPasswordLeavesAFactoryWhoseCommandsFail() throws Exception {
		CommandFactory refused = new CommandFactory("localhost", server.getPort(), "um", "wrong", 1, 1, 10000);
		refused.getHelpCommand().execute();
	}
}
