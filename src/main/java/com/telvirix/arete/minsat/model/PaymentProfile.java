/*
 * Serializable pair of a profile ID and a voucher group, with value equality on both strings and a
 * two-line toString.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class PaymentProfile implements Serializable {
	private String profileID;
	private String voucherGroup;
	public PaymentProfile() {}
	public PaymentProfile(String profileID,
			String voucherGroup) {
		super();
		this.profileID = profileID;
		this.voucherGroup = voucherGroup;
	}
	public String getProfileID() {
		return profileID;
	}
	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}
	public String getVoucherGroup() {
		return voucherGroup;
	}
	public void setVoucherGroup(String voucherGroup) {
		this.voucherGroup = voucherGroup;
	}

	/**
	 * If either object has a null profileID or voucherGroup the result is false, so such a profile
	 * equals nothing, itself included; otherwise both fields must match exactly, case included.
	 */
	@Override
	public boolean equals(Object o) {
		if(o==null || !(o instanceof PaymentProfile)) {
			return false;
		}
		PaymentProfile pp=(PaymentProfile)o;
		if(this.voucherGroup==null || pp.getVoucherGroup()==null || this.profileID==null || pp.getProfileID()==null) {
			return false;
		}
		if(this.voucherGroup.equals(pp.getVoucherGroup()) && this.profileID.equals(pp.getProfileID())) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * Computes the profileID hash times 31 plus the voucherGroup hash, with null counted as 0, so
	 * equal profiles get equal hashes.
	 */
	@Override
	public int hashCode() {
		return (profileID == null ? 0 : profileID.hashCode()) * 31 + (voucherGroup == null ? 0 : voucherGroup.hashCode());
	}
	@Override
	public String toString() {
		return new StringBuilder("profileID=").append(profileID).append("\n")
			   .append("voucherGroup=").append(voucherGroup).toString();
	}
}
