/*
 * Serializable record of one voucher's details, keyed by the serial number passed to the
 * constructor and filled through setters. The status is stored as numeric text and parsed again on
 * every call to isAvailable, isPending and getVoucherStatusExplanation, which compare it with the
 * codes and names in Voucher.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;
import java.util.Date;

public class VoucherStatus implements Serializable{

	private String voucherSerialNumber;
	private String agent;
	private String batchID;
	private Date timeStamp;
	private String currency;
	private String operatorID;
	private String voucherValue;
	private String voucherGroup;
	/**
	 * Holds a state code as text, such as "0"; every status check parses it, so null or
	 * non-numeric text throws NumberFormatException there.
	 */
	private String voucherStatus;
	private String subscriberNumber;
	private Date voucherExpiryDate;
	/**
	 * Defaults to "25882" unless replaced through setPrefix; this class only stores and returns
	 * it.
	 */
	private String prefix="25882";
	
	
	public void setVoucherSerialNumber(String voucherSerialNumber) {
		this.voucherSerialNumber = voucherSerialNumber;
	}
	public void setAgent(String agent) {
		this.agent = agent;
	}
	public void setBatchID(String batchID) {
		this.batchID = batchID;
	}
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setOperatorID(String operatorID) {
		this.operatorID = operatorID;
	}
	public void setVoucherValue(String voucherValue) {
		this.voucherValue = voucherValue;
	}
	public void setVoucherGroup(String voucherGroup) {
		this.voucherGroup = voucherGroup;
	}
	public void setVoucherStatus(String voucherStatus) {
		this.voucherStatus = voucherStatus;
	}
	
	public void setVoucherExpiryDate(Date voucherExpiryDate) {
		this.voucherExpiryDate = voucherExpiryDate;
	}
	
	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}
	
	public String getActivationCode() {
		return activationCode;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	/**
	 * Declared after the methods that use it; field order does not matter for method access in
	 * Java.
	 */
	private String activationCode;

	
	
	/**
	 * The only constructor, so every instance starts with a serial number; all other fields stay
	 * null and prefix keeps its default.
	 */
	public VoucherStatus(String voucherSerialNumber) {
		super();
		this.voucherSerialNumber = voucherSerialNumber;
	}
	public String getAgent() {
		return agent;
	}
	public String getBatchID() {
		return batchID;
	}
	public Date getTimeStamp() {
		return timeStamp;
	}
	public String getCurrency() {
		return currency;
	}
	public String getOperatorID() {
		return operatorID;
	}
	public String getVoucherValue() {
		return voucherValue;
	}
	public String getVoucherGroup() {
		return voucherGroup;
	}
	public String getVoucherStatus() {
		return voucherStatus;
	}
	public String getSubscriberNumber() {
		return subscriberNumber;
	}
	public Date getVoucherExpiryDate() {
		return voucherExpiryDate;
	}
	public String getVoucherSerialNumber() {
		return voucherSerialNumber;
	}

	/**
	 * True only when the parsed status is 0, so "0" and "00" both count and "4" gives false.
	 */
	public boolean isAvailable() {
		if(Integer.parseInt(voucherStatus) == Voucher.VOUCHER_STATE_AVAILABLE) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * True only when the parsed value is 4, so a pending voucher never also reads as available.
	 */
	public boolean isPending() {
		if(Integer.parseInt(voucherStatus) == Voucher.VOUCHER_STATE_PENDING) {
			return true;
		}else {
			return false;
		}
	}
	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}
	/**
	 * Looks up the parsed code in Voucher.VoucherStates: "3" gives "Stolen/Missing", while 5, 6 or
	 * any unlisted code gives null.
	 */
	public String getVoucherStatusExplanation() {
		return Voucher.VoucherStates.get(Integer.parseInt(voucherStatus));
	}
	/**
	 * The serial number and prefix are not printed; the other fields appear one per line in a
	 * fixed order.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("agent=").append(agent).append("\n")
				.append("batchID=").append(batchID).append("\n")
				.append("timeStamp=").append(timeStamp).append("\n")
				.append("currency=").append(currency).append("\n")
				.append("operatorID=").append(operatorID).append("\n")
				.append("voucherValue=").append(voucherValue).append("\n")
				.append("voucherGroup=").append(voucherGroup).append("\n")
				.append("voucherStatus=").append(voucherStatus).append("\n")
				.append("subscriberNumber=").append(subscriberNumber).append("\n")
				.append("voucherExpiryDate=").append(voucherExpiryDate).append("\n")
				.append("activationCode=").append(activationCode).toString();
	}
}
