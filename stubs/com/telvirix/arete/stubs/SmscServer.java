package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SMSC's shell reached by telnet: its login dialogue and prompt, and the queued
 * messages by instance and target number, which db_query lists, cancel_sm removes and control retry
 * marks for retry.
 */
public class SmscServer extends StandInServer {
	private static final String PROMPT = " smsc@sfe1a:~>";
	private static final Pattern COMMAND = Pattern
			.compile("smsc -inst (\\d+) (db_query|cancel_sm|control retry) -target '([^']*)'( -emulated_ei)?");

	/** Queued messages by "instance target", each as its text and its state. */
	private final Map<String, List<String[]>> queues = new HashMap<String, List<String[]>>();
	/** What the shell prints between the password and its first prompt. */
	private volatile String welcome = "\r\nWelcome to the SMSC shell\r\n";

	public SmscServer(int port, String username, String password) throws IOException {
		super(port, username, password);
	}

	public void setWelcome(String welcome) {
		this.welcome = welcome;
	}

	public synchronized void addMessage(int instance, String target, String text) {
		queues.computeIfAbsent(instance + " " + target, k -> new ArrayList<String[]>())
				.add(new String[] { text, "QUEUED" });
	}

	@Override
	protected void serve(BufferedReader in, PrintStream out) throws IOException {
		if (!logIn(in, out))
			return;
		send(out, welcome + PROMPT);
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.equals("logout")) {
				send(out, "logout\r\n");
				return;
			}
			send(out, answer(line) + "\r\n" + PROMPT);
		}
	}

	private synchronized String answer(String line) {
		Matcher command = COMMAND.matcher(line);
		if (!command.matches())
			return line.isEmpty() ? "" : "command not found: " + line;
		String target = command.group(3);
		List<String[]> queue = queues.get(command.group(1) + " " + target);
		if (queue == null || queue.isEmpty())
			return "RC_NO_MATCH_TARGET";
		StringBuilder reply = new StringBuilder();
		if (command.group(2).equals("db_query")) {
			for (String[] message : queue)
				reply.append(target).append(' ').append(message[1]).append(' ').append(message[0]).append("\r\n");
			return reply.toString().trim();
		}
		if (command.group(2).equals("cancel_sm")) {
			queue.clear();
			return "RC_SUCCESS (0)";
		}
		for (String[] message : queue)
			message[1] = "RETRY";
		return "retry of " + queue.size() + " messages to " + target + " applied successfully";
	}
}
