/*
 * Unit tests of four MINSAT model classes, each built straight from a string or a setter with no
 * server involved. They cover payment profile lookup by voucher group, voucher state codes, HLR
 * blocking flags and the account balance.
 */
package com.telvirix.arete.minsat.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MinsatModelTest {

	@Test
	public void paymentProfilesMatchTheWholeGroupOrItsFirstWord() {
		// A query matches a profile whose voucher group equals it or whose group's first word
		// equals it. So GRP2 and "GRP2 promo" both give P2, while "promo", a later word of a
		// group, gives null.
		PaymentProfiles profiles = new PaymentProfiles("P1\tGRP1\nP2\tGRP2 promo\nP3\tGRP3");
		assertEquals("P1", profiles.getPaymentProfileByVoucherGroup("GRP1").getProfileID());
		assertEquals("P2", profiles.getPaymentProfileByVoucherGroup("GRP2").getProfileID());
		assertEquals("P2", profiles.getPaymentProfileByVoucherGroup("GRP2 promo").getProfileID());
		assertNull(profiles.getPaymentProfileByVoucherGroup("GRP3"));
		assertNull(profiles.getPaymentProfileByVoucherGroup("promo"));
	}

	@Test
	public void voucherStatusFollowsTheStateCode() {
		VoucherStatus status = new VoucherStatus("1");
		// Code 2 is neither available nor pending and explains as Damaged. A code with no
		// explanation, such as 5, gives null.
		status.setVoucherStatus("2");
		assertFalse(status.isAvailable());
		assertFalse(status.isPending());
		assertEquals("Damaged", status.getVoucherStatusExplanation());
		status.setVoucherStatus("5");
		assertNull(status.getVoucherStatusExplanation());
	}

	@Test
	public void hlrBlockingStatusReadsFiveFlags() {
		// Each character is one flag, 1 meaning barred, in the order outgoing call, incoming call,
		// originating SMS, terminating SMS, GPRS.
		HLRBlockingStatus status = new HLRBlockingStatus("01010");
		assertFalse(status.isOutgoingCallBarred());
		assertTrue(status.isIncomingCallBarred());
		assertFalse(status.isOrigSMBarred());
		assertTrue(status.isTermSMBarred());
		assertFalse(status.isGprsBarred());
		// A one-character string sets only the first flag, and every flag past its end reads as
		// not barred.
		HLRBlockingStatus shortStatus = new HLRBlockingStatus("1");
		assertTrue(shortStatus.isOutgoingCallBarred());
		assertFalse(shortStatus.isIncomingCallBarred());
	}

	@Test
	public void prepaidSubscriberBalanceIsReadFromCents() {
		PrepaidSubscriber subscriber = new PrepaidSubscriber();
		// The string is taken as cents: 12345 / 100 = 123.45.
		subscriber.setAccountBalanceFromStringValue("12345");
		assertEquals(123.45, subscriber.getAccountBalance(), 1e-9);
	}
}
