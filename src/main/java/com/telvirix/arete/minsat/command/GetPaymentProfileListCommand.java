/*
 * Builds the payment-profile request from the command name and end token, with no fields.
 */
package com.telvirix.arete.minsat.command;

public class GetPaymentProfileListCommand extends AbstractMinsatCommand {

	GetPaymentProfileListCommand() {
	}
	
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetPaymentProfileCommandName.toString())
		.append(endToken).toString();
	}

}
