/*
 * Builds the request that moves a subscriber from one service class to another, sending subscriber
 * number, old class and new class in that order.
 */
package com.telvirix.arete.minsat.command;

public class SetAccountServiceClassCommand extends AbstractMinsatCommand {
	
	private  String msisdn;
	private  Integer oldServiceClass;
	private  Integer newServiceClass;
	

	@Override
	public String composeInput() {
		// The Integer values go through StringBuilder.append(Object), so a null class is written
		// as the text null rather than left empty.
		return new StringBuilder(MinsatTokens.SetAccountServiceClassCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(fieldToken)
		.append(MinsatTokens.OldServiceClass.toString())
		.append(valueToken)
		.append(oldServiceClass)
		.append(fieldToken)
		.append(MinsatTokens.NewServiceClass.toString())
		.append(valueToken)
		.append(newServiceClass)
		.append(endToken)
		.toString();
	}
	
	SetAccountServiceClassCommand(String msisdn, Integer oldServiceClass, Integer newServiceClass) {
		super();
		this.msisdn = msisdn;
		this.oldServiceClass = oldServiceClass;
		this.newServiceClass = newServiceClass;
	}

}
