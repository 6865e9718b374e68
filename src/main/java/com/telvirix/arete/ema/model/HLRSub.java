/*
 * Holds one subscriber's line settings, mostly as nullable fields where null means the value was
 * never set. The int constructor turns an operation code into the few fields that operation
 * changes plus a remark. getMessage renders the fields as a fixed-order status report, and
 * toString dumps the raw values. apnIDs is a separate list of numeric ids that hasAPN and
 * getMessage query.
 */
package com.telvirix.arete.ema.model;

import java.util.ArrayList;
import java.util.List;

public class HLRSub {
	/**
	 * These start as null so callers can tell "not set" from 0; getMessage prints an "information
	 * not found" line for a null obi, obo, mpty, clip, clir or nam.
	 */
	private String msisdn=null;
	private Integer obi=null;
	private Integer obo=null;
	private Integer obr=null;
	private String baoc=null;
	private String baic=null;
	private String cfu=null;
	private Integer mpty=null;
	private Integer clip=null;
	private Integer clir=null;
	private Integer nam=null;
	private String gprs=null;
	private Integer pdpcp=null;
	private Integer bs3g=null;
	private String imsi=null;
	/**
	 * Stays -1 when the no-arg constructor is used, until setOperation assigns a code.
	 */
	private int operation=-1;
	/**
	 * Starts as an empty list, so hasAPN returns false until ids are added; setApnIDs replaces
	 * this reference rather than copying into it.
	 */
	private List<Integer> apnIDs = new ArrayList<Integer>();
	private String remark;
	private Integer ts11=null;
	private Integer csp=null;
	private Integer socb=null;
	private Integer osb2=null;
	public String getBaic() {
		return baic;
	}

	public void setBaic(String baic) {
		this.baic = baic;
	}

	public List<Integer> getApnIDs() {
		return apnIDs;
	}

	public void setApnIDs(List<Integer> apnIDs) {
		this.apnIDs = apnIDs;
	}

	/**
	 * Leaves every field at its default, so the object is filled through the setters.
	 */
	public HLRSub(){
		
	}

	/**
	 * Sets only the fields of the chosen operation and leaves the rest null. For example, new
	 * HLRSub(2) gives obo=1 and its remark while obi stays null. A code outside 0..32 matches no
	 * case, so every field and the remark stay unset.
	 */
	public HLRSub(int operation){
		this.operation=operation;
		switch (operation){
		case 0:obi=1;remark="EMA Suspend Line Incoming Calls";break;	
		case 1:obi=0;remark="EMA Remove Incoming Call Barring";break;
		case 2:obo=1;remark="EMA Suspend Line Outgoing Calls";break;
		case 3:obo=0;remark="EMA Remove Outgoing Call Barring";break;
		// This case changes four fields at once: osb2 and nam become 0, obi becomes 0 and baoc
		// becomes "1,0". getMessage then reports SIM status ACTIVE.
		case 4:
			osb2=0;
			baoc="1,0";
			obi=0;
			nam=0;
			remark="EMA Activate SIM CARD";
			break;
		case 5:
			socb=1;
			baoc="1,0";
			remark="EMA Deactivate Call Barring";
			break;
		// Only the remark is set here, so no setting field changes.
		case 6: remark="EMA Activate Call Forwarding";break;
		case 7:cfu="1,0" ;remark="EMA Deactivate Call Forwarding";break;
		case 8:mpty=1;remark="EMA Activate Conference Call";break;
		case 9:mpty=0;remark="EMA Deactivate Conference Call";break;
		case 10:clip=1;remark="EMA Activate CLIP";break;
		case 11:clip=0;remark="EMA Deactivate CLIP";break;
		case 12:clir=1;remark="EMA Activate CLIR";break;
		case 13:clir=0;remark="EMA Deactivate CLIR";break;
		case 14:obr=1;remark="EMA Activate Barring of Roaming";break;
		case 15:obr=0;remark="EMA Deactivate Barring of Roaming";break;
		case 16:baoc="1,1,TS20";remark="EMA Activate outgoing SMS Barring";break;
		case 17:baoc="1,0,TS20";remark="EMA Deactivate outgoing SMS Barring";break;
		case 18:baic="1,1,TS20";remark="EMA Activate incoming SMS Barring";break;
		case 19:baic="1,0,TS20";remark="EMA Deactivate incoming SMS Barring";break;
		case 20:bs3g=1;remark="EMA Activate 3G";break;
		case 21:bs3g=0;remark="EMA Deactivate 3G";break;
		case 22:
			nam=0;
			pdpcp=11;
			remark="EMA Activate GPRS";
			break;
		case 23:
			// Cases 23 and 24 set nam to 0 and a definition string in gprs. They do not add to
			// apnIDs, so the MMS and other APN lines in getMessage still depend on that list.
			nam=0;
			gprs="DEF,PDPCONTEXT,APNID,1,EQOSID,0,VPAA,0,PDPTY,IPV4,PDPID,2";
			remark="EMA Activate MMS";
			break;
		case 24:
			nam=0;
			gprs="DEF,PDPCONTEXT,APNID,15,EQOSID,2048,VPAA,0,PDPTY,IPV4,PDPID,7";
			remark="EMA Activate Blackberry";
			break;
		//Deactivate BlackBerry
		case 25:
			nam=0;
			gprs="DEL,PDPCONTEXT,PDPID,7";
			remark="EMA Deactivate Blackberry";
			break;
		//Deactivate GPRS, SMS, BLACKBERRY, etc..
		case 26:
			nam=1;
			remark="EMA Deactivate GPRS, SMS, BLACKBERRY, etc..";
			break;
		case 27:
			gprs="DEL,PDPCONTEXT,PDPID,1";
			remark="Deactivate GPRS";
			break;
		case 28:
			nam=0;
			gprs="DEL,PDPCONTEXT,PDPID,2";
			remark="EMA Deactivate MMS";
			break;
		//To handle data Cards, GPRS activated and Voice deactivated
		case 29:
			// Cases 29 and 30 set ts11 and pdpcp together in opposite directions. Only pdpcp 11
			// with nam 0 yields the GPRS ACTIVE line in getMessage, so case 29's value of 12 does
			// not.
			ts11=0;
			pdpcp=12;
			remark="EMA Remove Voice and Activate GPRS(For Kestrel Data Cards)";
			break;
		//To handle data Cards, Voice activated and GPRS deactivated
		case 30:
			ts11=1;
			pdpcp=11;
			remark="EMA Activate Voice and Remove GPRS(For Kestrel Data Cards)";
			break;
		//To handle data card deactivation
		case 31:
			baoc="1,1";
			remark="EMA Activate Call Barring For Data Card";
			break;
		//To handle data card activation
		case 32:
			baoc="1,0";
			remark="EMA Deactivate Call Barring For Data Card";
			break;
		}
	}
	public Integer getObr() {
		return obr;
	}



	public void setObr(Integer obr) {
		this.obr = obr;
	}



	public String getMsisdn() {
		return msisdn;
	}



	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}



	public Integer getObi() {
		return obi;
		
	}



	public void setObi(Integer obi) {
		this.obi = obi;
	}



	public Integer getObo() {
		return obo;
	}



	public void setObo(Integer obo) {
		this.obo = obo;
	}



	public String getBaoc() {
		return baoc;
	}



	public void setBaoc(String baoc) {
		this.baoc = baoc;
	}



	public String getCfu() {
		return cfu;
	}



	public void setCfu(String cfu) {
		this.cfu = cfu;
	}



	public Integer getMpty() {
		return mpty;
	}



	public void setMpty(Integer mpty) {
		this.mpty = mpty;
	}



	public Integer getClip() {
		return clip;
	}



	public void setClip(Integer clip) {
		this.clip = clip;
	}



	public Integer getClir() {
		return clir;
	}



	public void setClir(Integer clir) {
		this.clir = clir;
	}



	public Integer getNam() {
		return nam;
	}



	public void setNam(Integer nam) {
		this.nam = nam;
	}



	public String getGprs() {
		return gprs;
	}



	public void setGprs(String gprs) {
		this.gprs = gprs;
	}



	public String getRemark() {
		return remark;
	}
	public Integer getBs3g() {
		return bs3g;
	}
	public void setBs3g(Integer bs3g) {
		this.bs3g = bs3g;
	}

	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public Integer getTs11() {
		return ts11;
	}

	public void setTs11(Integer ts11) {
		this.ts11 = ts11;
	}

	public Integer getPdpcp() {
		return pdpcp;
	}

	public void setPdpcp(Integer pdpcp) {
		this.pdpcp = pdpcp;
	}

	public Integer getSocb() {
		return socb;
	}

	public void setSocb(Integer socb) {
		this.socb = socb;
	}
	public Integer getOsb2() {
		return osb2;
	}

	public void setOsb2(Integer osb) {
		this.osb2 = osb;
	}

	/**
	 * Lines are built in a fixed order, and each group uses separate ifs keyed on 0, 1 or null. A
	 * value other than those matches no if, so it prints no line for that field. The report ends
	 * with the IMSI and no trailing newline, and a null imsi prints as "null".
	 */
	public String getMessage(){
		StringBuilder sb = new StringBuilder();
		//OSB-2
		if(osb2!=null && osb2==0 && baoc.startsWith("1,0")){
			sb.append("SIM CARD STATUS                             : ACTIVE\n");
		}
		if(osb2!=null && osb2==0 && baoc.startsWith("1,1")){
			sb.append("SIM CARD STATUS(By SUBSCRIBER)              : NOT ACTIVE\n");
		}
		if(osb2!=null && osb2==1  ){
			sb.append("SIM CARD STATUS                             : NOT ACTIVE\n");
		}
		//OBI OBO
		if(obi!=null && obi==1){
			sb.append("STOLEN Phone: SUSPEND Line [INCOMING CALLS] : ACTIVE\n");
		}
		if(obi!=null && obi==0){
			sb.append("STOLEN Phone: SUSPEND Line [INCOMING CALLS] : NOT ACTIVE\n");
		}
		if(obi==null){
			sb.append("OBI information not found\n");
		}
		if(obo!=null && obo==1){
			sb.append("STOLEN Phone: SUSPEND Line [OUTGOING CALLS] : ACTIVE\n");
		}
		if(obo!=null && obo==0){
			sb.append("STOLEN Phone: SUSPEND Line [OUTGOING CALLS] : NOT ACTIVE\n");
		}
		if(obo==null){
			sb.append("OBO information not found\n");
		}
		//INCOMING SMS BARRING
		if(baic != null && baic.indexOf("1,TS20") != -1){
			sb.append("Activate INCOMING SMS BARRING               : ACTIVE\n");
		}
		if(baic != null && baic.indexOf("0,TS20") != -1){
			sb.append("Activate INCOMING SMS BARRING               : NOT ACTIVE\n");
		}
		//CFU
		if(cfu != null && cfu.startsWith("1,1")){
			sb.append("Activate CALL FORWARDING                    : ACTIVE - ").append(cfu.substring(4)).append("\n");
		}else{
			sb.append("Activate CALL FORWARDING                    : NOT ACTIVE\n");
		} 

		//MPTY
		if(mpty!=null && mpty==1){
			sb.append("Activation of Conference call               : ACTIVE\n");
		}
		if(mpty!=null && mpty==0){
			sb.append("Activation of Conference call               : NOT ACTIVE\n");
		}
		if(mpty==null){
			sb.append("MPTY information not found\n");
		}
		//CLIP
		if(clip!=null && clip==1){
			sb.append("Activation of CLIP               : ACTIVE\n");
		}
		if(clip!=null && clip==0){
			sb.append("Activation of CLIP               : NOT ACTIVE\n");
		}
		if(clip==null){
			sb.append("CLIP information not found\n");
		}
		//CLIR
		if(clir!=null && clir==1){
			sb.append("Activation of CLIR               : ACTIVE\n");
		}
		if(clir!=null && clir==0){
			sb.append("Activation of CLIR               : NOT ACTIVE\n");
		}
		if(clir==null){
			sb.append("CLIR information not found\n");
		}
		//NAM
		if(pdpcp!=null && nam!=null && nam== 0 && pdpcp==11){
			sb.append("Activation of GPRS               : ACTIVE\n");
		}
		// The MMS and other service lines need nam 0 and the matching id in apnIDs; nam alone is
		// not enough.
		if(nam!=null && nam==0 && hasAPN(1)){
			sb.append("Activation of MMS                : ACTIVE\n");
		}
		if(nam!=null && nam==0 && hasAPN(15)){
			sb.append("Activation of BLACKBERRY         : ACTIVE\n");
		}
		// nam 1 gives one combined NOT ACTIVE line instead of the per-service lines above.
		if(nam!=null && 1== nam ){
			sb.append("Activation of GPRS,MMS and BLACKBERRY: NOT ACTIVE\n");
		}
		if(nam==null){
			sb.append("NAM information not found\n");
		}
		
		//APN definitions
		if(hasAPN(0)){
			sb.append("GPRS APN is defined (APNID 0)\n");
		}
		if(hasAPN(1)){
			sb.append("MMS APN is defined (APNID 1)\n");
		}
		if(hasAPN(2)){
			sb.append("WAP APN is defined (APNID 2)\n");
		}
		if(hasAPN(15)){
			sb.append("Blackberry APN is defined (APNID 15)\n");
		}

		
		if(bs3g != null && bs3g==0){
			sb.append("ACTIVATION OF 3G                 : NOT ACTIVE\n");
		}

		// Any nonzero bs3g counts as active, unlike the fields above, where only 1 does.
		if(bs3g != null && bs3g != 0){
			sb.append("ACTIVATION OF 3G                 : ACTIVE\n");
		}

		// Only ts11 equal to 0 prints a line; 1 or null prints nothing.
		if(ts11 != null && ts11==0){
			sb.append("VOICE SERVICE:                   : NOT ACTIVE\n");
		}

		sb.append("IMSI:                            : " + imsi);
		return sb.toString();
	}

	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append("osb2=").append(osb2).append("\n");
		sb.append("baoc=").append(baoc).append("\n");
		sb.append("baic=").append(baic).append("\n");
		sb.append("cfu=").append(cfu).append("\n");
		sb.append("clip=").append(clip).append("\n");
		sb.append("clir=").append(clir).append("\n");
		sb.append("gprs=").append(gprs).append("\n");
		sb.append("mpty=").append(mpty).append("\n");
		sb.append("msisdn=").append(msisdn).append("\n");
		sb.append("imsi=").append(imsi).append("\n");
		sb.append("nam=").append(nam).append("\n");
		sb.append("obi=").append(obi).append("\n");
		sb.append("obo=").append(obo).append("\n");		
		sb.append("bs3g=").append(bs3g).append("\n");
		sb.append("imsi=").append(imsi).append("\n");
		sb.append("ts11=").append(ts11).append("\n");
		sb.append("socb=").append(socb).append("\n");
		sb.append("pdpcp=").append(pdpcp).append("\n");
		return sb.toString();
	}

	public int getOperation() {
		return operation;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	/**
	 * List.contains compares with equals, so an int argument is autoboxed and matched by value;
	 * for example, hasAPN(15) is true when the list holds 15.
	 */
	public boolean hasAPN(Integer apn){
		return apnIDs.contains(apn);
	}

	public Integer getCsp() {
		return csp;
	}

	public void setCsp(Integer csp) {
		this.csp = csp;
	}
	


}
