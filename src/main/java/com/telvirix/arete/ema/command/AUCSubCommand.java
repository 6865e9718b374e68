/*
 * Builds the text of an AUC subscriber query for one IMSI taken from the model at construction;
 * sending goes through the inherited execute.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.model.AUCSub;

public class AUCSubCommand extends AbstractEmaCommand {

	private boolean isGet = true;

	private String msisdn = null;
	
	private String imsi = null;

	/**
	 * Only the IMSI is copied from the model; msisdn stays null unless set later.
	 */
	AUCSubCommand(boolean isGet, AUCSub aucSub) {

		this.isGet = isGet;
		this.imsi = aucSub.getImsi();
	}

	@Override
	public String composeInput() {

		// Only the query form is built, so the result is null when isGet is false; a null IMSI
		// leaves the field name without value token or value.
		if (isGet) {

			return EmaTokens.GetAUCSubCommandName.toString() + fieldToken
					+ EmaTokens.Imsi.toString()
					+ (imsi == null ? "" : ( valueToken + imsi ))
					+ endCommandToken;

		}
		return null;
	}


	private String getStringWithoutLastChar(String value) {

		return value.substring(0, value.length() - 1);
	}

	public boolean isGet() {
		return isGet;
	}

	public void setGet(boolean isGet) {
		this.isGet = isGet;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}


	public String getImsi() {
		return imsi;
	}


	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

}
