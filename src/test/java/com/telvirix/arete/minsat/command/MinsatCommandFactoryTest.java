/*
 * Drives the MINSAT CommandFactory against a local MinsatServer. Before each test the server is
 * seeded fresh with one account, one FAF number, two vouchers, two payment profiles, and lists of
 * service classes, USSDEOCN codes and communities. Each test runs a command, checks its response
 * code, then reads the account or list back through MinsatResponseAdapter. Expected dates go
 * through DateHelper from the seeded text, so they follow the same parsing as the adapter's
 * values. The community names live in a static map on InitialMinsatParameters, so tests that need
 * names refresh it first.
 */
package com.telvirix.arete.minsat.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvirix.arete.minsat.model.Accumulator;
import com.telvirix.arete.minsat.model.Community;
import com.telvirix.arete.minsat.model.FAFNumber;
import com.telvirix.arete.minsat.model.HLRBlockingStatus;
import com.telvirix.arete.minsat.model.InitialMinsatParameters;
import com.telvirix.arete.minsat.model.PaymentProfiles;
import com.telvirix.arete.minsat.model.SubscriberInformation;
import com.telvirix.arete.minsat.model.USSDEOCN;
import com.telvirix.arete.minsat.model.VoucherStatus;
import com.telvirix.arete.minsat.serializer.MinsatResponse;
import com.telvirix.arete.minsat.serializer.MinsatResponseAdapter;
import com.telvirix.arete.minsat.util.DateHelper;
import com.telvirix.arete.stubs.MinsatServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Jobs M1-M22 through the MINSAT CommandFactory against the stand-in. */
public class MinsatCommandFactoryTest {
	private static final String MSISDN = "258840000001";

	private final MinsatResponseAdapter adapter = new MinsatResponseAdapter();
	private MinsatServer server;
	private CommandFactory factory;

	@Before
	public void start() throws Exception {
		server = new MinsatServer(0, "minsat", "secret");
		// Account fields are given as alternating names and values. CommunityList "1 7" holds ids
		// separated by a space, and each accumulator's fields share the Accumulator1 prefix. No
		// DedicatedAccount2Balance is seeded.
		server.addAccount(MSISDN, "ServiceClass", "4", "Language", "1", "AccountBalance", "12345",
				"DedicatedAccount1Balance", "250", "ServiceFeePeriodExpiryDate", "20270131",
				"SupervisionPeriodExpiryDate", "20270430", "ActivationDate", "20250101", "TempBlockingStatus", "0",
				"HLRBlockingStatus", "10001", "RefillUnbarDateTime", "20261215", "CommunityList", "1 7",
				"Accumulator1ID", "2", "Accumulator1Description", "Free SMS", "Accumulator1Value", "40",
				"Accumulator1StartDate", "20261201", "Accumulator1ResetDate", "20270101", "Status", "Active",
				"SIM", "8925801", "IMSI", "643040000000001", "HLRProfile", "3", "PUK1", "1111", "PUK2", "2222",
				"NumberPlan", "1", "FirstName", "Ana", "Surname", "Silva", "USSDEOCNCode", "2");
		server.addFAFNumber(MSISDN, "258841111111", "1");
		// Voucher 1000 has status 0, which m11 reads as available, and 1001 has status 4, which
		// m11 reads as pending.
		server.addVoucher("1000", "BatchID", "B7", "TimeStamp", "20261201 10.30.00", "VoucherValue", "100",
				"VoucherGroup", "GRP2", "VoucherStatus", "0", "VoucherExpiryDate", "20271231 23.59.59");
		server.addVoucher("1001", "VoucherGroup", "GRP2", "VoucherStatus", "4");
		server.addPaymentProfile("P1", "GRP1");
		// P2's group text is "GRP2 promo", yet m12 expects it to be found for voucher group GRP2.
		server.addPaymentProfile("P2", "GRP2 promo");
		server.addServiceClass("4", "Duo");
		server.addServiceClass("6", "Yoyo");
		server.addUSSDEOCNCode("2", "Balance menu");
		server.addUSSDEOCNCode("5", "Recharge menu");
		// The name comes first and the id second, the reverse of the order used by addServiceClass
		// and addUSSDEOCNCode.
		server.addCommunity("Malta", "1");
		server.addCommunity("Family", "7");
		// Two client sessions, passed as the fifth argument, as in the EMA tests.
		factory = new CommandFactory("localhost", server.getPort(), "minsat", "secret", 2, 1);
	}

	@After
	public void stop() throws Exception {
		factory.disconnect();
		server.close();
	}

	private MinsatResponse account() throws Exception {
		return factory.getAccountInformationCommand(MSISDN).execute();
	}

	/**
	 * Reads the FAF list from the server on each call, so a check sees the state left by the
	 * command before it.
	 */
	private List<FAFNumber> fafNumbers() throws Exception {
		return adapter.getFAFNumberList(factory.getSubscriberFAFNumberCommand(MSISDN).execute());
	}

	@Test
	public void m1ReadsAccountInformation() throws Exception {
		// Refreshing the community map first lets getCommunityList attach names to the account's
		// ids.
		adapter.refreshCommunitiesMap(factory.getCommunitiesCommand().execute());
		MinsatResponse read = account();
		assertEquals(0, read.getResponseCode());
		assertEquals(Integer.valueOf(4), adapter.getServiceClass(read));
		assertEquals(Double.valueOf(12345), adapter.getAccountBalance(read));
		assertEquals(Double.valueOf(250), adapter.getDedicatedAccount1Balance(read));
		// No dedicated account 2 was seeded, and the adapter reports 0 rather than null.
		assertEquals(Double.valueOf(0), adapter.getDedicatedAccount2Balance(read));
		assertEquals(DateHelper.convertToDate("20270131"), adapter.getServiceFeePeriodExpiryDate(read));
		assertEquals(DateHelper.convertToDate("20270430"), adapter.getSupervisionPeriodExpiryDate(read));
		assertEquals(DateHelper.convertToDate("20250101"), adapter.getActivationDate(read));
		assertEquals(DateHelper.convertToDate("20261215"), adapter.getRefillUnbarDateTime(read));
		assertEquals(Integer.valueOf(0), adapter.getTempBlockingStatus(read));
		HLRBlockingStatus blocking = adapter.getHLRBlockingStatus(read);
		assertTrue(blocking.isOutgoingCallBarred() && blocking.isGprsBarred() && !blocking.isIncomingCallBarred());
		Accumulator accumulator = adapter.getAccumulators(read).get(0);
		assertEquals(Integer.valueOf(2), accumulator.getId());
		assertEquals("Free SMS", accumulator.getDescription());
		assertEquals(DateHelper.convertToDate("20270101"), accumulator.getResetDate());
		List<Community> communities = adapter.getCommunityList(read);
		// Communities keep the order of the account's list, so index 1 is id 7 with its name taken
		// from the map.
		assertEquals(Integer.valueOf(7), communities.get(1).getId());
		assertEquals("Family", communities.get(1).getName());
	}

	@Test
	public void m2ReadsSubscriberInformation() throws Exception {
		SubscriberInformation info = adapter.getSubscriberInformation(
				factory.getSubscriberInformationCommand(MSISDN).execute());
		assertEquals("8925801", info.getSim());
		assertEquals("643040000000001", info.getImsi());
		assertEquals(Integer.valueOf(3), info.getHlrProfile());
		assertEquals("2222", info.getPuk2());
		assertEquals(Integer.valueOf(1), info.getNumberPlan());
		assertEquals("Silva", info.getSurName());
	}

	@Test
	public void m3ListsFafNumbers() throws Exception {
		List<FAFNumber> list = fafNumbers();
		assertEquals(1, list.size());
		assertEquals("258841111111", list.get(0).getMsisdn());
		assertEquals(Integer.valueOf(1), list.get(0).getIndicator());
	}

	@Test
	public void m4AddsAFafNumber() throws Exception {
		// The new FAF number is appended after the seeded one, together with its indicator.
		assertEquals(0, factory.getCreateSubscriberFAFNumberCommand(MSISDN, new FAFNumber("258842222222", 2))
				.execute().getResponseCode());
		List<FAFNumber> list = fafNumbers();
		assertEquals(2, list.size());
		assertEquals("258842222222", list.get(1).getMsisdn());
		assertEquals(Integer.valueOf(2), list.get(1).getIndicator());
	}

	@Test
	public void m5DeletesTheFafNumbers() throws Exception {
		// The delete takes only the MSISDN, and afterwards the list is empty.
		assertEquals(0, factory.getDeleteSubscriberFAFNumberCommand(MSISDN).execute().getResponseCode());
		assertTrue(fafNumbers().isEmpty());
	}

	@Test
	public void m6ChangesLanguageFromTheCurrentOne() throws Exception {
		// The change names the current language and then the new one. The second call still names
		// 1, which is no longer current, so it is refused with a detail text and the language
		// stays 2.
		assertEquals(0, factory.getSetLanguageCommand(MSISDN, 1, 2).execute().getResponseCode());
		assertEquals("2", adapter.getLanguage(account()));
		MinsatResponse refused = factory.getSetLanguageCommand(MSISDN, 1, 3).execute();
		assertTrue(refused.getResponseCode() != 0);
		assertEquals("Old language is not the current one", refused.getErrorDetail());
		assertEquals("2", adapter.getLanguage(account()));
	}

	@Test
	public void m7ChangesServiceClass() throws Exception {
		// As with language, the current class 4 comes before the new class 6.
		assertEquals(0, factory.getSetAccountServiceClassCommand(MSISDN, 4, 6).execute().getResponseCode());
		assertEquals(Integer.valueOf(6), adapter.getServiceClass(account()));
	}

	@Test
	public void m8RefillsAnAmount() throws Exception {
		// The refill adds to the main balance: 12345 + 500 = 12845.
		assertEquals(0, factory.getSetRefillCommand(MSISDN, 500, 1, "P1").execute().getResponseCode());
		assertEquals(Double.valueOf(12845), adapter.getAccountBalance(account()));
	}

	@Test
	public void m9SetsExpiryDates() throws Exception {
		// Old and new service-fee dates come first, then two nulls for supervision. Only the
		// service-fee date moves, to 20270228, and supervision stays at 20270430.
		assertEquals(0, factory.getSetAccountExpiryDateCommand(MSISDN, DateHelper.convertToDate("20270131"),
				DateHelper.convertToDate("20270228"), null, null).execute().getResponseCode());
		MinsatResponse read = account();
		assertEquals(DateHelper.convertToDate("20270228"), adapter.getServiceFeePeriodExpiryDate(read));
		assertEquals(DateHelper.convertToDate("20270430"), adapter.getSupervisionPeriodExpiryDate(read));
	}

	@Test
	public void m10RefillsAVoucherWithTextDates() throws Exception {
		// Dates are passed as text, old then new for each period. The voucher refill moves both
		// expiry dates and leaves the balance at 12345.
		assertEquals(0, factory.getSetVoucherRefillCommand(MSISDN, "20270131", "20270331", "20270430", "20270630")
				.execute().getResponseCode());
		MinsatResponse read = account();
		assertEquals(DateHelper.convertToDate("20270331"), adapter.getServiceFeePeriodExpiryDate(read));
		assertEquals(DateHelper.convertToDate("20270630"), adapter.getSupervisionPeriodExpiryDate(read));
		assertEquals(Double.valueOf(12345), adapter.getAccountBalance(read));
	}

	/**
	 * Copies one voucher-detail read into a VoucherStatus the way a caller would, so the status
	 * flags and explanation can be checked on it.
	 */
	private VoucherStatus voucher(String serialNumber) throws Exception {
		MinsatResponse read = factory.getVoucherDetailCommand(serialNumber).execute();
		VoucherStatus status = new VoucherStatus(serialNumber);
		status.setBatchID(adapter.getBatchID(read));
		status.setTimeStamp(adapter.getTimeStamp(read));
		status.setVoucherGroup(adapter.getVoucherGroup(read));
		status.setVoucherStatus(adapter.getVoucherStatus(read));
		status.setVoucherExpiryDate(adapter.getVoucherExpiryDate(read));
		return status;
	}

	@Test
	public void m11ReadsVoucherDetail() throws Exception {
		VoucherStatus available = voucher("1000");
		assertEquals("B7", available.getBatchID());
		assertEquals(DateHelper.convertToTimeStamp("20261201 10.30.00"), available.getTimeStamp());
		assertEquals(DateHelper.convertToTimeStamp("20271231 23.59.59"), available.getVoucherExpiryDate());
		assertTrue(available.isAvailable());
		assertEquals("Available", available.getVoucherStatusExplanation());
		VoucherStatus pending = voucher("1001");
		assertTrue(pending.isPending());
		assertFalse(pending.isAvailable());
		// An unknown serial number gives a non-zero code and a detail text, not an exception.
		MinsatResponse unknown = factory.getVoucherDetailCommand("999").execute();
		assertTrue(unknown.getResponseCode() != 0);
		assertEquals("Voucher not found", unknown.getErrorDetail());
	}

	@Test
	public void m12FindsAPaymentProfileByVoucherGroup() throws Exception {
		// The list is wrapped in PaymentProfiles so that it can be searched by voucher group.
		PaymentProfiles profiles = new PaymentProfiles(
				adapter.getPaymentProfiles(factory.getPaymentProfileListCommand().execute()));
		assertEquals("P2", profiles.getPaymentProfileByVoucherGroup(voucher("1000").getVoucherGroup()).getProfileID());
		assertEquals("P1", profiles.getPaymentProfileByVoucherGroup("GRP1").getProfileID());
	}

	@Test
	public void m13ListsServiceClasses() throws Exception {
		// The listing is rows of id, tab and name, joined by newlines in the order they were
		// seeded.
		assertEquals("4\tDuo\n6\tYoyo", factory.getServiceClassesCommand().execute().getData());
	}

	@Test
	public void m14ListsUssdEocnCodes() throws Exception {
		List<USSDEOCN> codes = adapter.getUSSDEOCNList(factory.getUSSDEOCNCodesCommand().execute());
		assertEquals(2, codes.size());
		// The codes keep their seeded order, so index 1 is code 5 with its description.
		assertEquals(Integer.valueOf(5), codes.get(1).getCode());
		assertEquals("Recharge menu", codes.get(1).getDescription());
	}

	@Test
	public void m15SetsTheSubscribersUssdEocnCode() throws Exception {
		assertEquals(0, factory.getSetSubscriberUSSDEOCNCommand(MSISDN, 5).execute().getResponseCode());
		// The new code is read through its raw token with getIntValue on the account response.
		assertEquals(Integer.valueOf(5), account().getIntValue(MinsatTokens.USSDEOCNCode.toString()));
	}

	@Test
	public void m16ResetsRefillBarring() throws Exception {
		assertEquals(0, factory.getResetRefillBarringCommand(MSISDN).execute().getResponseCode());
		// After the reset the account has no refill unbar date, so the adapter returns null.
		assertNull(adapter.getRefillUnbarDateTime(account()));
	}

	@Test
	public void m17ReadsAPageOfAccountHistory() throws Exception {
		// Three transactions come before the history reads: a language change and two refills.
		// With page 1, size 10 and no filter, all three come back as separate lines. Page 2 with
		// size 1, filtered to REFILL, holds only the second refill of 700, so it is one line.
		factory.getSetLanguageCommand(MSISDN, 1, 2).execute();
		factory.getSetRefillCommand(MSISDN, 500, 1, "P1").execute();
		factory.getSetRefillCommand(MSISDN, 700, 1, "P1").execute();
		assertEquals(3, factory.getAccountHistoryCommand(MSISDN, 1, 10, null).execute().getData().split("\n").length);
		String page = factory.getAccountHistoryCommand(MSISDN, 2, 1, "REFILL").execute().getData();
		assertTrue(page, page.startsWith("REFILL\t") && page.contains("TransactionAmount=700") && !page.contains("\n"));
	}

	@Test
	public void m18SetsAndClearsTheTemporaryBlock() throws Exception {
		// true sets the temporary block to 1, and false puts it back to 0.
		assertEquals(0, factory.getSetTemporaryBlockedCommand(MSISDN, true).execute().getResponseCode());
		assertEquals(Integer.valueOf(1), adapter.getTempBlockingStatus(account()));
		factory.getSetTemporaryBlockedCommand(MSISDN, false).execute();
		assertEquals(Integer.valueOf(0), adapter.getTempBlockingStatus(account()));
	}

	@Test
	public void m19RefreshesTheCommunityNames() throws Exception {
		// The refresh fills the shared map from the server's community list, and afterwards it
		// holds exactly two entries keyed by id.
		adapter.refreshCommunitiesMap(factory.getCommunitiesCommand().execute());
		assertEquals("Family", InitialMinsatParameters.getCommunityMap().get(7));
		assertEquals("Malta M", InitialMinsatParameters.getCommunityMap().get(1));
		assertEquals(2, InitialMinsatParameters.getCommunityMap().size());
	}

	@Test
	public void m20SetsSimImsiAndPuks() throws Exception {
		// The arguments are MSISDN, IMSI, SIM, PUK1 and PUK2. The null PUK2 leaves 2222 in place,
		// while the other three values change.
		assertEquals(0, factory.getSetSIMCommand(MSISDN, "643040000000009", "8925809", "3333", null).execute()
				.getResponseCode());
		SubscriberInformation info = adapter.getSubscriberInformation(
				factory.getSubscriberInformationCommand(MSISDN).execute());
		assertEquals("643040000000009", info.getImsi());
		assertEquals("8925809", info.getSim());
		assertEquals("3333", info.getPuk1());
		assertEquals("2222", info.getPuk2());
	}

	@Test
	public void m21DeletesASubscriber() throws Exception {
		// Once deleted, the account read gives a non-zero code with "Subscriber not found" as its
		// detail.
		assertEquals(0, factory.getDeleteSubscriberCommand(MSISDN).execute().getResponseCode());
		MinsatResponse read = account();
		assertTrue(read.getResponseCode() != 0);
		assertEquals("Subscriber not found", read.getErrorDetail());
	}

	@Test
	public void m22Help() throws Exception {
		// Help succeeds, and its data lists the commands, ACCOUNTINFORMATION among them.
		MinsatResponse help = factory.getHelpCommand().execute();
		assertEquals(0, help.getResponseCode());
		assertTrue(help.getData().contains("ACCOUNTINFORMATION"));
	}
}
