/*
 * Builds the account-history request from the subscriber number, start record and record count,
 * plus an optional section name.
 */
package com.telvirix.arete.minsat.command;

public class GetAccountHistoryCommand extends AbstractMinsatCommand {
	private String msisdn;
	private int startRecord;
	private int numberOfRecords;
	private String sectionName;
	
	GetAccountHistoryCommand(String msisdn, int startRecord, int numberOfRecords, 
	        String sectionName){
		this.msisdn = msisdn;
		this.startRecord = startRecord;
		this.numberOfRecords = numberOfRecords;
		this.sectionName = sectionName;
	}
	
	@Override
	public String composeInput() {
		// The ints are appended in decimal. With startRecord 0, numberOfRecords 10 and a null or
		// empty sectionName, the text ends with the NumberOfRecords field holding 10 followed
		// directly by the end token; a non-empty name adds one more field before the end token.
		return new StringBuilder(MinsatTokens.GetAccountHistoryCommandName.toString())
		.append(fieldToken)
        .append(MinsatTokens.SubscriberNumber.toString())                                           
        .append(valueToken)
        .append(msisdn)
        .append(fieldToken)
        .append(MinsatTokens.StartRecord.toString())
        .append(valueToken)
        .append(startRecord)
        .append(fieldToken)
        .append(MinsatTokens.NumberOfRecords.toString())
        .append(valueToken)
        .append(numberOfRecords)
        .append(sectionName == null || "".equals(sectionName) ? "" 
                : fieldToken+MinsatTokens.SectionName.toString()+valueToken+sectionName)
        .append(endToken)                                                                                    
        .toString();
	}
}
