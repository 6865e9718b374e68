/*
 * Builds the request for a subscriber's FAF numbers: command name, SubscriberNumber set to msisdn,
 * then the end token. A null msisdn is sent as the text null.
 */
package com.telvirix.arete.minsat.command;

public class GetSubscriberFAFNumberCommand extends AbstractMinsatCommand {
	private String msisdn;
	
	GetSubscriberFAFNumberCommand(String msisdn){
		this.msisdn = msisdn;
	}
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetSubscriberFAFNumberCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(endToken)
		.toString();
	}

}
