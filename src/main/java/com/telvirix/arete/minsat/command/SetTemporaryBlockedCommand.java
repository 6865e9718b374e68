/*
 * Builds the request that sets a subscriber's temporary blocking status, sending the status string
 * unchanged under the TempBlockingStatus field.
 */
package com.telvirix.arete.minsat.command;

public class SetTemporaryBlockedCommand extends AbstractMinsatCommand {
	
	private  String msisdn;
	private String status;
	
	
	
	SetTemporaryBlockedCommand(String msisdn, String status) {
		super();
		this.msisdn = msisdn;
		this.status = status;
	}



	@Override
	public String composeInput() {
		// The status is not checked against any list of values here; whatever string the caller
		// passes is sent.
		return new StringBuilder(MinsatTokens.SetTempBlockCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.TempBlockingStatus.toString())
		.append(valueToken)
		.append(this.status)
		.append(endToken)
		.toString();
	}

}
