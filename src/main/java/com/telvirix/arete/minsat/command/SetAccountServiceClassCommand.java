package com.telvirix.arete.minsat.command;

/**
 * Moves a subscriber from one service class to another.
 */
public class SetAccountServiceClassCommand extends AbstractMinsatCommand {
	
	private  String msisdn;
	/**
	 * Integers are appended with StringBuilder, so a null is sent as the text "null".
	 */
	private  java.lang.Integer oldServiceClass;
	private  java.lang.Integer newServiceClass;
	

	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.SetAccountServiceClassCommandName.toString())
		.append(f)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(v)
		.append(msisdn)
		.append(f)
		.append(MinsatTokens.OldServiceClass.toString())
		.append(v)
		.append(oldServiceClass)
		.append(f)
		.append(MinsatTokens.NewServiceClass.toString())
		.append(v)
		.append(newServiceClass)
		.append(e)
		.toString();
	}
	
	SetAccountServiceClassCommand(String msisdn, Integer oldServiceClass, Integer newServiceClass) {
		super();
		this.msisdn = msisdn;
		this.oldServiceClass = oldServiceClass;
		this.newServiceClass = newServiceClass;
	}

}
