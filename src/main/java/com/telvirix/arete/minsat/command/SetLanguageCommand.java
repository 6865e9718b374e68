/*
 * Builds the request that changes a subscriber's language, sending subscriber number, old language
 * code and new language code in that order.
 */
package com.telvirix.arete.minsat.command;

public class SetLanguageCommand extends AbstractMinsatCommand {
	private  String msisdn;
	private  Integer oldLanguageCode;
	private  Integer newLanguageCode;
	@Override
	public String composeInput() {
		// The Integer codes are appended through StringBuilder.append(Object), so a null code is
		// written as the text null.
		return new StringBuilder(MinsatTokens.SetLanguageCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.OldLanguageCode.toString())
		.append(valueToken)
		.append(this.oldLanguageCode)
		.append(fieldToken)
		.append(MinsatTokens.NewLanguageCode.toString())
		.append(valueToken)
		.append(this.newLanguageCode)
		.append(endToken)
		.toString();
	}
	
	SetLanguageCommand(String msisdn, Integer oldLanguageCode, Integer newLanguageCode) {
		super();
		this.msisdn = msisdn;
		this.oldLanguageCode = oldLanguageCode;
		this.newLanguageCode = newLanguageCode;
	}

}
