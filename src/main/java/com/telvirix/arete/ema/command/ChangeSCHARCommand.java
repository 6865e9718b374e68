/*
 * Builds an HLR set command for an MSISDN that sets the PDPCP profile and SCHAR value along with
 * fixed TS11 and SOCB values of 0.
 */
package com.telvirix.arete.ema.command;

public class ChangeSCHARCommand extends AbstractEmaCommand {

	private String subscriberNumber;
	private String profileNo;

	private String schar;

	/**
	 * Arguments are subscriber, profile, then SCHAR; the factory passes them in that order.
	 */
	public ChangeSCHARCommand(String subscriberNumber, String profileNo,
			String schar) {

		this.subscriberNumber = subscriberNumber;
		this.schar = schar;
		this.profileNo = profileNo;
	}

	@Override
	public String composeInput() {
		// Same settings as ActivateNTDUOCommand but with SOCB before SCHAR and TS11 written as a
		// literal instead of its token.
		return EmaTokens.SetHLRSubCommandName.toString() + fieldToken
				+ EmaTokens.Msisdn.toString() + valueToken + subscriberNumber
				+ fieldToken + "TS11,0" + fieldToken + EmaTokens.PDPCP.toString()
				+ valueToken + profileNo + fieldToken + "SOCB,0" + fieldToken
				+ EmaTokens.Schar.toString() + valueToken + schar
				+ endCommandToken;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

	public String getSchar() {
		return schar;
	}

	public void setSchar(String schar) {
		this.schar = schar;
	}

}
