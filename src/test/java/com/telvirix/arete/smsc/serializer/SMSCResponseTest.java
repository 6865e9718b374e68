/*
 * Each SMSCResponse check looks for its own token anywhere in the reply, so one reply can pass
 * several checks. RC_SUCCESS (1) is not a successful cancel.
 */
package com.telvirix.arete.smsc.serializer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SMSCResponseTest {

	@Test
	public void checksFindTheirTokenAnywhereInTheReply() {
		SMSCResponse none = new SMSCResponse("db_query\nRC_NO_MATCH_TARGET\n smsc@sfe1a:~>");
		assertTrue(none.isQueryResultEmpty());
		assertFalse(none.isQueryResultNotEmpty());
		assertFalse(none.isCancelSuccess());
		assertFalse(none.isRetrySuccess());

		SMSCResponse done = new SMSCResponse("RC_SUCCESS (0)\nretry applied successfully");
		assertTrue(done.isQueryResultNotEmpty());
		assertTrue(done.isCancelSuccess());
		assertTrue(done.isRetrySuccess());
		assertFalse(new SMSCResponse("RC_SUCCESS (1)").isCancelSuccess());
	}
}
