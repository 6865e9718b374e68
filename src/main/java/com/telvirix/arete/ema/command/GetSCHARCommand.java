/*
 * Reads the SCHAR value of an HLR subscriber by sending an HLR get keyed by MSISDN that names only
 * SCHAR, unlike HLRSubCommand's get, which lists every key.
 */
package com.telvirix.arete.ema.command;

/**
 * SCHAR get command
 * 
 */
public class GetSCHARCommand extends AbstractEmaCommand {
	private String subscriberNumber;

	/**
	 * Constructor.
	 * 
	 * @param subscriberNumber
	 */
	public GetSCHARCommand(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

	@Override
	public String composeInput() {

		// SCHAR is appended bare after the MSISDN pair, with no value separator or value.
		return new StringBuilder(EmaTokens.GetHLRSubCommandName.toString())
				.append(fieldToken).append(EmaTokens.Msisdn.toString()).append(valueToken)
				.append(subscriberNumber).append(fieldToken).append(EmaTokens.Schar.toString()).append(endCommandToken).toString();
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

}
