/*
 * Builds a refill request that carries old and new service fee and supervision period expiry dates
 * as ready-made strings. It sends the SET:REFILL command name, the same one SetRefillCommand uses,
 * but with the four expiry date fields instead of amount, currency and payment profile. Unlike
 * SetAccountExpiryDateCommand, no date formatting happens here, so callers must pass each date
 * already formatted as the text to be sent.
 */
package com.telvirix.arete.minsat.command;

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
		// Each of the four dates passes through the inherited checkNull before it is appended,
		// while the subscriber number is appended without that step.
		return new StringBuilder(MinsatTokens.SetRefillCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.OldServiceFeePeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(oldServiceFeePeriodExpiryDate))
		.append(fieldToken)
		.append(MinsatTokens.NewServiceFeePeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(newServiceFeePeriodExpiryDate))
		.append(fieldToken)
		.append(MinsatTokens.OldSupervisionPeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(oldSupervisionPeriodExpiryDate))
		.append(fieldToken)
		.append(MinsatTokens.NewSupervisionPeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(newSupervisionPeriodExpiryDate))
		.append(endToken)
		.toString();
		
		
	}

}
