package com.telvirix.arete.minsat.command;

/**
 * Changes a subscriber's language code, sending the old code with the new one.
 */
public class SetLanguageCommand extends AbstractMinsatCommand {
	private  String msisdn;
	/**
	 * A null code is appended as the text "null", not as an empty value.
	 */
	private  java.lang.Integer oldLanguageCode;
	private  java.lang.Integer newLanguageCode;
	@Override
	public String composeInput() {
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
	
	SetLanguageCommand(String msisdn, java.lang.Integer oldLanguageCode, java.lang.Integer newLanguageCode) {
		super();
		this.msisdn = msisdn;
		this.oldLanguageCode = oldLanguageCode;
		this.newLanguageCode = newLanguageCode;
	}

}
