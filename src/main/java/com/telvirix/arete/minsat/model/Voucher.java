/*
 * Holds voucher constants only: numeric state codes with display texts, reason codes, and two
 * static lookup tables, one from server response codes to messages and one from state codes to
 * state names. VoucherStatus reads the state constants and the state table.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Voucher implements Serializable {

	/**
	 * State codes run from 0 to 6; VoucherStatus compares its parsed status against these.
	 */
	public static final int VOUCHER_STATE_AVAILABLE = 0;
	public static final int VOUCHER_STATE_USED = 1;
	public static final int VOUCHER_STATE_DAMAGED = 2;
	public static final int VOUCHER_STATE_STOLENMISSING = 3;
	
	public static final int VOUCHER_STATE_PENDING = 4;
	public static final int VOUCHER_STATE_UNAVAILABLE = 5;
	public static final int VOUCHER_STATE_UNKNOWN = 6;
	
	
	/**
	 * Reason codes reuse 0 and 1, so the number alone does not tell a reason from a state.
	 */
	public static final int VOUCHER_REASON_UPDATE = 0;
	public static final int VOUCHER_REASON_REFILL = 1;
	
	public static final String VOUCHER_STATE_PENDING_TEXT = "Pending";
	public static final String VOUCHER_STATE_USED_TEXT = "Used";
	public static final String VOUCHER_STATE_AVAILABLE_TEXT = "Available";
	public static final String VOUCHER_STATE_DAMAGED_TEXT = "Damaged";
	public static final String VOUCHER_STATE_STOLENMISSING_TEXT = "Stolen/Missing";
	
	/**
	 * A mutable static HashMap filled once when the class loads; a put anywhere else changes it
	 * for the whole JVM. Keys are hex literals, so 0x0064 is 100 and 0x03E8 is 1000, while -1
	 * labels a communication error; a key that is not listed gives null from get.
	 */
	public static final Map<Integer,String> VSResponseCodes=new HashMap<Integer, String>();
	static {
		VSResponseCodes.put(-1, "VS Communication Error");
		VSResponseCodes.put(0x0000, "Successful");
		VSResponseCodes.put(0x000A, "Voucher does not exist");
		VSResponseCodes.put(0x000B, "Voucher already used by other subscriber");
		VSResponseCodes.put(0x000C, "Voucher missing/stolen");
		VSResponseCodes.put(0x000D, "Voucher unavailable");
		VSResponseCodes.put(0x0064, "Voucher already used by same subscriber");
		VSResponseCodes.put(0x0065, "Voucher reserved by same subscriber (pending)");
		VSResponseCodes.put(0x0066, "Voucher expired");
		VSResponseCodes.put(0x0067, "This responseCode is reserved for future use");
		VSResponseCodes.put(0x006C, "Voucher reserved by other subscriber");
		VSResponseCodes.put(0x006D, "Database error");
		VSResponseCodes.put(0x006E, "Bad state transition requested");
		VSResponseCodes.put(0x00C8, "Task does not exist");
		VSResponseCodes.put(0x00C9, "Can not delete a running task");
		VSResponseCodes.put(0x03E8, "Illegal request message");
		VSResponseCodes.put(0x03E9, "Mandatory field missing");
		VSResponseCodes.put(0x03EA, "Illegal data type");
		VSResponseCodes.put(0x03EB, "Data out of bounds");
		VSResponseCodes.put(0x03EC, "Unknown operation");
		VSResponseCodes.put(0x03ED, "Internal server error");
		VSResponseCodes.put(0x03EE, "This fault code is reserved for future use");
		VSResponseCodes.put(0x03EF, "Overload rejection");
	}
	
	/**
	 * Only five of the seven states have entries: UNAVAILABLE (5) and UNKNOWN (6) are absent, so
	 * get returns null for them. The names equal the _TEXT constants but are separate literals.
	 */
	public static final Map<Integer,String> VoucherStates=new HashMap<Integer, String>();
	static {
		VoucherStates.put(VOUCHER_STATE_AVAILABLE, "Available");
		VoucherStates.put(VOUCHER_STATE_USED, "Used");
		VoucherStates.put(VOUCHER_STATE_PENDING, "Pending");
		VoucherStates.put(VOUCHER_STATE_DAMAGED, "Damaged");
		VoucherStates.put(VOUCHER_STATE_STOLENMISSING, "Stolen/Missing");
	}
}
