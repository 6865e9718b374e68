/*
 * Builds the retry command for one msisdn on one SMSC instance, e.g. " smsc -inst 3 control retry
 * -target '46701'".
 */
package com.telvirix.arete.smsc.command;

public class RetryMessagesCommand extends AbstractSMSCCommand {
	private String msisdn;
	
	public RetryMessagesCommand(String msisdn, int instance) {
		this.msisdn = msisdn;
		this.instance = instance;
	}
	
	public String composeInput() {
		return SMSCTokens.InstancePrefix.toString() + instance + SMSCTokens.RetryMessages.toString() + quote(msisdn); 
	}
	
	/**
	 * String.valueOf turns a null msisdn into the text null, so the target becomes 'null' instead
	 * of throwing.
	 */
	private static String quote(String value) {
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
	
	public String getMsisdn() {
		return msisdn;
	}

}
