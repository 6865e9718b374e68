/*
 * Builds one HLR set command for an MSISDN that sets TS11 to 0, the given PDPCP profile and SCHAR
 * value, and SOCB to 0.
 */
package com.telvirix.arete.ema.command;

public class ActivateNTDUOCommand extends AbstractEmaCommand {

	private String subscriberNumber;
	private String profileNo;
	
	private String schar;

	public ActivateNTDUOCommand(String subscriberNumber, String profileNo, String schar ) {

		this.subscriberNumber = subscriberNumber;
		this.profileNo = profileNo;
		this.schar = schar;
	}

	@Override
	public String composeInput() {
		
		// Settings are joined by the field token in fixed order; each name is followed by the
		// value token and its value, and a null argument is concatenated as the text null.
		return EmaTokens.SetHLRSubCommandName.toString() + fieldToken + EmaTokens.Msisdn.toString() + valueToken + subscriberNumber + fieldToken
				 + EmaTokens.TS11.toString() + valueToken + "0" + fieldToken +
				EmaTokens.PDPCP.toString() + valueToken + profileNo + fieldToken +
				EmaTokens.Schar.toString() + valueToken + schar + fieldToken +
				"SOCB,0" + endCommandToken;
	}


	public String getSubscriberNumber() {
		return subscriberNumber;
	}


	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}


	public String getProfileNo() {
		return profileNo;
	}


	public void setProfileNo(String profileNo) {
		this.profileNo = profileNo;
	}

}
