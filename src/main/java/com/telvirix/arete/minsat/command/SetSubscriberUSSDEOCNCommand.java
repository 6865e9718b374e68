/*
 * Builds the request that assigns a USSD EOCN code to a subscriber, sending the subscriber number
 * and then the integer code.
 */
package com.telvirix.arete.minsat.command;

public class SetSubscriberUSSDEOCNCommand extends AbstractMinsatCommand {

	private  String msisdn;
	private  Integer ussdCode;
	
	
	
	/**
	 * Only stores the values; nothing is checked until composeInput appends them.
	 */
	SetSubscriberUSSDEOCNCommand(String msisdn, Integer ussdCode) {
		super();
		this.msisdn = msisdn;
		this.ussdCode = ussdCode;
	}



	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.SetSubscriberUSSDEOCNCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.USSDEOCNCode.toString())
		.append(valueToken)
		.append(this.ussdCode)
		.append(endToken)
		.toString();
	}

}
