/*
 * Builds the AUC create command for one IMSI with its ki and four integer settings, written in the
 * fixed order imsi, ki, a38, a4, adKey, akaType.
 */
package com.telvirix.arete.ema.command;

public class CreateAUCSubCommand extends AbstractEmaCommand {

	private String imsi;
	
	private String ki;
	
	private Integer a38;
	
	private Integer a4;
	
	private Integer adKey;
	
	private Integer akaType;
	
	
	
	/**
	 * Package-private, so instances come from the factory or other classes in this package.
	 */
	CreateAUCSubCommand( String imsi, String ki, Integer a38, Integer a4, Integer adKey, Integer akaType){
		this.imsi = imsi;
		this.ki = ki;
		this.a38 = a38;
		this.a4 = a4;
		this.adKey = adKey;
		this.akaType = akaType;
	}
	
	
	public String composeInput() {


		// Each Integer goes through toString, so a null setting throws here instead of producing
		// text, while a null imsi or ki is concatenated as null.
		return EmaTokens.CreateAUCCommandName.toString()
				+ fieldToken + EmaTokens.Imsi.toString() + valueToken + imsi + fieldToken
				+ EmaTokens.Ki.toString() + valueToken + ki + fieldToken 
				+ EmaTokens.A38.toString() + valueToken + a38.toString() + fieldToken 
				+ EmaTokens.A4.toString() + valueToken + a4.toString() + fieldToken 
				+ EmaTokens.AdKey.toString() + valueToken + adKey.toString() + fieldToken 
				+ EmaTokens.AkaType.toString() + valueToken + akaType.toString() + endCommandToken;
	}


	public String getImsi() {
		return imsi;
	}


	public String getKi() {
		return ki;
	}


	public Integer getA38() {
		return a38;
	}


	public Integer getA4() {
		return a4;
	}


	public Integer getAdKey() {
		return adKey;
	}


	public Integer getAkaType() {
		return akaType;
	}

}
