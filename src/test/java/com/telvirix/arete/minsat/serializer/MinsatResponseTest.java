/*
 * Tests how a raw MINSAT reply line becomes a MinsatResponse, and how MinsatResponseAdapter turns
 * one into FAF numbers, payment profiles, USSD codes, communities and accumulators. One adapter is
 * shared by all the tests. refreshCommunitiesMap changes the static community map in
 * InitialMinsatParameters, so that test sets it back to an empty map when it ends. The last test
 * runs DateHelper conversions on four threads at once.
 */
package com.telvirix.arete.minsat.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telvirix.arete.minsat.model.Accumulator;
import com.telvirix.arete.minsat.model.Community;
import com.telvirix.arete.minsat.model.FAFNumber;
import com.telvirix.arete.minsat.model.InitialMinsatParameters;
import com.telvirix.arete.minsat.model.PaymentProfile;
import com.telvirix.arete.minsat.util.DateHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class MinsatResponseTest {
	private final MinsatResponseAdapter adapter = new MinsatResponseAdapter();

	@Test
	public void parsesCodeFieldsAndData() {
		// A reply reads RESP:<code>:<field,value>:... and a value is everything after the field's
		// first comma, so Note gives "a,b". A reply made only of fields has no data.
		MinsatResponse fields = new MinsatResponse("RESP:0:ServiceClass,4:Note,a,b");
		assertEquals(0, fields.getResponseCode());
		assertEquals(Integer.valueOf(4), fields.getIntValue("ServiceClass"));
		assertEquals("a,b", fields.getValue("Note"));
		assertNull(fields.getData());
		assertNull(fields.getErrorDetail());

		// A segment with no comma is data, as this tab line is. A field after the data segment is
		// not read, so Late gives null.
		MinsatResponse data = new MinsatResponse("RESP:0:P1\tGRP1:Late,1");
		assertEquals("P1\tGRP1", data.getData());
		assertNull(data.getValue("Late"));
		assertNull(data.getErrorDetail());
		// Text without the RESP prefix gives code -1.
		assertEquals(-1, new MinsatResponse("Subscriber not found").getResponseCode());
	}

	@Test
	public void errorDetailIsTheTextAfterANonZeroCode() {
		// The detail is the text after a non-zero code; with nothing after the code it is null.
		assertEquals("Subscriber not found", new MinsatResponse("RESP:102:Subscriber not found").getErrorDetail());
		assertNull(new MinsatResponse("RESP:102").getErrorDetail());
	}

	@Test
	public void readsFafNumbersPaymentProfilesAndUssdCodes() {
		// The list value is FAF_N <number> K <indicator> groups separated by spaces, so two groups
		// give two entries. An empty value or a missing FAFNumberList field gives an empty list,
		// not null.
		List<FAFNumber> faf = adapter.getFAFNumberList(
				new MinsatResponse("RESP:0:FAFNumberList,FAF_N 2588411 K 1 FAF_N 2588422 K 3"));
		assertEquals(2, faf.size());
		assertEquals("2588422", faf.get(1).getMsisdn());
		assertEquals(Integer.valueOf(3), faf.get(1).getIndicator());
		assertTrue(adapter.getFAFNumberList(new MinsatResponse("RESP:0:FAFNumberList,")).isEmpty());
		assertTrue(adapter.getFAFNumberList(new MinsatResponse("RESP:0")).isEmpty());

		List<PaymentProfile> profiles = adapter.getPaymentProfiles(new MinsatResponse("RESP:0:P1\tGRP1\nP2\tGRP2 x"));
		assertEquals(new PaymentProfile("P2", "GRP2 x"), profiles.get(1));

		// Spaces around the code before the tab are trimmed before the number is read, so " 12 "
		// gives 12.
		assertEquals(Integer.valueOf(12),
				adapter.getUSSDEOCNList(new MinsatResponse("RESP:0: 12 \tMenu")).get(0).getCode());
	}

	@Test
	public void communityListNamesIdsFromTheRefreshedMap() {
		adapter.refreshCommunitiesMap(new MinsatResponse("RESP:0:Home \t1\nWork\t3"));
		assertEquals("Malta M", InitialMinsatParameters.getCommunityMap().get(1));
		// Ids are separated by spaces. An id found in the refreshed map gets its name (3 gives
		// Work), and an id it lacks, 9, gets a null name. An empty list gives null, unlike
		// getFAFNumberList.
		List<Community> list = adapter.getCommunityList(new MinsatResponse("RESP:0:CommunityList,3 9"));
		assertEquals("Work", list.get(0).getName());
		assertEquals(Integer.valueOf(9), list.get(1).getId());
		assertNull(list.get(1).getName());
		assertNull(adapter.getCommunityList(new MinsatResponse("RESP:0:CommunityList,")));
		InitialMinsatParameters.setCommunityMap(Collections.<Integer, String>emptyMap());
	}

	@Test
	public void readsOnlyTheAccumulatorSlotsThatHaveAnId() {
		// Only slots 2 and 4 carry an ID, so slot 5's value alone makes no entry. An empty start
		// date gives null, and the reset date goes through DateHelper.convertToDate.
		List<Accumulator> accumulators = adapter.getAccumulators(new MinsatResponse(
				"RESP:0:Accumulator2ID,7:Accumulator2StartDate,:Accumulator2ResetDate,20270101"
						+ ":Accumulator4ID,9:Accumulator4Value,15:Accumulator5Value,3"));
		assertEquals(2, accumulators.size());
		assertEquals(Integer.valueOf(7), accumulators.get(0).getId());
		assertNull(accumulators.get(0).getStartDate());
		assertEquals(DateHelper.convertToDate("20270101"), accumulators.get(0).getResetDate());
		assertEquals("15", accumulators.get(1).getValue());
	}

	@Test
	public void datesConvertTheSameWhenThreadsShareTheHelper() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int t = 1; t <= 4; t++) {
			// The lambda needs an effectively final value, so each pass takes a fresh local day;
			// the loop counter t changes and could not be captured.
			String day = "2027010" + t;
			// Each task round-trips its own day 2000 times and returns false on the first
			// mismatch. A mismatch would show if a conversion on one thread disturbed one on
			// another.
			results.add(pool.submit(() -> {
				for (int i = 0; i < 2000; i++)
					if (!day.equals(DateHelper.convertToDateString(DateHelper.convertToDate(day))))
						return false;
				return true;
			}));
		}
		// get blocks until each task ends and rethrows any exception from the task wrapped in
		// ExecutionException.
		for (Future<Boolean> result : results)
			assertTrue(result.get());
		pool.shutdown();
	}
}
