package com.telvirix.arete.minsat.command;

/**
 * Sends expiry dates already formatted as text; unlike SetAccountExpiryDateCommand no Date
 * conversion happens here.
 */
public class SetVoucherRefillCommand extends AbstractMinsatCommand {
	
	private String msisdn;
	private String oldServiceFeePeriodExpiryDate;
	private String newServiceFeePeriodExpiryDate;
	private String oldSupervisionPeriodExpiryDate;
	private String newSupervisionPeriodExpiryDate;
	
	
	
	SetVoucherRefillCommand(String msisdn, String oldServiceFeePeriodExpiryDate, String newServiceFeePeriodExpiryDate,
			String oldSupervisionPeriodExpiryDate, String newSupervisionPeriodExpiryDate) {
		super();
		this.msisdn = msisdn;
		this.oldServiceFeePeriodExpiryDate = oldServiceFeePeriodExpiryDate;
		this.newServiceFeePeriodExpiryDate = newServiceFeePeriodExpiryDate;
		this.oldSupervisionPeriodExpiryDate = oldSupervisionPeriodExpiryDate;
		this.newSupervisionPeriodExpiryDate = newSupervisionPeriodExpiryDate;
	}

	@Override
	public String composeInput() {
		// Uses the SET:REFILL name with the four expiry date fields rather than amount, currency
		// and payment profile.
		return new StringBuilder(MinsatTokens.SetRefillCommandName.toString())
		.append(f)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(v)
		.append(this.msisdn)
		.append(f)
		.append(MinsatTokens.OldServiceFeePeriodExpiryDate.toString())
		.append(v)
		.append(checkNull(oldServiceFeePeriodExpiryDate))
		.append(f)
		.append(MinsatTokens.NewServiceFeePeriodExpiryDate.toString())
		.append(v)
		.append(checkNull(newServiceFeePeriodExpiryDate))
		.append(f)
		.append(MinsatTokens.OldSupervisionPeriodExpiryDate.toString())
		.append(v)
		.append(checkNull(oldSupervisionPeriodExpiryDate))
		.append(f)
		.append(MinsatTokens.NewSupervisionPeriodExpiryDate.toString())
		.append(v)
		.append(checkNull(newSupervisionPeriodExpiryDate))
		.append(e)
		.toString();
		
		
	}

}
