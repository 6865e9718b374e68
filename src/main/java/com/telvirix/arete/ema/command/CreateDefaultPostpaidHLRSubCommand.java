/*
 * Builds the HLR create command for an MSISDN and IMSI pair, followed by a fixed colon-separated
 * block of teleservice and GPRS context settings.
 */
package com.telvirix.arete.ema.command;

public class CreateDefaultPostpaidHLRSubCommand extends AbstractEmaCommand {
	

	private String msisdn;

	private String imsi;

	public CreateDefaultPostpaidHLRSubCommand( String msisdn, String imsi) {


		this.msisdn = msisdn;
		this.imsi = imsi;

	}

	@Override
	public String composeInput() {

		// Only MSISDN and IMSI vary; the trailing literal defines two PDP contexts inside one GPRS
		// segment and is sent unchanged.
		return EmaTokens.CreateHLRSubCommandName.toString()
				+ fieldToken
				+ EmaTokens.Msisdn.toString()
				+ valueToken
				+ this.msisdn
				+ fieldToken
				+ EmaTokens.Imsi.toString()
				+ valueToken
				+ imsi
				+ fieldToken
				+ "TS11,1:TS21,1:TS22,1:GPRS,DEF,PDPCONTEXT,APNID,0,EQOSID,2048,VPAA,0,PDPTY,IPV4,PDPID,1,DEF,PDPCONTEXT,APNID,2,EQOSID,2048,VPAA,0,PDPTY,IPV4,PDPID,3"
				+ endCommandToken;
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
