/*
 * Builds the delete-subscriber request for one number, always adding the EnableAF field set to the
 * True token.
 */
package com.telvirix.arete.minsat.command;

public class DeleteSubscriberCommand extends AbstractMinsatCommand {
	
	private String msisdn;
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.DeleteSubscriberCommandName.toString())
		.append(fieldToken)
        .append(MinsatTokens.SubscriberNumber.toString())                                           
        .append(valueToken)
        .append(msisdn)
        .append(fieldToken)
        .append(MinsatTokens.EnableAF.toString())
        .append(valueToken)
        .append(MinsatTokens.True.toString())
        .append(endToken)
        .toString();           
	}
	
	/**
	 * This constructor is public, so the command can be built outside CommandFactory, but execute
	 * still needs a client supplied through setClient.
	 */
	public DeleteSubscriberCommand(String msisdn) {
		this.msisdn = msisdn;
	}
}
