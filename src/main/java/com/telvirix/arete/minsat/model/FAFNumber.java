/*
 * Serializable holder that pairs a number string with an Integer indicator; the no-argument
 * constructor leaves both null until the setters run.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class FAFNumber implements Serializable {
	private Integer indicator;
	private String msisdn;
	
	
	
	public FAFNumber() {
		super();
	}

	/**
	 * Arguments come number first and indicator second, which is the reverse of the field order.
	 */
	public FAFNumber(String msisdn, Integer indicator) {
		super();
		this.msisdn = msisdn;
		this.indicator = indicator;
	}

	public Integer getIndicator() {
		return indicator;
	}
	public void setIndicator(Integer indicator) {
		this.indicator = indicator;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	
	

}
