/*
 * Holds one subscriber's authentication record: an IMSI, a ki string and four integer settings,
 * each read and written through its own getter and setter with no checks. Unset ints read as 0 and
 * unset strings as null.
 */
package com.telvirix.arete.ema.model;

public class AUCSub {
	
	private String imsi;
	private String ki;
	private int a38;
	private int a4;
	private int adKey;
	private int akaType;
	
	public String getImsi() {
		return imsi;
	}
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
	public String getKi() {
		return ki;
	}
	public void setKi(String ki) {
		this.ki = ki;
	}
	public int getA38() {
		return a38;
	}
	public void setA38(int a38) {
		this.a38 = a38;
	}
	public int getA4() {
		return a4;
	}
	public void setA4(int a4) {
		this.a4 = a4;
	}
	public int getAdKey() {
		return adKey;
	}
	public void setAdKey(int adKey) {
		this.adKey = adKey;
	}
	public int getAkaType() {
		return akaType;
	}
	public void setAkaType(int akaType) {
		this.akaType = akaType;
	}
	
	

}
