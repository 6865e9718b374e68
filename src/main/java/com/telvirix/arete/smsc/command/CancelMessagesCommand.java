/*
 * Builds the cancel command text for one msisdn on one SMSC instance.
 */
package com.telvirix.arete.smsc.command;

public class CancelMessagesCommand extends AbstractSMSCCommand {
	private String msisdn;
	
	public CancelMessagesCommand(String msisdn, int instance) {
		this.msisdn = msisdn;
		this.instance = instance;
	}
	
	public String composeInput() {
		// Instance 3 and msisdn 46701 give " smsc -inst 3 cancel_sm -target '46701' -emulated_ei".
		return SMSCTokens.InstancePrefix.toString() + instance + SMSCTokens.CancelMessages.toString() + quote(msisdn) + SMSCTokens.CancelMessagesSuffix; 
	}
	
	private static String quote(String value) {
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
	
	public String getMsisdn() {
		return msisdn;
	}

}
