/*
 * Builds the request that adds a FAF number to a subscriber. It carries the subscriber number, the
 * FAF number's msisdn and its indicator, each written as name, value token, value.
 */
package com.telvirix.arete.minsat.command;

import com.telvirix.arete.minsat.model.FAFNumber;

public class CreateSubscriberFAFNumberCommand extends AbstractMinsatCommand {
	private String msisdn;
	private FAFNumber fafNumber;

	@Override
	public String composeInput() {
		// fafNumber must be non-null or this throws NullPointerException, while a null msisdn or
		// indicator is appended as the text null.
		return new StringBuilder(MinsatTokens.CreateSubscriberFAFNumberCommandName.toString())
		.append(fieldToken)                                                                                     
        .append(MinsatTokens.SubscriberNumber.toString())                                           
        .append(valueToken)                                                                             
        .append(msisdn)                                                                                 
        .append(fieldToken)
        .append(MinsatTokens.FAFNumber.toString())
        .append(valueToken)
        .append(fafNumber.getMsisdn())
        .append(fieldToken)
        .append(MinsatTokens.FAFIndicator.toString())
        .append(valueToken)
        .append(fafNumber.getIndicator())
        .append(endToken)                                                                                  
    .toString();
	}

	CreateSubscriberFAFNumberCommand(String msisdn, FAFNumber fafNumber){
		this.msisdn = msisdn;
		this.fafNumber = fafNumber;
	}
}
