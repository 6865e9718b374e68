/*
 * Builds a refill request for one subscriber carrying transaction amount, currency and payment
 * profile, appended in that fixed order after the subscriber number.
 */
package com.telvirix.arete.minsat.command;

public class SetRefillCommand extends AbstractMinsatCommand {
	private  String msisdn;
	private  Integer transactionAmount;
	private  Integer currency;
	private  String paymentProfile;
	
	@Override
	public String composeInput() {
		// No value here passes through checkNull, unlike the expiry date commands, so each one is
		// appended as it is; for example, a null paymentProfile is written as the text null.
		return new StringBuilder(MinsatTokens.SetRefillCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.TransactionAmount.toString())
		.append(valueToken)
		.append(this.transactionAmount)
		.append(fieldToken)
		.append(MinsatTokens.Currency.toString())
		.append(valueToken)
		.append(this.currency)
		.append(fieldToken)
		.append(MinsatTokens.PaymentProfile.toString())
		.append(valueToken)
		.append(this.paymentProfile)
		.append(endToken)
		.toString();
	}
	
	
	
	SetRefillCommand(String msisdn, Integer transactionAmount, Integer currency, String paymentProfile) {
		super();
		this.msisdn = msisdn;
		this.transactionAmount = transactionAmount;
		this.currency = currency;
		this.paymentProfile = paymentProfile;
	}

}
