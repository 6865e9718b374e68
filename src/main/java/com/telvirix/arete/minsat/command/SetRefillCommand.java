package com.telvirix.arete.minsat.command;

/**
 * Builds a SET:REFILL request with amount, currency and payment profile.
 */
public class SetRefillCommand extends AbstractMinsatCommand {
	private  String msisdn;
	/**
	 * A null amount or currency is sent as "null"; there is no empty-value handling here.
	 */
	private  java.lang.Integer transactionAmount;
	private  java.lang.Integer currency;
	private  String paymentProfile;
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.SetRefillCommandName.toString())
		.append(f)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(v)
		.append(this.msisdn)
		.append(f)
		.append(MinsatTokens.TransactionAmount.toString())
		.append(v)
		.append(this.transactionAmount)
		.append(f)
		.append(MinsatTokens.Currency.toString())
		.append(v)
		.append(this.currency)
		.append(f)
		.append(MinsatTokens.PaymentProfile.toString())
		.append(v)
		.append(this.paymentProfile)
		.append(e)
		.toString();
	}
	
	
	
	/**
	 * Package-private: instances are built only from within this package.
	 */
	SetRefillCommand(String msisdn, Integer transactionAmount, Integer currency, String paymentProfile) {
		super();
		this.msisdn = msisdn;
		this.transactionAmount = transactionAmount;
		this.currency = currency;
		this.paymentProfile = paymentProfile;
	}

}
