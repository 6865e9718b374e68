/*
 * Serializable snapshot of one prepaid subscriber: its number, balance, key dates, current and
 * original service class, language, free SMS, MMS and call allowances, blocking and blacklist
 * flags, an HLRBlockingStatus, and lists of Community and Accumulator objects. Callers fill it
 * field by field through setters, or through setAccountBalanceFromStringValue, which converts text
 * to a balance. Two readers derive their output instead of returning a field:
 * getMSisdnWithOperatorCodeOnly trims the number and getTomalaBlackListStatus turns the
 * three-state flag into text. Language and service-class numbers are static constants, most of
 * them repeated through static getters.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PrepaidSubscriber implements Serializable {
    /**
     * These are boxed Integer constants, so compare them with equals() or after unboxing to int,
     * because == between two Integer objects tests identity.
     */
    public static final Integer LANGUAGE_PORTUGUESE = 1;
    public static final Integer LANGUAGE_ENGLISH = 2;

    /**
     * The service-class numbers are not consecutive (there is no 7, nothing from 13 to 17, and
     * wider gaps above), so treat them as separate codes and not as a range or an array index.
     */
    public static final Integer SC_GIROPERMINUTE = 1;
    public static final Integer SC_GIROPERSECOND = 2;
    public static final Integer SC_TURBOGIRO = 3;
    public static final Integer SC_DUO = 4;
    public static final Integer SC_PACOTEINICIAL = 5;
    public static final Integer SC_YOYO = 6;
    public static final Integer SC_NEWGIRO_PERSECOND = 8;
    public static final Integer SC_NEW_PACOTEINITIAL = 9;
    public static final Integer SC_FAMA_V100 = 10;
    public static final Integer SC_DUO_EMPRESAS = 11;
    public static final Integer SC_CABINES_GIROS = 12;
    public static final Integer SC_V600 = 18;
    public static final Integer SC_EDGE = 26;
    public static final Integer SC_TURBO_GIRO_10_FAF = 28;
    public static final Integer SC_NETMOVEL_PREPAGO = 31;
    public static final Integer SC_NETMOVEL_PREPAGO_BUNDLE = 34;
    public static final Integer SC_DUO_FAF = 35;
    public static final Integer SC_V300_FREE_MINUTES = 43;
    public static final Integer SC_V600_FREE_MINUTES = 44;
    public static final Integer SC_V2M_FREE_MINUTES = 45;

    /**
     * A primitive int constant, unlike the boxed ones above, so it can serve as a switch case
     * label or be compared with ==.
     */
    public static final int FREE_CALLS_DEDICATED_ACCOUNT_NUMBER = 3;

    /**
     * Full number as stored; getMSisdnWithOperatorCodeOnly expects at least three characters to
     * remove.
     */
    private String msisdn;
    /**
     * Boxed, so null until set; setAccountBalanceFromStringValue stores the received value divided
     * by 100.
     */
    private Double accountBalance;
    /**
     * The Date setters keep the passed object itself, so a later change to that Date also changes
     * the value held here.
     */
    private Date supervisionDate;
    private Date serviceFeeDate;
    /**
     * Each service-class number and its name are set separately; nothing here keeps them in step,
     * and the numbers read 0 until set.
     */
    private int serviceClassCurrent;
    private String serviceClassName;
    private int origServiceClass;
    private String origServiceClassName;
    /**
     * The language name and ID are also set independently; the ID reads 0 until set, which matches
     * neither LANGUAGE_ constant.
     */
    private String languageName;
    private int currentLanguageID;
    /**
     * The SMS and MMS counts each have their own expiry date; the counts default to 0 and the
     * dates to null.
     */
    private int freeSMS;
    private Date freeSMSExpiryDate;
    private int freeMMS;
    private Date freeMMSExpiryDate;
    /**
     * A double, unlike the int SMS and MMS counts, so fractional amounts are kept.
     */
    private double freeCalls;
    /**
     * Explicitly false at construction, which is also the default for a boolean field.
     */
    private boolean temporaryBlockedFlag = false;
    /**
     * Three-state: null means no value has been set, and getTomalaBlackListStatus reports that as
     * null rather than as not blacklisted.
     */
    private Boolean tomalaBlackListed;
    private String tomalaBlacklistReason;
    private String status;
    private Date activationDate;
    /**
     * Null until a status object is set; nothing here builds one from a string.
     */
    private HLRBlockingStatus hlrBlockingStatus;
    private Date refillUnbarDateTime;
	
	/**
	 * Both lists are null until set, and the setters keep the caller's list object.
	 */
	private List<Community> communityList;
	private List<Accumulator> accumulators;

    public PrepaidSubscriber() {
    }

    public Date getRefillUnbarDateTime() {
		return refillUnbarDateTime;
	}

	public void setRefillUnbarDateTime(Date refillUnbarDateTime) {
		this.refillUnbarDateTime = refillUnbarDateTime;
	}

	public HLRBlockingStatus getHlrBlockingStatus() {
		return hlrBlockingStatus;
	}

	public void setHlrBlockingStatus(HLRBlockingStatus hlrBlockingStatus) {
		this.hlrBlockingStatus = hlrBlockingStatus;
	}

	/**
	 * Removes the first three characters, so "123456789" becomes "456789"; a null number, or one
	 * shorter than three characters, makes this throw.
	 */
	public String getMSisdnWithOperatorCodeOnly(){
        return msisdn.substring(3);
    }

    /**
     * A null flag gives null, true gives the blacklist text and false gives the not-blacklisted
     * text, so callers must handle a null result.
     */
    public String getTomalaBlackListStatus(){
        if(tomalaBlackListed==null)
            return null;
        if(tomalaBlackListed)
            return "IN BLACKLIST";
        else
            return "NOT BLACKLISTED";
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public Date getSupervisionDate() {
        return supervisionDate;
    }

    public void setSupervisionDate(Date supervisionDate) {
        this.supervisionDate = supervisionDate;
    }

    public Date getServiceFeeDate() {
        return serviceFeeDate;
    }

    public void setServiceFeeDate(Date serviceFeeDate) {
        this.serviceFeeDate = serviceFeeDate;
    }

    public int getServiceClassCurrent() {
        return serviceClassCurrent;
    }

    public void setServiceClassCurrent(int serviceClassCurrent) {
        this.serviceClassCurrent = serviceClassCurrent;
    }

    public String getServiceClassName() {
        return serviceClassName;
    }

    public void setServiceClassName(String serviceClassName) {
        this.serviceClassName = serviceClassName;
    }

    public String getLanguageName() {
        return languageName;
    }
    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getCurrentLanguageID() {
        return currentLanguageID;
    }
    public void setCurrentLanguageID(int currentLanguageID) {
        this.currentLanguageID = currentLanguageID;
    }

    public int getFreeSMS() {
        return freeSMS;
    }
    public void setFreeSMS(int freeSMS) {
        this.freeSMS = freeSMS;
    }

    public Date getFreeSMSExpiryDate() {
        return freeSMSExpiryDate;
    }
    public void setFreeSMSExpiryDate(Date freeSMSExpiryDate) {
        this.freeSMSExpiryDate = freeSMSExpiryDate;
    }

    public int getFreeMMS() {
        return freeMMS;
    }
    public void setFreeMMS(int freeMMS) {
        this.freeMMS = freeMMS;
    }

    public Date getFreeMMSExpiryDate() {
        return freeMMSExpiryDate;
    }
    public void setFreeMMSExpiryDate(Date freeMMSExpiryDate) {
        this.freeMMSExpiryDate = freeMMSExpiryDate;
    }

    public boolean isTemporaryBlockedFlag() {
        return temporaryBlockedFlag;
    }

    public void setTemporaryBlockedFlag(boolean temporaryBlockedFlag) {
        this.temporaryBlockedFlag = temporaryBlockedFlag;
    }

    public Boolean getTomalaBlackListed() {
        return tomalaBlackListed;
    }

    public void setTomalaBlackListed(Boolean tomalaBlackListed) {
        this.tomalaBlackListed = tomalaBlackListed;
    }

    public String getTomalaBlacklistReason() {
        return tomalaBlacklistReason;
    }

    public void setTomalaBlacklistReason(String tomalaBlacklistReason) {
        this.tomalaBlacklistReason = tomalaBlacklistReason;
    }

    /**
     * The static getters return the same constants; SC_NEWGIRO_PERSECOND, SC_NEW_PACOTEINITIAL and
     * SC_FAMA_V100 have no getter, so read those fields directly.
     */
    public static Integer getLANGUAGE_PORTUGUESE() {
        return LANGUAGE_PORTUGUESE;
    }

    public static Integer getLANGUAGE_ENGLISH() {
        return LANGUAGE_ENGLISH;
    }

    public static Integer getSC_GIROPERMINUTE() {
        return SC_GIROPERMINUTE;
    }

    public static Integer getSC_GIROPERSECOND() {
        return SC_GIROPERSECOND;
    }

    public static Integer getSC_TURBOGIRO() {
        return SC_TURBOGIRO;
    }

    public static Integer getSC_DUO() {
        return SC_DUO;
    }

    public static Integer getSC_PACOTEINICIAL() {
        return SC_PACOTEINICIAL;
    }

    public static Integer getSC_YOYO() {
        return SC_YOYO;
    }

    public static Integer getSC_CABINES_GIROS() {
        return SC_CABINES_GIROS;
    }

    public static Integer getSC_V600() {
        return SC_V600;
    }

    public static Integer getSC_DUO_EMPRESAS() {
        return SC_DUO_EMPRESAS;
    }

    public static Integer getSC_EDGE() {
        return SC_EDGE;
    }

    public static Integer getSC_NETMOVEL_PREPAGO() {
        return SC_NETMOVEL_PREPAGO;
    }

    public static Integer getSC_NETMOVEL_PREPAGO_BUNDLE() {
        return SC_NETMOVEL_PREPAGO_BUNDLE;
    }

    public static Integer getSC_DUO_FAF() {
        return SC_DUO_FAF;
    }

    public static Integer getSC_TURBO_GIRO_10_FAF() {
        return SC_TURBO_GIRO_10_FAF;
    }

    public static Integer getSC_V300_FREE_MINUTES() {
        return SC_V300_FREE_MINUTES;
    }

    public static Integer getSC_V600_FREE_MINUTES() {
        return SC_V600_FREE_MINUTES;
    }

    public static Integer getSC_V2M_FREE_MINUTES() {
        return SC_V2M_FREE_MINUTES;
    }

    public int getOrigServiceClass() {
        return origServiceClass;
    }

    public void setOrigServiceClass(int origServiceClass) {
        this.origServiceClass = origServiceClass;
    }

    public String getOrigServiceClassName() {
        return origServiceClassName;
    }

    public void setOrigServiceClassName(String origServiceClassName) {
        this.origServiceClassName = origServiceClassName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * Parses the text as a double and divides by 100, so "1250" becomes 12.5 and "5" becomes 0.05.
     * Null or non-numeric text throws from Double.valueOf before the field is assigned, so the old
     * balance stays.
     */
    public void setAccountBalanceFromStringValue(String stringValueFromElement) {
        Double d = Double.valueOf(stringValueFromElement);
        this.accountBalance = d/100; // value from MINSAT is in cents
    }

    public double getFreeCalls() {
        return freeCalls;
    }

    public void setFreeCalls(double freeCalls) {
        this.freeCalls = freeCalls;
    }

    /**
     * Fields are printed one per line, except that msisdn and accountBalance share the first line
     * with no separator, as in msisdn=123accountBalance=12.5; refillUnbarDateTime,
     * hlrBlockingStatus, communityList and accumulators are not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

      sb.append("msisdn=").append(msisdn).append("accountBalance=").append(accountBalance).append("\n");
      sb.append("supervisionDate=").append(supervisionDate).append("\n");
      sb.append("serviceFeeDate=").append(serviceFeeDate).append("\n");
      sb.append("serviceClassCurrent=").append(serviceClassCurrent).append("\n");
      sb.append("serviceClassName=").append(serviceClassName).append("\n");
      sb.append("origServiceClass=").append(origServiceClass).append("\n");
      sb.append("origServiceClassName=").append(origServiceClassName).append("\n");
      sb.append("languageName=").append(languageName).append("\n");
      sb.append("currentLanguageID=").append(currentLanguageID).append("\n");
      sb.append("freeSMS=").append(freeSMS).append("\n");
      sb.append("freeSMSExpiryDate=").append(freeSMSExpiryDate).append("\n");
      sb.append("freeMMS=").append(freeMMS).append("\n");
      sb.append("freeMMSExpiryDate=").append(freeMMSExpiryDate).append("\n");
      sb.append("freeCalls=").append(freeCalls).append("\n");
      sb.append("temporaryBlockedFlag=").append(temporaryBlockedFlag).append("\n");
      sb.append("tomalaBlackListed=").append(tomalaBlackListed).append("\n");
      sb.append("tomalaBlacklistReason=").append(tomalaBlacklistReason).append("\n");
      sb.append("status=").append(status).append("\n");
      sb.append("activationDate=").append(activationDate);

        return sb.toString();
    }

	public List<Community> getCommunityList() {
		return communityList;
	}

	public void setCommunityList(List<Community> communityList) {
		this.communityList = communityList;
	}

	public List<Accumulator> getAccumulators() {
		return accumulators;
	}

	public void setAccumulators(List<Accumulator> accumulators) {
		this.accumulators = accumulators;
	}
}
