/*
 * Turns a flag string into five barring booleans, one for each of the first five characters;
 * afterwards each flag can be read or overwritten through its accessor.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class HLRBlockingStatus implements Serializable {
	/**
	 * Every flag starts false, so any position the constructor cannot read stays unbarred.
	 */
	private boolean outgoingCallBarred=false;
	private boolean incomingCallBarred=false;
	private boolean origSMBarred=false;
	private boolean termSMBarred=false;
	private boolean gprsBarred=false;
	/**
	 * Only the character '1' sets a flag, and any other character leaves it false; "10001" sets
	 * outgoingCallBarred and gprsBarred only. Characters after the fifth are ignored. A shorter or
	 * null string makes charAt throw; the exception is caught and printed, and flags read before
	 * that point keep their values.
	 */
	public HLRBlockingStatus(String status) {
		try {
			this.outgoingCallBarred=(status.charAt(0)=='1')?true:false;
			this.incomingCallBarred=(status.charAt(1)=='1')?true:false;
			this.origSMBarred=(status.charAt(2)=='1')?true:false;
			this.termSMBarred=(status.charAt(3)=='1')?true:false;
			this.gprsBarred=(status.charAt(4)=='1')?true:false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public boolean isOutgoingCallBarred() {
		return outgoingCallBarred;
	}
	public void setOutgoingCallBarred(boolean outgoingCallBarred) {
		this.outgoingCallBarred = outgoingCallBarred;
	}
	public boolean isIncomingCallBarred() {
		return incomingCallBarred;
	}
	public void setIncomingCallBarred(boolean incomingCallBarred) {
		this.incomingCallBarred = incomingCallBarred;
	}
	public boolean isOrigSMBarred() {
		return origSMBarred;
	}
	public void setOrigSMBarred(boolean origSMBarred) {
		this.origSMBarred = origSMBarred;
	}
	public boolean isTermSMBarred() {
		return termSMBarred;
	}
	public void setTermSMBarred(boolean termSMBarred) {
		this.termSMBarred = termSMBarred;
	}
	public boolean isGprsBarred() {
		return gprsBarred;
	}
	public void setGprsBarred(boolean gprsBarred) {
		this.gprsBarred = gprsBarred;
	}
}
