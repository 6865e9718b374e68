/*
 * Builds the request that changes a subscriber's service fee and supervision period expiry dates,
 * sending old and new values for both. The constructor only stores its five arguments;
 * composeInput formats each Date through DateHelper and joins the fields in a fixed order:
 * subscriber number, old then new service fee date, old then new supervision date.
 */
package com.telvirix.arete.minsat.command;

import com.telvirix.arete.minsat.util.DateHelper;

import java.util.Date;

public class SetAccountExpiryDateCommand extends AbstractMinsatCommand {
	private  String msisdn;
	private  Date oldServiceFeePeriodExpiryDate;
	private  Date newServiceFeePeriodExpiryDate;
	private  Date oldSupervisionPeriodExpiryDate;
	private  Date newSupervisionPeriodExpiryDate;
	
	
	
	SetAccountExpiryDateCommand(String msisdn, Date oldServiceFeePeriodExpiryDate,
			Date newServiceFeePeriodExpiryDate, Date oldSupervisionPeriodExpiryDate,
			Date newSupervisionPeriodExpiryDate) {
		super();
		this.msisdn = msisdn;
		this.oldServiceFeePeriodExpiryDate = oldServiceFeePeriodExpiryDate;
		this.newServiceFeePeriodExpiryDate = newServiceFeePeriodExpiryDate;
		this.oldSupervisionPeriodExpiryDate = oldSupervisionPeriodExpiryDate;
		this.newSupervisionPeriodExpiryDate = newSupervisionPeriodExpiryDate;
	}
	
	@Override
	public String composeInput() {
		// A null date becomes an empty string without calling DateHelper, so the field name is
		// still sent; the other three dates follow the same pattern.
		String strOldServiceFee = null;
		
		if(this.oldServiceFeePeriodExpiryDate == null) {
			strOldServiceFee = "";
		}
		else {
			strOldServiceFee = DateHelper.convertToDateString(oldServiceFeePeriodExpiryDate);
		}
		
		String strNewServiceFee = null;
		
		if(this.newServiceFeePeriodExpiryDate == null) {
			strNewServiceFee = "";
		}
		else {
			strNewServiceFee = DateHelper.convertToDateString(newServiceFeePeriodExpiryDate);
		}
		
		
		String strOldSupervisionPeriod = null;
		
		if(this.oldSupervisionPeriodExpiryDate == null) {
			strOldSupervisionPeriod = "";
		}
		else {
			strOldSupervisionPeriod = DateHelper.convertToDateString(oldSupervisionPeriodExpiryDate);
		}
		
		String strNewSupervisionPeriod = null;
		
		if(this.newSupervisionPeriodExpiryDate == null) {
			strNewSupervisionPeriod = "";
		}
		else {
			strNewSupervisionPeriod = DateHelper.convertToDateString(newSupervisionPeriodExpiryDate);
		}
		
	
		// Each field is the inherited field token, the field name, the value token and the value;
		// with a null old service fee date, OldServiceFeePeriodExpiryDate is followed by the value
		// token and whatever checkNull returns for the empty string.
		return new StringBuilder(MinsatTokens.SetAccountExpiryDateCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(msisdn)
		.append(fieldToken)
		.append(MinsatTokens.OldServiceFeePeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(strOldServiceFee))
		.append(fieldToken)
		.append(MinsatTokens.NewServiceFeePeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(strNewServiceFee))
		.append(fieldToken)
		.append(MinsatTokens.OldSupervisionPeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(strOldSupervisionPeriod))
		.append(fieldToken)
		.append(MinsatTokens.NewSupervisionPeriodExpiryDate.toString())
		.append(valueToken)
		.append(checkNull(strNewSupervisionPeriod))
		.append(endToken)
		.toString();
	}

}
