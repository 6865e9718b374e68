/*
 * Builds the subscriber-information request: command name, SubscriberNumber set to msisdn, then
 * the end token. A null msisdn is sent as the text null.
 */
package com.telvirix.arete.minsat.command;

public class GetSubscriberInformationCommand extends AbstractMinsatCommand {
	private String msisdn;
	
	GetSubscriberInformationCommand(String msisdn){
		this.msisdn = msisdn;
	}
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetSubscriberInformationCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(endToken)
		.toString();
	}

}
