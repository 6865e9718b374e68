/*
 * Builds the account-information request for one subscriber: command name, the SubscriberNumber
 * field set to msisdn, then the end token.
 */
package com.telvirix.arete.minsat.command;

public class GetAccountInformationCommand extends AbstractMinsatCommand {
	private String msisdn;
	
	GetAccountInformationCommand(String msisdn){
		this.msisdn = msisdn;
	}
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetAccountInformationCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(endToken)
		.toString();
	}

}
