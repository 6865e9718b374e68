/*
 * Drives the EMA CommandFactory against a local EmaServer. Each test checks a command's response
 * code, then reads the record back to see what changed. Before each test a fresh server is seeded
 * with one HLRSUB record and one AUCSUB record for NEW_IMSI, and a factory opens two client
 * sessions, so no state carries between tests. Reads go through hlr, and through fill when the
 * rendered status text matters. Code 13 is what the server returns for a missing record, as e3
 * shows.
 */
package com.telvirix.arete.ema.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telvirix.arete.ema.exception.EmaApplicationException;
import com.telvirix.arete.ema.model.AUCSub;
import com.telvirix.arete.ema.model.HLRSub;
import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.ema.serializer.EmaResponseAdapter;
import com.telvirix.arete.stubs.EmaServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs E1-E21, P1 and P2 through the EMA CommandFactory against the stand-in. */
public class EmaCommandFactoryTest {
	private static final String MSISDN = "258820000001";
	private static final String IMSI = "643010000000001";
	private static final String NEW_IMSI = "643010000000002";

	private final EmaResponseAdapter adapter = new EmaResponseAdapter();
	private EmaServer server;
	private CommandFactory factory;

	@Before
	public void start() throws Exception {
		server = new EmaServer(0, "ema", "secret");
		// GPRS defines two PDP contexts, APNID 1 and then 15, which getApnIDs returns as [1, 15].
		// CFU carries the forwarding number that the message prints after ACTIVE.
		server.add("HLRSUB", "MSISDN", MSISDN, "IMSI", IMSI, "OBI", "0", "OBO", "1", "BAOC", "1,0", "OSB2", "0",
				"MPTY", "1", "CLIP", "0", "CLIR", "1", "NAM", "0", "PDPCP", "11", "CFU", "1,1,258821111111",
				"GPRS", "DEF,PDPCONTEXT,APNID,1,PDPID,2,DEF,PDPCONTEXT,APNID,15,PDPID,7");
		// Only NEW_IMSI has an AUC record, not IMSI. e5 relies on this for its code 13, and the
		// SIM swap relies on it to accept NEW_IMSI.
		server.add("AUCSUB", "IMSI", NEW_IMSI, "KI", "0A1B", "A38", "1", "A4", "2", "ADKEY", "3", "AKATYPE", "4");
		// Two sessions: p1 and p2 compare the server's login and open-session counts against this
		// number.
		factory = new CommandFactory("localhost", server.getPort(), "ema", "secret", 2, 1);
	}

	@After
	public void stop() throws Exception {
		// Disconnect comes before close so the sessions are logged out while the server still
		// answers. It also runs after p2 has already disconnected twice, so repeated calls must
		// not throw.
		factory.disconnect();
		server.close();
	}

	/**
	 * A null second argument reads the default field list.
	 */
	private EmaResponse hlr(String msisdn) throws Exception {
		return factory.getHLRSubCommand(msisdn, null).execute();
	}

	/** What a caller does with a read: fill an HLRSub from the adapter. */
	private HLRSub fill(EmaResponse response) {
		HLRSub sub = new HLRSub();
		sub.setMsisdn(adapter.getMsisdn(response));
		sub.setImsi(adapter.getImsi(response));
		sub.setObi(adapter.getObi(response));
		sub.setObo(adapter.getObo(response));
		sub.setOsb2(adapter.getOSB2(response));
		sub.setBaoc(adapter.getBaoc(response));
		sub.setCfu(adapter.getCfu(response));
		sub.setMpty(adapter.getMpty(response));
		sub.setClip(adapter.getClip(response));
		sub.setClir(adapter.getClir(response));
		sub.setNam(adapter.getNam(response));
		sub.setPdpcp(adapter.getPdpcp(response));
		sub.setBs3g(adapter.getBs3g(response));
		sub.setApnIDs(adapter.getApnIDs(response));
		return sub;
	}

	@Test
	public void e1ReadsHlrSubscriberByMsisdnOrImsi() throws Exception {
		// The first message lines follow from the seeded fields: OBI 0 prints the incoming suspend
		// as NOT ACTIVE, OBO 1 prints the outgoing one as ACTIVE, and CFU's number follows ACTIVE.
		HLRSub sub = fill(hlr(MSISDN));
		assertEquals(IMSI, sub.getImsi());
		assertEquals(Arrays.asList(1, 15), sub.getApnIDs());
		String message = sub.getMessage();
		assertTrue(message.startsWith("SIM CARD STATUS                             : ACTIVE\n"
				+ "STOLEN Phone: SUSPEND Line [INCOMING CALLS] : NOT ACTIVE\n"
				+ "STOLEN Phone: SUSPEND Line [OUTGOING CALLS] : ACTIVE\n"
				+ "Activate CALL FORWARDING                    : ACTIVE - 258821111111\n"));
		assertTrue(message.contains("Activation of GPRS               : ACTIVE\n"
				+ "Activation of MMS                : ACTIVE\n"
				+ "Activation of BLACKBERRY         : ACTIVE\n"));
		assertTrue(message.endsWith("IMSI:                            : " + IMSI));

		// With true the command reads, and here it is keyed by the IMSI alone. The response must
		// carry back the MSISDN. With false, as in e2, the HLRSub's operation is sent as a SET
		// instead.
		HLRSub byImsi = new HLRSub();
		byImsi.setImsi(IMSI);
		assertEquals(MSISDN, adapter.getMsisdn(factory.getHLRSubCommand(true, byImsi).execute()));
	}

	@Test
	public void e2SetsOnlyTheFieldsOfAnOperation() throws Exception {
		// HLRSub(0) sets only OBI to 1, so the SET changes OBI and nothing else. Operation 1 then
		// puts OBI back to 0, while OBO keeps its seeded 1 and the IMSI is untouched.
		HLRSub suspend = new HLRSub(0);
		suspend.setMsisdn(MSISDN);
		assertEquals(0, factory.getHLRSubCommand(false, suspend).execute().getResponseCode());
		assertEquals(Integer.valueOf(1), adapter.getObi(hlr(MSISDN)));
		HLRSub remove = new HLRSub(1);
		remove.setMsisdn(MSISDN);
		assertEquals(0, factory.getHLRSubCommand(false, remove).execute().getResponseCode());
		EmaResponse read = hlr(MSISDN);
		assertEquals(Integer.valueOf(0), adapter.getObi(read));
		assertEquals(Integer.valueOf(1), adapter.getObo(read));
		assertEquals(IMSI, adapter.getImsi(read));
	}

	@Test
	public void e3DeletesHlrSubscriberByMsisdn() throws Exception {
		// After the delete, the read comes back with code 13 and the server's text as the error
		// detail, rather than as an exception.
		assertEquals(0, factory.getDeleteHLRSubCommand(MSISDN).execute().getResponseCode());
		EmaResponse read = hlr(MSISDN);
		assertEquals(13, read.getResponseCode());
		assertEquals("HLRSUB not found", read.getErrorDetail());
	}

	@Test
	public void e4DeletesHlrSubscriberByImsi() throws Exception {
		// Deleting by IMSI removes the same record, so the read by MSISDN misses it.
		assertEquals(0, factory.getDeleteHLRImsiCommand(IMSI).execute().getResponseCode());
		assertEquals(13, hlr(MSISDN).getResponseCode());
	}

	@Test
	public void e5ReadsAucSubscriber() throws Exception {
		// The AUC read returns the seeded text values, and the adapter turns the numeric ones into
		// Integers.
		EmaResponse read = factory.getAUCSubCommand(NEW_IMSI).execute();
		assertEquals("0A1B", adapter.getKi(read));
		assertEquals(Integer.valueOf(1), adapter.getA38(read));
		assertEquals(Integer.valueOf(2), adapter.getA4(read));
		assertEquals(Integer.valueOf(3), adapter.getAdKey(read));
		assertEquals(Integer.valueOf(4), adapter.getAkaType(read));
		AUCSub aucSub = new AUCSub();
		aucSub.setImsi(IMSI);
		// Keyed by IMSI, which has no AUC record, so the read gets 13.
		assertEquals(13, factory.getAUCSubCommand(true, aucSub).execute().getResponseCode());
	}

	@Test
	public void e6CreatesAucSubscriber() throws Exception {
		// After KI the arguments map in order to A38, A4, ADKEY and AKATYPE, the order the CREATE
		// request in MockCommandFactoryTest shows, so 8 lands in AKATYPE.
		assertEquals(0, factory.getCreateAUCCommand(IMSI, "FF00", 5, 6, 7, 8).execute().getResponseCode());
		EmaResponse read = factory.getAUCSubCommand(IMSI).execute();
		assertEquals("FF00", adapter.getKi(read));
		assertEquals(Integer.valueOf(8), adapter.getAkaType(read));
	}

	@Test
	public void e7DeletesAucSubscriber() throws Exception {
		assertEquals(0, factory.getDeleteAUCCommand(NEW_IMSI).execute().getResponseCode());
		assertEquals(13, factory.getAUCSubCommand(NEW_IMSI).execute().getResponseCode());
	}

	@Test
	public void e8DeletesDcrSubscriber() throws Exception {
		// The DCRSUB record is added only for this test. The second delete gets 13, which shows
		// the first one removed it.
		server.add("DCRSUB", "MSISDN", MSISDN);
		assertEquals(0, factory.getDeleteDCRCommand(MSISDN).execute().getResponseCode());
		assertEquals(13, factory.getDeleteDCRCommand(MSISDN).execute().getResponseCode());
	}

	@Test
	public void e9CreatesSubscriber() throws Exception {
		// With null as the last argument the create succeeds. Repeating it with "SDP1" is refused,
		// and any non-zero code passes.
		assertEquals(0, factory.getCreateSubscriberCommand(MSISDN, IMSI, "8925801", 3, null).execute()
				.getResponseCode());
		assertTrue(factory.getCreateSubscriberCommand(MSISDN, IMSI, "8925801", 3, "SDP1").execute()
				.getResponseCode() != 0);
	}

	@Test
	public void e10DeletesSubscriber() throws Exception {
		// As with DCRSUB, the second delete's 13 proves the first one removed the record.
		server.add("SUBSCRIBER", "SubscriberNumber", MSISDN);
		assertEquals(0, factory.getDeleteSubscriberCommand(MSISDN).execute().getResponseCode());
		assertEquals(13, factory.getDeleteSubscriberCommand(MSISDN).execute().getResponseCode());
	}

	@Test
	public void e11SwapsSim() throws Exception {
		// A successful swap runs four chained commands and ends with a ChangeImsiCommand, after
		// which the HLR read shows NEW_IMSI.
		SimSwapCommand swap = factory.getSimSwapCommand(MSISDN, IMSI, NEW_IMSI);
		assertEquals(0, swap.execute().getResponseCode());
		assertEquals(4, swap.getCommandChain().size());
		assertTrue(swap.getLastCommand() instanceof ChangeImsiCommand);
		assertEquals(NEW_IMSI, adapter.getImsi(hlr(MSISDN)));
	}

	@Test
	public void simSwapRefusalsLeaveTheHlrAsItWas() throws Exception {
		// A second subscriber holds 643010000000009 in both HLR and AUC, so that IMSI counts as
		// already taken.
		server.add("HLRSUB", "MSISDN", "258820000009", "IMSI", "643010000000009");
		server.add("AUCSUB", "IMSI", "643010000000009");
		// Each case stops the chain at a different step. An unknown MSISDN fails the first read
		// with 13. A mismatched old IMSI fails after one step with code 0, because the read itself
		// succeeded. A taken new IMSI fails at step 2. A new IMSI missing from AUC fails at step 3
		// with the AUC read's 13.
		assertSwapRefused("258829999999", IMSI, NEW_IMSI, "Subscriber Not Found in HLR", 13, 1);
		assertSwapRefused(MSISDN, NEW_IMSI, NEW_IMSI, "Subscriber exists in HLR with a different Imsi than specified", 0, 1);
		assertSwapRefused(MSISDN, IMSI, "643010000000009", "New IMSI is already taken by another subscriber", 0, 2);
		assertSwapRefused(MSISDN, IMSI, "643010000000007", "New IMSI is not defined in AUC", 13, 3);
		// No refusal changed the HLR record, so the seeded IMSI is still there.
		assertEquals(IMSI, adapter.getImsi(hlr(MSISDN)));
	}

	/**
	 * Checks that the exception carries the refusal text, the refused step's response code, the
	 * MSISDN and the new IMSI, and that the chain stopped after the given number of commands.
	 */
	private void assertSwapRefused(String msisdn, String oldImsi, String newImsi, String reason, int code, int steps)
			throws Exception {
		SimSwapCommand swap = factory.getSimSwapCommand(msisdn, oldImsi, newImsi);
		try {
			swap.execute();
			fail("swap went through: " + reason);
		} catch (EmaApplicationException e) {
			assertEquals(reason, e.getMessage());
			assertEquals(code, e.getResponseCode());
			assertEquals(msisdn, e.getMsisdn());
			assertEquals(newImsi, e.getImsi());
			assertEquals(steps, swap.getCommandChain().size());
		}
	}

	@Test
	public void e12ChangesImsi() throws Exception {
		assertEquals(0, factory.getChangeImsiCommand(MSISDN, NEW_IMSI).execute().getResponseCode());
		assertEquals(NEW_IMSI, adapter.getImsi(hlr(MSISDN)));
		// An unknown MSISDN comes back as code 13 in the response, not as an exception.
		assertEquals(13, factory.getChangeImsiCommand("258829999999", NEW_IMSI).execute().getResponseCode());
	}

	@Test
	public void e13DeactivatesSubscriberThenAucEntry() throws Exception {
		// This SUBSCRIBER record lets the first step succeed. The deactivation then also deletes
		// the AUC entry for NEW_IMSI, and both flags hold 0, the codes of the two steps.
		server.add("SUBSCRIBER", "SubscriberNumber", MSISDN, "IMSI", NEW_IMSI);
		DeactivateSubscriberCommand deactivate = factory.getDeactivateSubscriberCommand(MSISDN, NEW_IMSI);
		assertEquals(0, deactivate.execute().getResponseCode());
		assertEquals(0, deactivate.getHlrFlag());
		assertEquals(0, deactivate.getAucFlag());
		assertEquals(13, factory.getAUCSubCommand(NEW_IMSI).execute().getResponseCode());
	}

	@Test
	public void deactivationStopsWhenTheSubscriberDeleteIsRefused() throws Exception {
		DeactivateSubscriberCommand deactivate = factory.getDeactivateSubscriberCommand(MSISDN, NEW_IMSI);
		try {
			deactivate.execute();
			fail("deactivated a missing subscriber");
		} catch (EmaApplicationException e) {
			assertEquals("Unable to delete subscriber from HLR - CS3", e.getMessage());
			assertEquals(13, e.getResponseCode());
		}
		// With no SUBSCRIBER record the first step gets 13 and the command throws. The AUC flag
		// stays -1 because that step never ran, the chain holds only one command, and the AUC
		// record survives.
		assertEquals(13, deactivate.getHlrFlag());
		assertEquals(-1, deactivate.getAucFlag());
		assertEquals(1, deactivate.getCommandChain().size());
		assertEquals(0, factory.getAUCSubCommand(NEW_IMSI).execute().getResponseCode());
	}

	@Test
	public void e14ChangesScharAndPdpProfile() throws Exception {
		// The second argument becomes PDPCP and the third the SCHAR value, which is read by its
		// token name from the raw response.
		assertEquals(0, factory.getChangeSCHARCommand(MSISDN, "12", "8-2").execute().getResponseCode());
		EmaResponse read = hlr(MSISDN);
		assertEquals(Integer.valueOf(12), adapter.getPdpcp(read));
		assertEquals("8-2", read.getValue(EmaTokens.Schar.toString()));
	}

	@Test
	public void e15ActivatesNtDuo() throws Exception {
		// Activation sets PDPCP to 13 and turns both TS11 and SOCB to 0.
		assertEquals(0, factory.getActivateNTDUOCommand(MSISDN, "13", "9-0").execute().getResponseCode());
		EmaResponse read = hlr(MSISDN);
		assertEquals(Integer.valueOf(13), adapter.getPdpcp(read));
		assertEquals("0", read.getValue(EmaTokens.TS11.toString()));
		assertEquals("0", read.getValue(EmaTokens.SOCB.toString()));
	}

	@Test
	public void e16DeactivatesNtDuo() throws Exception {
		// Deactivation after an activation brings back PDPCP 11, SCHAR 4-0 and TS11 1.
		factory.getActivateNTDUOCommand(MSISDN, "13", "9-0").execute();
		assertEquals(0, factory.getDeactivateNTDUOCommand(MSISDN).execute().getResponseCode());
		EmaResponse read = hlr(MSISDN);
		assertEquals(Integer.valueOf(11), adapter.getPdpcp(read));
		assertEquals("4-0", read.getValue(EmaTokens.Schar.toString()));
		assertEquals("1", read.getValue(EmaTokens.TS11.toString()));
	}

	@Test
	public void e17ReadsSchar() throws Exception {
		factory.getChangeSCHARCommand(MSISDN, "12", "8-2").execute();
		assertEquals("8-2", factory.getSCHARCommand(MSISDN).execute().getValue(EmaTokens.Schar.toString()));
	}

	@Test
	public void e18InitialisesA3gDataSimCard() throws Exception {
		// The init sets PDPCP 12 and TS11 0. fill does not copy TS11, so it is set by hand before
		// getMessage prints voice service as NOT ACTIVE.
		assertEquals(0, factory.getInit3GDataSIMCardCommand(MSISDN).execute().getResponseCode());
		HLRSub sub = fill(hlr(MSISDN));
		sub.setTs11(0);
		assertEquals(Integer.valueOf(12), sub.getPdpcp());
		assertEquals("0", hlr(MSISDN).getValue(EmaTokens.TS11.toString()));
		assertTrue(sub.getMessage().contains("VOICE SERVICE:                   : NOT ACTIVE\n"));
	}

	@Test
	public void e19CreatesTheDefaultPostpaidHlrSubscriber() throws Exception {
		// A default postpaid record gets APNIDs 0 and 2, and the message names them as the GPRS
		// and WAP APNs.
		assertEquals(0, factory.getCreateDefaultPostpaidHLRSubCommand("258820000002", NEW_IMSI).execute()
				.getResponseCode());
		EmaResponse read = hlr("258820000002");
		assertEquals(NEW_IMSI, adapter.getImsi(read));
		assertEquals(Arrays.asList(0, 2), adapter.getApnIDs(read));
		assertTrue(fill(read).getMessage().contains("GPRS APN is defined (APNID 0)\nWAP APN is defined (APNID 2)\n"));
	}

	@Test
	public void e20AddsTheDefaultPostpaid3gProfileByImsi() throws Exception {
		factory.getCreateDefaultPostpaidHLRSubCommand("258820000002", NEW_IMSI).execute();
		// Keyed by IMSI, this turns the record created just before to APN list [1], CLIP 1 and
		// SCHAR 8.
		assertEquals(0, factory.getAddDefaultPostpaid3GCommand(NEW_IMSI).execute().getResponseCode());
		EmaResponse read = hlr("258820000002");
		assertEquals(Arrays.asList(1), adapter.getApnIDs(read));
		assertEquals(Integer.valueOf(1), adapter.getClip(read));
		assertEquals("8", read.getValue(EmaTokens.Schar.toString()));
	}

	@Test
	public void e21Help() throws Exception {
		EmaResponse help = factory.getHelpCommand().execute();
		assertEquals(0, help.getResponseCode());
		// Help succeeds, and its text must list the HLRSUB object.
		assertTrue(help.getResponse().contains("HLRSUB"));
	}

	@Test
	public void p1ResetConnectionsLogsEveryClientInAgain() throws Exception {
		// resetConnections logs each of the two clients in again, so logins grow by exactly two
		// while the open sessions stay at two.
		int logins = server.getLogins();
		factory.resetConnections();
		assertEquals(logins + 2, server.getLogins());
		assertEquals(2, server.getOpenSessions());
	}

	@Test
	public void p2DisconnectLogsOutEveryClient() throws Exception {
		// Disconnect closes both sessions, and a second call must not throw.
		assertEquals(2, server.getOpenSessions());
		factory.disconnect();
		assertEquals(0, server.getOpenSessions());
		factory.disconnect();
	}
}
