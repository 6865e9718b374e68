package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the MINSAT prepaid account server. Keeps accounts (with their FAF numbers and
 * history), vouchers and the payment profile, service class, USSD EOCN code and community lists in
 * memory; every SET, CREATE or DELETE changes the account that later GETs read. Unknown accounts or
 * vouchers answer a non-zero code and its text.
 */
public class MinsatServer extends StandInServer {
	private final Map<String, Map<String, String>> accounts = new HashMap<String, Map<String, String>>();
	private final Map<String, List<String>> fafNumbers = new HashMap<String, List<String>>();
	private final Map<String, List<String>> history = new HashMap<String, List<String>>();
	private final Map<String, Map<String, String>> vouchers = new HashMap<String, Map<String, String>>();
	/** Lines of the list requests, by request name. */
	private final Map<String, List<String>> lists = new LinkedHashMap<String, List<String>>();

	public MinsatServer(int port, String username, String password) throws IOException {
		super(port, username, password);
		for (String name : new String[] { "GET:PAYMENTPROFILELIST", "GET:SERVICECLASSES", "GET:USSDEOCNCODES",
				"GET:COMMUNITIES" })
			lists.put(name, new ArrayList<String>());
	}

	private static Map<String, String> record(String firstField, String firstValue, String... fieldsAndValues) {
		Map<String, String> record = new LinkedHashMap<String, String>();
		record.put(firstField, firstValue);
		for (int i = 0; i < fieldsAndValues.length; i += 2)
			record.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
		return record;
	}

	/** An account with its fields (account and subscriber information), as field and value pairs. */
	public synchronized void addAccount(String msisdn, String... fieldsAndValues) {
		accounts.put(msisdn, record("SubscriberNumber", msisdn, fieldsAndValues));
		fafNumbers.put(msisdn, new ArrayList<String>());
		history.put(msisdn, new ArrayList<String>());
	}

	public synchronized void addFAFNumber(String msisdn, String fafNumber, String indicator) {
		fafNumbers.get(msisdn).add("FAF_N " + fafNumber + " K " + indicator);
	}

	public synchronized void addVoucher(String serialNumber, String... fieldsAndValues) {
		vouchers.put(serialNumber, record("VoucherSerialNumber", serialNumber, fieldsAndValues));
	}

	public synchronized void addPaymentProfile(String profileId, String voucherGroup) {
		lists.get("GET:PAYMENTPROFILELIST").add(profileId + "\t" + voucherGroup);
	}

	public synchronized void addServiceClass(String serviceClass, String description) {
		lists.get("GET:SERVICECLASSES").add(serviceClass + "\t" + description);
	}

	public synchronized void addUSSDEOCNCode(String code, String description) {
		lists.get("GET:USSDEOCNCODES").add(code + "\t" + description);
	}

	public synchronized void addCommunity(String description, String number) {
		lists.get("GET:COMMUNITIES").add(description + "\t" + number);
	}

	@Override
	protected void serve(BufferedReader in, PrintStream out) throws IOException {
		serveCommands(in, out, this::answer);
	}

	private synchronized String answer(String request) {
		if (request.equals("help"))
			return "0:GET\tPAYMENTPROFILELIST SERVICECLASSES USSDEOCNCODES COMMUNITIES ACCOUNTINFORMATION"
					+ " SUBSCRIBERINFORMATION SUBSCRIBERFAFNUMBER ACCOUNTHISTORY VOUCHERDETAIL\nSET\tLANGUAGE"
					+ " ACCOUNTSERVICECLASS REFILL ACCOUNTEXPIRYDATE TEMPBLOCK RESETREFILLBARRING SIM SUBSCRIBERUSSDEOCN"
					+ "\nCREATE\tSUBSCRIBERFAFNUMBER\nDELETE\tSUBSCRIBERFAFNUMBER SUBSCRIBER";
		String[] parts = request.split(":");
		String name = parts[0] + ":" + (parts.length > 1 ? parts[1] : "");
		if (lists.containsKey(name))
			return "0:" + String.join("\n", lists.get(name));
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (int i = 2; i < parts.length; i++) {
			int comma = parts[i].indexOf(',');
			if (comma > 0 && comma < parts[i].length() - 1)
				fields.put(parts[i].substring(0, comma), parts[i].substring(comma + 1));
		}
		if (name.equals("GET:VOUCHERDETAIL")) {
			Map<String, String> voucher = vouchers.get(fields.get("VoucherSerialNumber"));
			return voucher == null ? "110:Voucher not found" : "0" + fields(voucher);
		}
		String msisdn = fields.remove("SubscriberNumber");
		Map<String, String> account = accounts.get(msisdn);
		if (account == null)
			return "102:Subscriber not found";
		switch (name) {
		case "GET:ACCOUNTINFORMATION":
		case "GET:SUBSCRIBERINFORMATION":
			return "0" + fields(account);
		case "GET:SUBSCRIBERFAFNUMBER":
			return "0:FAFNumberList," + String.join(" ", fafNumbers.get(msisdn));
		case "GET:ACCOUNTHISTORY":
			List<String> page = new ArrayList<String>();
			String section = fields.get("SectionName");
			for (String line : history.get(msisdn))
				if (section == null || line.startsWith(section + "\t"))
					page.add(line);
			int start = Math.min(page.size(), Math.max(0, Integer.parseInt(fields.get("StartRecord")) - 1));
			int end = Math.min(page.size(), start + Integer.parseInt(fields.get("NumberOfRecords")));
			return "0:" + String.join("\n", page.subList(start, end));
		case "SET:LANGUAGE":
			if (!fields.get("OldLanguageCode").equals(account.get("Language")))
				return "104:Old language is not the current one";
			account.put("Language", fields.get("NewLanguageCode"));
			break;
		case "SET:ACCOUNTSERVICECLASS":
			if (!fields.get("OldServiceClass").equals(account.get("ServiceClass")))
				return "104:Old service class is not the current one";
			account.put("ServiceClass", fields.get("NewServiceClass"));
			break;
		case "SET:REFILL":
			if (fields.containsKey("TransactionAmount")) {
				long balance = Long.parseLong(account.getOrDefault("AccountBalance", "0"));
				account.put("AccountBalance", String.valueOf(balance + Long.parseLong(fields.get("TransactionAmount"))));
				break;
			}
			// a voucher refill carries the expiry dates instead
		case "SET:ACCOUNTEXPIRYDATE":
			String serviceFee = fields.get("NewServiceFeePeriodExpiryDate");
			if (serviceFee != null)
				account.put("ServiceFeePeriodExpiryDate", serviceFee);
			String supervision = fields.get("NewSupervisionPeriodExpiryDate");
			if (supervision != null)
				account.put("SupervisionPeriodExpiryDate", supervision);
			break;
		case "CREATE:SUBSCRIBERFAFNUMBER":
			addFAFNumber(msisdn, fields.get("FAFNumber"), fields.get("FAFIndicator"));
			break;
		case "DELETE:SUBSCRIBERFAFNUMBER":
			fafNumbers.get(msisdn).clear();
			break;
		case "SET:TEMPBLOCK":
			account.put("TempBlockingStatus", "SET".equals(fields.get("TempBlockingStatus")) ? "1" : "0");
			break;
		case "SET:RESETREFILLBARRING":
			account.remove("RefillUnbarDateTime");
			break;
		case "SET:SIM":
		case "SET:SUBSCRIBERUSSDEOCN":
			account.putAll(fields);
			break;
		case "DELETE:SUBSCRIBER":
			accounts.remove(msisdn);
			return "0";
		default:
			return "100:Unknown command " + name;
		}
		StringBuilder line = new StringBuilder(parts[1]).append('\t').append(parts[0]);
		for (Map.Entry<String, String> field : fields.entrySet())
			line.append(' ').append(field.getKey()).append('=').append(field.getValue());
		history.get(msisdn).add(line.toString());
		return "0";
	}
}
