/*
 * Holds the raw reply text from an SMSC and answers yes/no questions about it by searching that
 * text for SMSCTokens markers; toString returns the text unchanged.
 */
package com.telvirix.arete.smsc.serializer;

import com.telvirix.arete.smsc.command.SMSCTokens;

import java.io.Serializable;

/**
 * This class has all the methods to extract the information from SMSC Response String
 *
 */
public class SMSCResponse implements Serializable {
	private static final long serialVersionUID = -4558456529387054868L;
	
	private String response;
	
	public SMSCResponse(String response){
		this.response = response;
	}
	
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
	
	public boolean isQueryResultEmpty(){
		return response.indexOf(SMSCTokens.NoMatchResponse.toString())>-1?true:false;
	}
	
	/**
	 * Exact complement of isQueryResultEmpty: true when the no-match marker appears nowhere in the
	 * reply; a null reply makes both throw NullPointerException.
	 */
	public boolean isQueryResultNotEmpty(){
		return response.indexOf(SMSCTokens.NoMatchResponse.toString())==-1?true:false;
	}
	
	public boolean isCancelSuccess(){
		return response.indexOf(SMSCTokens.CancelSuccess.toString())>-1?true:false;
	}
	
	public boolean isRetrySuccess(){
		return response.indexOf(SMSCTokens.RetrySuccess.toString())>-1?true:false;
	}
	
	public String toString(){
		return response;
	}
}
