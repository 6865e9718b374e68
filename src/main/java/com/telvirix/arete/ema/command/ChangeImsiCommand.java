/*
 * Builds the IMSI change command that pairs an MSISDN with the new IMSI; the constructor is
 * package-private, so instances are made within this package.
 */
package com.telvirix.arete.ema.command;

public class ChangeImsiCommand extends AbstractEmaCommand {

	private String subscriberNumber;
	private String imsi;

	ChangeImsiCommand(String subscriberNumber, String imsi) {
		this.subscriberNumber = subscriberNumber;
		this.imsi = imsi;

	}

	public String composeInput() {

		// Order is MSISDN then new IMSI, each written as name, value token, value.
		return EmaTokens.ChangeImsiCommandName.toString() + fieldToken
				+ EmaTokens.Msisdn.toString() + valueToken + subscriberNumber
				+ fieldToken + EmaTokens.NewImsi.toString() + valueToken + imsi
				+ endCommandToken;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
}
