/*
 * Checks the request text that EMA commands build without any server. Each request is an operation
 * and an object, then colon-separated fields, then a closing semicolon. HLRSub(10) yields a SET of
 * CLIP 1 alone, while the null-argument read lists the whole default field set.
 */
package com.telvirix.arete.ema.command;

import static org.junit.Assert.assertEquals;

import com.telvirix.arete.ema.model.HLRSub;

import org.junit.Test;

public class MockCommandFactoryTest {

	private final MockCommandFactory factory = new MockCommandFactory();

	/** E22: requests are composed with no connection. */
	@Test
	public void e22ComposesRequestsWithoutConnection() {
		HLRSub hlrSub = new HLRSub(10);
		hlrSub.setMsisdn("258821");
		assertEquals("SET:HLRSUB:MSISDN,258821:CLIP,1;",
				factory.getHLRSubCommand(false, hlrSub).getRequest());
		assertEquals("GET:HLRSUB:MSISDN,258821:OBI:OBO:SOCB:BAOC:BAIC:CFU:MPTY:CLIP:CLIR:NAM:GPRS:OBR:BS3G:TS11:PDPCP:CSP:IMSI:OSB2;",
				factory.getHLRSubCommand("258821", null).getRequest());
		// Built with new rather than through the factory, which shows a command composes its
		// request on its own.
		assertEquals("DELETE:HLRSUB:MSISDN,258821;", new DeleteHLRSubCommand("258821").getRequest());
		assertEquals("DELETE:AUCSUB:IMSI,6430;", factory.getDeleteAUCCommand("6430").getRequest());
		assertEquals("CREATE:AUCSUB:IMSI,6430:KI,AB:A38,1:A4,2:ADKEY,3:AKATYPE,4;",
				factory.getCreateAUCCommand("6430", "AB", 1, 2, 3, 4).getRequest());
		assertEquals("CREATE:IMSICH:MSISDN,258821:NIMSI,6431;",
				factory.getChangeImsiCommand("258821", "6431").getRequest());
		assertEquals("help;", factory.getHelpCommand().getRequest());
	}
}
