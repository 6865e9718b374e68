/*
 * Carries an HLR subscriber's service fields and renders them as either a get or a set request,
 * chosen by isGet. The constructor copies every field out of an HLRSub, the setters may adjust
 * them afterwards, and composeInput reads the current values and branches on isGet. The two
 * renderings write keys in the same order up to BS3G and in different orders after it.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.model.HLRSub;

/**
 * {@link HLRSub} get and update command
 * 
 */
public class HLRSubCommand extends AbstractEmaCommand {

	/**
	 * Selects the request kind; the single constructor always overwrites this initial true, so
	 * setGet is the only way to change it afterwards.
	 */
	private boolean isGet = true;
	/**
	 * Every field below is nullable, and null controls how a key is rendered in each mode.
	 */
	private String msisdn;

	/**
	 * Integer values are rendered in decimal through string concatenation, so a value of 0 is
	 * still sent as 0 and is not treated as unset.
	 */
	private Integer obi;
	private Integer obo;
	private String baoc;
	private String cfu;
	private Integer mpty;
	private Integer clip;
	private Integer clir;
	private Integer nam;
	private String gprs;
	private Integer obr;
	private String baic;
	private Integer bs3g;
	
	private String imsi;
	
	private Integer ts11;
	private Integer pdpcp;
	
	private Integer csp;
	
	private Integer socb;
	private Integer osb2;
	
	/**
	 * Constructor.
	 * 
	 * @param isGet
	 * @param hlrSub
	 */
	HLRSubCommand(boolean isGet, HLRSub hlrSub) {
		// hlrSub must not be null, since every following line calls a getter on it.
		this.isGet = isGet;
		// Values are copied at construction, so reassigning fields on the HLRSub afterwards does
		// not change this command; String and Integer values are immutable.
		this.msisdn = hlrSub.getMsisdn();

		this.obi = hlrSub.getObi();
		this.obo = hlrSub.getObo();
		this.baoc = hlrSub.getBaoc();
		this.cfu = hlrSub.getCfu();
		this.mpty = hlrSub.getMpty();
		this.clip = hlrSub.getClip();
		this.clir = hlrSub.getClir();
		this.nam = hlrSub.getNam();
		this.gprs = hlrSub.getGprs();
		this.obr = hlrSub.getObr();
		this.baic = hlrSub.getBaic();
		this.bs3g = hlrSub.getBs3g();
		this.imsi = hlrSub.getImsi();
		this.pdpcp = hlrSub.getPdpcp();
		this.ts11 = hlrSub.getTs11();
		
		this.csp = hlrSub.getCsp();
		
		this.socb = hlrSub.getSocb();
		this.osb2 = hlrSub.getOsb2();
	}

	@Override
	public String composeInput() 
	{
		String returnVal = null;
		// With every field null the get request still carries all nineteen keys, each without a
		// value, and the last key, OSB2, is followed directly by the end token; a non-null empty
		// String emits the value separator followed by nothing.
		if (this.isGet) 
		{
			// Every key is always listed, and its value is added only when the field is non-null;
			// e.g. with just MSISDN 123 set the request starts "GET:HLRSUB:MSISDN,123:OBI:OBO:"
			// and continues that way.
			returnVal = new StringBuilder(EmaTokens.GetHLRSubCommandName.toString()).append(fieldToken)
					.append(EmaTokens.Msisdn.toString())
					.append(this.msisdn == null ? "" : valueToken + this.msisdn).append(fieldToken)
					.append(EmaTokens.Obi.toString())
					.append(this.obi == null ? "" : valueToken + this.obi).append(fieldToken)
					.append(EmaTokens.Obo.toString())
					.append(this.obo == null ? "" : valueToken + this.obo).append(fieldToken)
					.append(EmaTokens.SOCB.toString())
					.append(this.socb == null ? "" : valueToken + this.socb).append(fieldToken)
					.append(EmaTokens.Baoc.toString())
					.append(this.baoc == null ? "" : valueToken + this.baoc).append(fieldToken)
					.append(EmaTokens.Baic.toString())
					.append(this.baic == null ? "" : valueToken + this.baic).append(fieldToken)
					.append(EmaTokens.Cfu.toString())
					.append(this.cfu == null ? "" : valueToken + this.cfu).append(fieldToken)
					.append(EmaTokens.Mpty.toString())
					.append(this.mpty == null ? "" : valueToken + this.mpty).append(fieldToken)
					.append(EmaTokens.Clip.toString())
					.append(this.clip == null ? "" : valueToken + this.clip).append(fieldToken)
					.append(EmaTokens.Clir.toString())
					.append(this.clir == null ? "" : valueToken + this.clir).append(fieldToken)
					.append(EmaTokens.Nam.toString())
					.append(this.nam == null ? "" : valueToken + this.nam).append(fieldToken)
					.append(EmaTokens.Gprs.toString())
					.append(this.gprs == null ? "" : valueToken + this.gprs).append(fieldToken)
					.append(EmaTokens.Obr.toString())
					.append(this.obr == null ? "" : valueToken + this.obr).append(fieldToken)
					.append(EmaTokens.Bs3g.toString())
					.append(this.bs3g == null ? "" : valueToken + this.bs3g).append(fieldToken)
					.append(EmaTokens.TS11.toString())
					.append(this.ts11 == null ? "" : valueToken + this.ts11).append(fieldToken)
					.append(EmaTokens.PDPCP.toString())
					.append(this.pdpcp == null ? "" : valueToken + this.pdpcp).append(fieldToken)
					.append(EmaTokens.CSP.toString())
					.append(this.csp == null ? "" : valueToken + this.csp).append(fieldToken)
					.append(EmaTokens.Imsi.toString())
					.append(this.imsi == null ? "" : valueToken + this.imsi).append(fieldToken)
					.append(EmaTokens.OSB2.toString())
					.append(this.osb2 == null ? "" : valueToken + this.osb2)
					.append(endCommandToken).toString();
		} 
		else 
		{
			// only the fields that are set are sent; the trailing field separator is stripped
			returnVal = new StringBuilder(EmaTokens.SetHLRSubCommandName.toString()).append(fieldToken)
					.append(this.msisdn == null ? "" : EmaTokens.Msisdn.toString() + valueToken + this.msisdn + fieldToken)
					.append(this.obi == null ? "" : EmaTokens.Obi.toString() + valueToken + this.obi + fieldToken)
					.append(this.obo == null ? "" : EmaTokens.Obo.toString() + valueToken + this.obo + fieldToken)
					.append(this.socb == null ? "" : EmaTokens.SOCB.toString() + valueToken + this.socb + fieldToken)
					.append(this.baoc == null ? "" : EmaTokens.Baoc.toString() + valueToken + this.baoc + fieldToken)
					.append(this.baic == null ? "" : EmaTokens.Baic.toString() + valueToken + this.baic + fieldToken)
					.append(this.cfu == null ? "" : EmaTokens.Cfu.toString() + valueToken + this.cfu + fieldToken)
					.append(this.mpty == null ? "" : EmaTokens.Mpty.toString() + valueToken + this.mpty + fieldToken)
					.append(this.clip == null ? "" : EmaTokens.Clip.toString() + valueToken + this.clip + fieldToken)
					.append(this.clir == null ? "" : EmaTokens.Clir.toString() + valueToken + this.clir + fieldToken)
					.append(this.nam == null ? "" : EmaTokens.Nam.toString() + valueToken + this.nam + fieldToken)
					.append(this.gprs == null ? "" : EmaTokens.Gprs.toString() + valueToken + this.gprs + fieldToken)
					.append(this.obr == null ? "" : EmaTokens.Obr.toString() + valueToken + this.obr + fieldToken)
					.append(this.bs3g == null ? "" : EmaTokens.Bs3g.toString() + valueToken + this.bs3g + fieldToken)
					.append(this.imsi == null ? "" : EmaTokens.Imsi.toString() + valueToken + this.imsi + fieldToken)
					.append(this.ts11 == null ? "" : EmaTokens.TS11.toString() + valueToken + this.ts11 + fieldToken)
					.append(this.csp == null ? "" : EmaTokens.CSP.toString() + valueToken + this.csp + fieldToken)
					.append(this.pdpcp == null ? "" : EmaTokens.PDPCP.toString() + valueToken + this.pdpcp + fieldToken)
					.append(this.osb2 == null ? "" : EmaTokens.OSB2.toString() + valueToken + this.osb2 + fieldToken).toString();
			// The builder always ends with a field separator: the one after the command name when
			// every field is null, or the one after the last pair. For example, with only MSISDN
			// 123 and OBI 1 set, the builder holds the set name, separator, MSISDN pair,
			// separator, OBI pair, separator, and that last separator goes. Only one character is
			// removed, so this relies on the field separator being one character long. With every
			// field null the result is just the command name followed by the end token.
			returnVal = getStringWithoutLastChar(returnVal);
			// The end token is added after the strip, so it is never the character removed.
			returnVal += endCommandToken;
		}
		return returnVal;
	}

	/**
	 * Throws StringIndexOutOfBoundsException on an empty string and NullPointerException on null;
	 * composeInput only passes strings that start with the command name, so neither arises there.
	 */
	private String getStringWithoutLastChar(String str) 
	{
		return str.substring(0, str.length() - 1);
	}

	public boolean isGet() 
	{
		return isGet;
	}

	/**
	 * Switching the mode after construction changes which branch the next composeInput call takes,
	 * while the field values stay as they are.
	 */
	public void setGet(boolean isGet) 
	{
		this.isGet = isGet;
	}

	public String getMsisdn() 
	{
		return msisdn;
	}

	public void setMsisdn(String msisdn) 
	{
		this.msisdn = msisdn;
	}

	public Integer getObi() 
	{
		return obi;
	}

	public void setObi(Integer obi) 
	{
		this.obi = obi;
	}

	public Integer getObo() 
	{
		return obo;
	}

	public void setObo(Integer obo) 
	{
		this.obo = obo;
	}

	public String getBaoc() 
	{
		return baoc;
	}

	/**
	 * A non-null empty string is not treated as unset: set mode still writes the BAOC key with an
	 * empty value.
	 */
	public void setBaoc(String baoc) 
	{
		this.baoc = baoc;
	}

	public String getCfu() 
	{
		return cfu;
	}

	public void setCfu(String cfu) 
	{
		this.cfu = cfu;
	}

	public Integer getMpty() 
	{
		return mpty;
	}

	public void setMpty(Integer mpty) 
	{
		this.mpty = mpty;
	}

	public Integer getClip() 
	{
		return clip;
	}

	public void setClip(Integer clip) 
	{
		this.clip = clip;
	}

	public Integer getClir() 
	{
		return clir;
	}

	public void setClir(Integer clir) 
	{
		this.clir = clir;
	}

	public Integer getNam() 
	{
		return nam;
	}

	public void setNam(Integer nam) 
	{
		this.nam = nam;
	}

	public String getGprs() 
	{
		return gprs;
	}

	public void setGprs(String gprs) 
	{
		this.gprs = gprs;
	}

	public Integer getObr() 
	{
		return obr;
	}

	public void setObr(Integer obr) 
	{
		this.obr = obr;
	}

	public String getBaic() 
	{
		return baic;
	}

	public void setBaic(String baic) 
	{
		this.baic = baic;
	}

	public String getImsi() 
	{
		return imsi;
	}

	public void setImsi(String imsi) 
	{
		this.imsi = imsi;
	}

	public Integer getBs3g() 
	{
		return bs3g;
	}

	public void setBs3g(Integer bs3g) 
	{
		this.bs3g = bs3g;
	}

	public Integer getTs11() 
	{
		return ts11;
	}

	public void setTs11(Integer ts11) 
	{
		this.ts11 = ts11;
	}

	public Integer getPdpcp() 
	{
		return pdpcp;
	}

	public void setPdpcp(Integer pdpcp) 
	{
		this.pdpcp = pdpcp;
	}

	public Integer getCsp() 
	{
		return csp;
	}

	public void setCsp(Integer csp) 
	{
		this.csp = csp;
	}

	public Integer getSocb() 
	{
		return socb;
	}

	public void setSocb(Integer socb) 
	{
		this.socb = socb;
	}

	
}
