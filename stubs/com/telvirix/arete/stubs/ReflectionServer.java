package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Reflection voice-mail host reached by telnet: its login dialogue, the
 * trm_hst_inter interface with prompt "HST> : ", and voice-mail boxes kept in memory by MSISDN.
 */
public class ReflectionServer extends StandInServer {
	private static final String PROMPT = "HST> : ";

	/**
	 * The voice-mail boxes and their rules, shared with VoiceMailServer: a request
	 * "<type> <msisdn> <Fnn=value ...>" (C create, D delete, M modify) is answered
	 * "ID: <n> ERROR: <code> - <text>", n counting requests and code 0 on success.
	 */
	public static class Mailboxes {
		public static final String HELP = "C <msisdn> <Fnn=value> create, D <msisdn> delete, M <msisdn> <Fnn=value> modify";

		private final Map<String, Map<String, String>> boxes = new HashMap<String, Map<String, String>>();
		private int requests;

		public synchronized String answer(String request) {
			String[] words = request.trim().split(" +");
			int code = 0;
			String text;
			Map<String, String> box = words.length < 2 ? null : boxes.get(words[1]);
			if (words.length < 2) {
				code = 9;
				text = "Bad request";
			} else if (words[0].equals("C")) {
				if (box != null) {
					code = 2;
					text = "Mailbox already exists";
				} else {
					boxes.put(words[1], box = new LinkedHashMap<String, String>());
					text = "Mailbox created";
				}
			} else if (!words[0].equals("D") && !words[0].equals("M")) {
				code = 9;
				text = "Unknown type " + words[0];
			} else if (box == null) {
				code = 1;
				text = "Mailbox not found";
			} else if (words[0].equals("D")) {
				boxes.remove(words[1]);
				text = "Mailbox deleted";
			} else {
				text = "Mailbox modified";
			}
			if (code == 0 && !words[0].equals("D"))
				for (int i = 2; i < words.length; i++) {
					int equals = words[i].indexOf('=');
					if (equals > 0)
						box.put(words[i].substring(0, equals), words[i].substring(equals + 1));
				}
			return "ID: " + (++requests) + " ERROR: " + code + " - " + text;
		}
	}

	private final Mailboxes mailboxes = new Mailboxes();

	public ReflectionServer(int port, String username, String password) throws IOException {
		super(port, username, password);
	}

	@Override
	protected void serve(BufferedReader in, PrintStream out) throws IOException {
		if (!logIn(in, out))
			return;
		send(out, "\r\n:prvision> ");
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.equals("exit")) {
				send(out, "logout\r\n");
				return;
			} else if (line.equals("end of data")) {
				send(out, ":prvision> ");
			} else if (line.equals("trm_hst_inter")) {
				send(out, "Entering trm_hst_inter\r\n" + PROMPT);
			} else if (line.equals("help;")) {
				send(out, Mailboxes.HELP + "\r\n" + PROMPT);
			} else if (!line.isEmpty()) {
				send(out, mailboxes.answer(line) + "\r\n" + PROMPT);
			}
		}
	}
}
