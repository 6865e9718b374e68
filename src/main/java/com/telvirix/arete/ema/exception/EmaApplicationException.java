package com.telvirix.arete.ema.exception;

/**
 * A step of a composite EMA command was refused; keeps the MSISDN, IMSI and response code of that
 * step for the caller.
 */
public class EmaApplicationException extends Exception {
	private static final long serialVersionUID = 3402946214311370731L;

	private String msisdn;
	private String imsi;
	private int responseCode;

	/**
	 * The message becomes getMessage(). In a SIM swap, imsi holds the new IMSI. responseCode is 0
	 * when the step's read succeeded but its check failed.
	 */
	public EmaApplicationException(String msisdn, String imsi, String message, int responseCode){
		super(message);
		this.msisdn = msisdn;
		this.imsi = imsi;
		this.responseCode = responseCode;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getImsi() {
		return imsi;
	}

	public int getResponseCode() {
		return responseCode;
	}
}
