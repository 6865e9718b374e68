/*
 * Checks how an HLRSub operation number picks the fields it sets, and how getMessage renders those
 * fields. Operations 0 and 1 set OBI to 1 and 0, leaving OBO null. Operations 2 and 3 set OBO to 1
 * and 0, leaving OBI null. An unknown number such as 99 sets nothing and has no remark. Set fields
 * print ACTIVE or NOT ACTIVE, while some unset ones print a "not found" line.
 */
package com.telvirix.arete.ema.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class HLRSubTest {

	@Test
	public void eachBarringOperationSetsTheFieldItsRemarkNames() {
		assertEquals(Integer.valueOf(1), new HLRSub(0).getObi());
		assertEquals(Integer.valueOf(0), new HLRSub(1).getObi());
		assertNull(new HLRSub(1).getObo());
		assertEquals(Integer.valueOf(1), new HLRSub(2).getObo());
		assertNull(new HLRSub(2).getObi());
		assertEquals(Integer.valueOf(0), new HLRSub(3).getObo());
		assertEquals("EMA Remove Incoming Call Barring", new HLRSub(1).getRemark());
		assertEquals("EMA Suspend Line Outgoing Calls", new HLRSub(2).getRemark());
	}

	@Test
	public void gprsOperationsNameThePdpContext() {
		// Operation 28 deletes PDP context 2, and operation 23 defines it on APNID 1 with its QoS
		// and type fields.
		assertEquals("DEL,PDPCONTEXT,PDPID,2", new HLRSub(28).getGprs());
		assertEquals("DEF,PDPCONTEXT,APNID,1,EQOSID,0,VPAA,0,PDPTY,IPV4,PDPID,2", new HLRSub(23).getGprs());
		HLRSub unknown = new HLRSub(99);
		assertNull(unknown.getRemark());
		assertNull(unknown.getNam());
	}

	@Test
	public void messageReportsEachServiceState() {
		// Only operation 4 and the IMSI are set. The SIM, incoming and forwarding lines show
		// values, while OBO, MPTY, CLIP and CLIR print "not found", and the IMSI line comes last.
		HLRSub sub = new HLRSub(4);
		sub.setImsi("6430");
		assertEquals("SIM CARD STATUS                             : ACTIVE\n"
				+ "STOLEN Phone: SUSPEND Line [INCOMING CALLS] : NOT ACTIVE\n"
				+ "OBO information not found\n"
				+ "Activate CALL FORWARDING                    : NOT ACTIVE\n"
				+ "MPTY information not found\n"
				+ "CLIP information not found\n"
				+ "CLIR information not found\n"
				+ "IMSI:                            : 6430", sub.getMessage());

		// No PDPCP is set, so the combined GPRS line reads NOT ACTIVE. Each APNID still gets its
		// own "defined" line, APNID 1 as MMS and 15 as Blackberry.
		sub = new HLRSub();
		sub.setOsb2(1);
		sub.setNam(1);
		sub.setBs3g(2);
		sub.setBaic("1,1,TS20");
		sub.setApnIDs(Arrays.asList(1, 15));
		String message = sub.getMessage();
		assertTrue(message.startsWith("SIM CARD STATUS                             : NOT ACTIVE\n"));
		assertTrue(message.contains("Activate INCOMING SMS BARRING               : ACTIVE\n"));
		assertTrue(message.contains("Activation of GPRS,MMS and BLACKBERRY: NOT ACTIVE\n"
				+ "MMS APN is defined (APNID 1)\nBlackberry APN is defined (APNID 15)\n"
				+ "ACTIVATION OF 3G                 : ACTIVE\n"));
	}
}
