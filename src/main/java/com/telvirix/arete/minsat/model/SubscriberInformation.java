/*
 * A Serializable bean that MinsatResponseAdapter.getSubscriberInformation fills from one
 * subscriber-information read. SIM, IMSI, PUK1, PUK2 and the two name fields are kept as text. The
 * HLR profile and number plan are Integers that stay null until set. The MINSAT tests rely on a
 * SIM change rewriting IMSI, SIM and PUK1 while PUK2 keeps its value.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class SubscriberInformation implements Serializable {
	private String sim;
	private String imsi;
	private Integer hlrProfile;
	private String puk1;
	private String puk2;
	private Integer numberPlan;
	private String firstName;
	private String surName;

	public String getSim() {
		return sim;
	}
	public void setSim(String sim) {
		this.sim = sim;
	}
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public Integer getHlrProfile() {
		return hlrProfile;
	}
	public void setHlrProfile(Integer hlrProfile) {
		this.hlrProfile = hlrProfile;
	}
	public String getPuk1() {
		return puk1;
	}
	public void setPuk1(String puk1) {
		this.puk1 = puk1;
	}
	public String getPuk2() {
		return puk2;
	}
	public void setPuk2(String puk2) {
		this.puk2 = puk2;
	}
	public Integer getNumberPlan() {
		return numberPlan;
	}
	public void setNumberPlan(Integer numberPlan) {
		this.numberPlan = numberPlan;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getSurName() {
		return surName;
	}
	public void setSurName(String surName) {
		this.surName = surName;
	}
}
