/*
 * Holds SMSC command fragments, which carry their own leading spaces so they can be concatenated
 * directly. It also holds reply texts to compare against, such as the no-match, cancel-success and
 * retry-success markers.
 */
package com.telvirix.arete.smsc.command;

public enum SMSCTokens {
	Prompt(" smsc@sfe1a:~>"), InstancePrefix(" smsc -inst "), QueryCommand(" db_query -target "), NoMatchResponse("RC_NO_MATCH_TARGET"), 
	CancelMessages(" cancel_sm -target "), CancelMessagesSuffix(" -emulated_ei"), RetryMessages(" control retry -target "),
	CancelSuccess("RC_SUCCESS (0)"), RetrySuccess("applied successfully");
	
	private final String text;

    SMSCTokens(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
