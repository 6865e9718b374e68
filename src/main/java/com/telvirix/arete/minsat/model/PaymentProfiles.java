/*
 * Keeps an ordered list of payment profiles, filled from tab-and-newline text through parseMessage
 * or by adding instances, and finds a profile by voucher group.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentProfiles implements Serializable {
	private List<PaymentProfile> profiles;
	public PaymentProfiles() {
		this.profiles=new ArrayList<PaymentProfile>();
	}
	public PaymentProfiles(String profileList) {
		this.profiles=new ArrayList<PaymentProfile>();
		parseMessage(profileList);
	}
	/**
	 * Stores the caller's list object itself, so later additions go into that list.
	 */
	public PaymentProfiles(List<PaymentProfile> profiles) {
		super();
		this.profiles = profiles;
	}
	public void addProfile(PaymentProfile profile) {
		this.profiles.add(profile);
	}
	/**
	 * Scans in list order and returns the first profile whose group equals the argument, or whose
	 * text before the first space does; a stored "G1 x" matches "G1". Profiles with a null group
	 * are skipped, and null is returned when nothing matches.
	 */
	public PaymentProfile getPaymentProfileByVoucherGroup(String voucherGroup) {
		for(PaymentProfile instance:this.profiles) {
			String vg=instance.getVoucherGroup();
			if(vg!=null) {
			if(vg.equals(voucherGroup)) {
				return instance;
			}else {
				// Retry with the part of the group before the first space
				if(vg.indexOf(" ")<0) {
					continue;
				}
				vg=vg.substring(0, vg.indexOf(" "));
				if(vg.equals(voucherGroup)) {
					return instance;
				}
			}
			}
		}
		return null;
	}
	/**
	 * Each line is an ID, a tab, a group and a newline, and both parts are trimmed; text after the
	 * last newline is dropped. "A\tG1\nB\tG2\n" yields A/G1 and B/G2, and the loop stops once the
	 * newline is the final character.
	 */
	public void parseMessage(String profileList) {
		
		int nIndex=-1,tIndex;
		
		while((nIndex = profileList.indexOf("\n"))>=0) {
			tIndex = profileList.indexOf("\t");
			PaymentProfile profile=new PaymentProfile();
			profile.setProfileID(profileList.substring(0, tIndex).trim());
			profile.setVoucherGroup(profileList.substring(tIndex+1, nIndex).trim());
			this.addProfile(profile);
			if(!(nIndex +1 < profileList.length())) {
				break;
			}
			profileList = profileList.substring(nIndex +1);
		}
	}
	@Override
	public String toString() {
		StringBuffer result=new StringBuffer();
		for(PaymentProfile instance:this.profiles) {
			result.append("\nPROFILE===\n").append(instance);
		}
		return result.toString();
	}
	
}
