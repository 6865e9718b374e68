/*
 * Renders an HLR subscriber delete keyed by MSISDN: the constructor argument is sent under the
 * MSISDN key, so it must be an MSISDN, and with no setter it stays fixed once the command is
 * built.
 */
package com.telvirix.arete.ema.command;

/**
 * Delete command for Hlr Sub
 * 
 */
public class DeleteHLRSubCommand extends AbstractEmaCommand {
	private String subscriberNumber;

	/**
	 * Constructor.
	 * 
	 * @param subscriberNumber
	 */
	public DeleteHLRSubCommand(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

	@Override
	public String composeInput() {

		return new StringBuilder(EmaTokens.DeleteHLRSubCommandName.toString())
				.append(fieldToken).append(EmaTokens.Msisdn.toString()).append(valueToken)
				.append(subscriberNumber).append(endCommandToken).toString();
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}
}
