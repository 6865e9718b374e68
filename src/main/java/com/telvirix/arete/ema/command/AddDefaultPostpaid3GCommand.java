/*
 * Builds an HLR set command for one IMSI followed by a fixed block of service settings, whose
 * segments are written with literal colons rather than fieldToken.
 */
package com.telvirix.arete.ema.command;

public class AddDefaultPostpaid3GCommand extends AbstractEmaCommand {
	
	
	private String imsi;
	
	public AddDefaultPostpaid3GCommand( String imsi )
	{
		this.imsi = imsi;
	}

	@Override
	public String composeInput() {
		
		// Only the IMSI varies; changing any service value means editing this literal, and a null
		// IMSI prints as null.
		return
			EmaTokens.SetHLRSubCommandName.toString() + fieldToken + 
			EmaTokens.Imsi.toString() + valueToken + imsi + fieldToken +
			"SCHAR,8:" +
			"GPRS,DEF,PDPCONTEXT,APNID,1,EQOSID,2048,VPAA,0,PDPTY,IPV4,PDPID,2:" +
			"CAMEL,DEF,GPRSTDP,1,GSA,25882200076,SK,1,DEH,0,CCH,3:" +
			"CLIP,1:" +
			"CLIR,1:" +
			"SOCLIR,2:" +
			"CFU,1:" +
			"CFB,1:" +
			"CFNRY,1:" +
			"CFNRC,1:" +
			"BOIC,1,0:" +
			"BICRO,1,0:" +
			"CAW,1:" +
			"HOLD,1:" +
			"NAM,0" +
			endCommandToken;
	}

	
	public String getImsi() {
		return imsi;
	}
}
