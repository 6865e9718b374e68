/*
 * Checks how EmaResponse parses raw text and how EmaResponseAdapter reads list and pair values
 * from it. Parsing starts at the RESP marker and drops anything before it. The next colon field is
 * the response code, and each later field is a name, a comma and a value.
 */
package com.telvirix.arete.ema.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class EmaResponseTest {
	private final EmaResponseAdapter adapter = new EmaResponseAdapter();

	@Test
	public void parsesCodeAndFieldsFromTheResponseMarker() {
		// A value may itself contain commas, as BAOC 1,0 does. A field with no comma, or with
		// nothing after its comma, reads as null, and getIntValue then gives null as well. The
		// error detail is null when the code is 0.
		EmaResponse response = new EmaResponse("noise RESP:0:MSISDN,2588:BAOC,1,0:OBI:CLIP,");
		assertEquals("RESP:0:MSISDN,2588:BAOC,1,0:OBI:CLIP,", response.getResponse());
		assertEquals(0, response.getResponseCode());
		assertEquals("2588", response.getValue("MSISDN"));
		assertEquals("1,0", response.getValue("BAOC"));
		assertNull(response.getValue("OBI"));
		assertNull(response.getValue("CLIP"));
		assertNull(response.getIntValue("CLIP"));
		assertNull(response.getErrorDetail());
		// A code that is not a number gives -1.
		assertEquals(-1, new EmaResponse("RESP:x").getResponseCode());
	}

	@Test
	public void errorDetailIsTheTextAfterANonZeroCode() {
		// The detail is everything after the code, colons included, so "a:b" stays whole. With
		// nothing after the code, the detail is null.
		assertEquals("HLRSUB not found", new EmaResponse("RESP:13:HLRSUB not found").getErrorDetail());
		assertEquals("a:b", new EmaResponse("RESP:14:a:b").getErrorDetail());
		assertNull(new EmaResponse("RESP:13").getErrorDetail());
	}

	@Test
	public void readsApnIdsAndBaocDigits() {
		// APNIDs come from each DEF,PDPCONTEXT entry in order, giving [0, 2]. BAOC 1,0 splits into
		// provision 1 and activation 0. Empty GPRS and BAOC fields give an empty list and two
		// nulls.
		EmaResponse response = new EmaResponse(
				"RESP:0:GPRS,DEF,PDPCONTEXT,APNID,0,EQOSID,2048,PDPID,1,DEF,PDPCONTEXT,APNID,2,PDPID,3:BAOC,1,0");
		assertEquals(Arrays.asList(0, 2), adapter.getApnIDs(response));
		assertEquals(Integer.valueOf(1), adapter.getBaocProvision(response));
		assertEquals(Integer.valueOf(0), adapter.getBaocActivation(response));
		EmaResponse empty = new EmaResponse("RESP:0:GPRS:BAOC");
		assertTrue(adapter.getApnIDs(empty).isEmpty());
		assertNull(adapter.getBaocProvision(empty));
		assertNull(adapter.getBaocActivation(empty));
	}
}
