package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the EMA provisioning server, which commands the HLR and AUC; it is not rebuilt, only
 * stood in for. It keeps HLRSUB, AUCSUB, SUBSCRIBER and DCRSUB records in memory: CREATE stores,
 * GET answers every stored field, SET merges, DELETE removes, CREATE:IMSICH moves an HLR subscriber
 * to a new IMSI. What is not there answers RESP:13:<text>;.
 */
public class EmaServer extends StandInServer {
	private static final Map<String, List<String>> KEYS = new HashMap<String, List<String>>();
	static {
		KEYS.put("HLRSUB", Arrays.asList("MSISDN", "IMSI"));
		KEYS.put("AUCSUB", Arrays.asList("IMSI"));
		KEYS.put("SUBSCRIBER", Arrays.asList("SubscriberNumber"));
		KEYS.put("DCRSUB", Arrays.asList("MSISDN"));
	}

	private final Map<String, List<Map<String, String>>> records = new HashMap<String, List<Map<String, String>>>();

	public EmaServer(int port, String username, String password) throws IOException {
		super(port, username, password);
		for (String object : KEYS.keySet())
			records.put(object, new ArrayList<Map<String, String>>());
	}

	/** Adds a starting record: the object, then field and value pairs. */
	public synchronized void add(String object, String... fieldsAndValues) {
		Map<String, String> record = new LinkedHashMap<String, String>();
		for (int i = 0; i < fieldsAndValues.length; i += 2)
			record.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
		records.get(object).add(record);
	}

	/** The stored record of the object whose field has the value, or null. */
	private synchronized Map<String, String> find(String object, String field, String value) {
		for (Map<String, String> record : records.get(object))
			if (value != null && value.equals(record.get(field)))
				return record;
		return null;
	}

	@Override
	protected void serve(BufferedReader in, PrintStream out) throws IOException {
		serveCommands(in, out, this::answer);
	}

	private synchronized String answer(String request) {
		if (request.equals("help"))
			return "0:CREATE GET SET DELETE of HLRSUB AUCSUB SUBSCRIBER DCRSUB and CREATE IMSICH";
		String[] parts = request.split(":");
		if (parts.length < 2)
			return "3:Unknown command " + request;
		String verb = parts[0];
		String object = parts[1];
		Map<String, String> fields = new LinkedHashMap<String, String>();
		String keyField = null;
		for (int i = 2; i < parts.length; i++) {
			int comma = parts[i].indexOf(',');
			if (comma < 0)
				continue;
			String field = parts[i].substring(0, comma);
			fields.put(field, parts[i].substring(comma + 1));
			if (keyField == null)
				keyField = field;
		}
		if (verb.equals("CREATE") && object.equals("IMSICH")) {
			Map<String, String> record = find("HLRSUB", "MSISDN", fields.get("MSISDN"));
			if (record == null)
				return "13:HLR subscriber not found";
			record.put("IMSI", fields.get("NIMSI"));
			return "0";
		}
		if (!KEYS.containsKey(object))
			return "3:Unknown object " + object;
		if (verb.equals("CREATE")) {
			for (String key : KEYS.get(object))
				if (find(object, key, fields.get(key)) != null)
					return "14:" + object + " with this " + key + " already exists";
			records.get(object).add(fields);
			return "0";
		}
		Map<String, String> record = keyField == null ? null : find(object, keyField, fields.get(keyField));
		if (record == null)
			return "13:" + object + " not found";
		if (verb.equals("GET")) {
			return "0" + fields(record);
		}
		if (verb.equals("SET")) {
			record.putAll(fields);
			return "0";
		}
		if (verb.equals("DELETE")) {
			records.get(object).remove(record);
			return "0";
		}
		return "3:Unknown command " + verb;
	}
}
