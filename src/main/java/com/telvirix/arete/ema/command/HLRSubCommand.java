package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.model.HLRSub;

/**
 * {@link HLRSub} get and update command
 * 
 */
public class HLRSubCommand extends AbstractEmaCommand {

	/**
	 * True builds a GET request that lists every attribute; false builds a SET request that sends
	 * only the attributes that are non-null.
	 */
	private boolean isGet = true;
	private String msisdn;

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
		this.isGet = isGet;
		// Copies each attribute out of hlrSub once, so later changes to hlrSub do not affect this
		// command; a null hlrSub throws here.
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
		if (this.isGet) 
		{
			// Every key is always listed, and its value is added only when the field is non-null;
			// e.g. with just MSISDN 123 set the request starts "GET:HLRSUB:MSISDN,123:OBI:OBO:"
			// and continues that way. OBR, SOCB and BAIC appear in the SET branch or the field
			// list but OBR and SOCB are not listed here.
			returnVal = new StringBuilder(EmaTokens.GetHLRSubCommandName.toString()).append(f)
					.append(EmaTokens.Msisdn.toString())
					.append(this.msisdn == null ? "" : v + this.msisdn).append(f)
					.append(EmaTokens.Obi.toString())
					.append(this.obi == null ? "" : v + this.obi).append(f)
					.append(EmaTokens.Obo.toString())
					.append(this.obo == null ? "" : v + this.obo).append(f)
					.append(EmaTokens.Baoc.toString())
					.append(this.baoc == null ? "" : v + this.baoc).append(f)
					.append(EmaTokens.Baic.toString())
					.append(this.baic == null ? "" : v + this.baic).append(f)
					.append(EmaTokens.Cfu.toString())
					.append(this.cfu == null ? "" : v + this.cfu).append(f)
					.append(EmaTokens.Mpty.toString())
					.append(this.mpty == null ? "" : v + this.mpty).append(f)
					.append(EmaTokens.Clip.toString())
					.append(this.clip == null ? "" : v + this.clip).append(f)
					.append(EmaTokens.Clir.toString())
					.append(this.clir == null ? "" : v + this.clir).append(f)
					.append(EmaTokens.Nam.toString())
					.append(this.nam == null ? "" : v + this.nam).append(f)
					.append(EmaTokens.Gprs.toString())
					.append(this.gprs == null ? "" : v + this.gprs).append(f)
					.append(EmaTokens.Bs3g.toString())
					.append(this.bs3g == null ? "" : v + this.bs3g).append(f)
					.append(EmaTokens.TS11.toString())
					.append(this.ts11 == null ? "" : v + this.ts11).append(f)
					.append(EmaTokens.PDPCP.toString())
					.append(this.pdpcp == null ? "" : v + this.pdpcp).append(f)
					.append(EmaTokens.CSP.toString())
					.append(this.csp == null ? "" : v + this.csp).append(f)
					.append(EmaTokens.Imsi.toString())
					.append(this.imsi == null ? "" : v + this.imsi).append(f)
					.append(EmaTokens.OSB2.toString())
					.append(this.osb2 == null ? "" : v + this.osb2)
					.append(e).toString();
		} 
		else 
		{
			// only the fields that are set are sent; the trailing field separator is stripped
			returnVal = new StringBuilder(EmaTokens.SetHLRSubCommandName.toString()).append(f)
					.append(this.msisdn == null ? "" : EmaTokens.Msisdn.toString() + v + this.msisdn + f)
					.append(this.obi == null ? "" : EmaTokens.Obi.toString() + v + this.obi + f)
					.append(this.obo == null ? "" : EmaTokens.Obo.toString() + v + this.obo + f)
					.append(this.socb == null ? "" : EmaTokens.SOCB.toString() + v + this.socb + f)
					.append(this.baoc == null ? "" : EmaTokens.Baoc.toString() + v + this.baoc + f)
					.append(this.baic == null ? "" : EmaTokens.Baic.toString() + v + this.baic + f)
					.append(this.cfu == null ? "" : EmaTokens.Cfu.toString() + v + this.cfu + f)
					.append(this.mpty == null ? "" : EmaTokens.Mpty.toString() + v + this.mpty + f)
					.append(this.clip == null ? "" : EmaTokens.Clip.toString() + v + this.clip + f)
					.append(this.clir == null ? "" : EmaTokens.Clir.toString() + v + this.clir + f)
					.append(this.nam == null ? "" : EmaTokens.Nam.toString() + v + this.nam + f)
					.append(this.gprs == null ? "" : EmaTokens.Gprs.toString() + v + this.gprs + f)
					.append(this.obr == null ? "" : EmaTokens.Obr.toString() + v + this.obr + f)
					.append(this.bs3g == null ? "" : EmaTokens.Bs3g.toString() + v + this.bs3g + f)
					.append(this.imsi == null ? "" : EmaTokens.Imsi.toString() + v + this.imsi + f)
					.append(this.ts11 == null ? "" : EmaTokens.TS11.toString() + v + this.ts11 + f)
					.append(this.csp == null ? "" : EmaTokens.CSP.toString() + v + this.csp + f)
					.append(this.pdpcp == null ? "" : EmaTokens.PDPCP.toString() + v + this.pdpcp + f)
					.append(this.osb2 == null ? "" : EmaTokens.OSB2.toString() + v + this.osb2 + f).toString();
			// Every present field ends with the field separator, so the last character is dropped
			// before the end token, e.g. "SET:HLRSUB:MSISDN,1:" becomes "SET:HLRSUB:MSISDN,1;".
			// When no field is set, this drops the separator after the command name, giving
			// "SET:HLRSUB;".
			returnVal = getStringWithoutLastChar(returnVal);
			returnVal += e;
		}
		return returnVal;
	}

	/**
	 * Assumes a non-empty string, because an empty one would make substring throw.
	 */
	private String getStringWithoutLastChar(String str) 
	{
		return str.substring(0, str.length() - 1);
	}

	public boolean isGet() 
	{
		return isGet;
	}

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
