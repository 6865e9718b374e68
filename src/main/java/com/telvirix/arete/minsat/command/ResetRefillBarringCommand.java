/*
 * Builds the request that resets refill barring for one subscriber: the command name, then the
 * subscriber number field, then the end token.
 */
package com.telvirix.arete.minsat.command;

public class ResetRefillBarringCommand extends AbstractMinsatCommand {
	private String msisdn;
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.SetResetRefillBarringCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(endToken)
		.toString();
	}
	
	

	ResetRefillBarringCommand(final String msisdn) {
		this.msisdn = msisdn;
	}
}
