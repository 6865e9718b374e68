/*
 * Builds an HLR set command for one MSISDN with fixed values: TS11 1, SCHAR 4-0, and PDPCP 11 and
 * SOCB 1 in one literal segment.
 */
package com.telvirix.arete.ema.command;

public class DeactivateNTDUOCommand extends AbstractEmaCommand {

	private String subscriberNumber;

	public DeactivateNTDUOCommand(String subscriberNumber) {

		this.subscriberNumber = subscriberNumber;
	}

	@Override
	public String composeInput() {
		// Only the number varies; compared with ActivateNTDUOCommand, TS11 and SOCB are set to 1
		// instead of 0.
		return EmaTokens.SetHLRSubCommandName.toString() + fieldToken
				+ EmaTokens.Msisdn.toString() + valueToken + subscriberNumber
				+ fieldToken + EmaTokens.TS11.toString() + valueToken + "1"
				+ fieldToken + EmaTokens.Schar.toString() + valueToken + "4-0"
				+ fieldToken + "PDPCP,11:SOCB,1" + endCommandToken;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

}
