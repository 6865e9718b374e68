package com.telvirix.arete.stubs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in plumbing shared by the line-based stand-in servers: listens on the loopback address,
 * serves each connection on its own thread with the subclass's dialogue, and stops when closed.
 */
public abstract class StandInServer implements Closeable {
	private final ServerSocket server;
	private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
	protected final String username;
	protected final String password;
	private final AtomicInteger logins = new AtomicInteger();
	private final AtomicInteger sessions = new AtomicInteger();

	/** Port 0 takes a free port; getPort tells which. */
	protected StandInServer(int port, String username, String password) throws IOException {
		this.username = username;
		this.password = password;
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, getClass().getSimpleName());
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				sockets.add(socket);
				Thread worker = new Thread(() -> serve(socket));
				worker.setDaemon(true);
				worker.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			serve(new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1")),
					new PrintStream(s.getOutputStream(), true, "ISO-8859-1"));
		} catch (IOException e) {
			// the client went away
		} finally {
			sockets.remove(socket);
		}
	}

	/** Runs one connection's dialogue; returning closes it. */
	protected abstract void serve(BufferedReader in, PrintStream out) throws IOException;

	/** The telnet hosts' login dialogue: "login: ", the username, "Password:", the password. */
	protected boolean logIn(BufferedReader in, PrintStream out) throws IOException {
		send(out, "login: ");
		String user = in.readLine();
		send(out, "Password:");
		String secret = in.readLine();
		if (username.equals(user) && password.equals(secret))
			return true;
		send(out, "\r\nLogin incorrect\r\n");
		return false;
	}

	/** A record's fields as the EMA and MINSAT replies give them: ":FIELD,VALUE" each. */
	protected static String fields(Map<String, String> record) {
		StringBuilder reply = new StringBuilder();
		for (Map.Entry<String, String> field : record.entrySet())
			reply.append(':').append(field.getKey()).append(',').append(field.getValue());
		return reply.toString();
	}

	protected static void send(PrintStream out, String text) {
		out.print(text);
		out.flush();
	}

	/** Successful logins since the start. */
	public int getLogins() {
		return logins.get();
	}

	/** Sessions logged in and not yet logged out. */
	public int getOpenSessions() {
		return sessions.get();
	}

	/**
	 * The EMA and MINSAT dialogue: lines of NAME:FIELD,VALUE:...; after LOGIN:user:password;, each
	 * answered RESP:<code>...; from answer (given the request without its ';'); LOGOUT; closes.
	 */
	protected void serveCommands(BufferedReader in, PrintStream out, Function<String, String> answer)
			throws IOException {
		boolean loggedIn = false;
		try {
			String line;
			while ((line = in.readLine()) != null) {
				String request = line.trim();
				if (request.endsWith(";"))
					request = request.substring(0, request.length() - 1);
				if (request.isEmpty())
					continue;
				if (request.startsWith("LOGIN:")) {
					if (loggedIn)
						sessions.decrementAndGet();
					loggedIn = request.equals("LOGIN:" + username + ":" + password);
					if (loggedIn) {
						logins.incrementAndGet();
						sessions.incrementAndGet();
					}
					send(out, loggedIn ? "RESP:0;" : "RESP:1:Wrong username or password;");
				} else if (request.equals("LOGOUT")) {
					if (loggedIn)
						sessions.decrementAndGet();
					loggedIn = false;
					send(out, "RESP:0;");
					return;
				} else if (!loggedIn) {
					send(out, "RESP:2:Not logged in;");
				} else {
					send(out, "RESP:" + answer.apply(request) + ";");
				}
			}
		} finally {
			if (loggedIn)
				sessions.decrementAndGet();
		}
	}

	/** Drops every open connection, as a host that goes away would; the server goes on listening. */
	public void dropConnections() throws IOException {
		for (Socket socket : sockets)
			socket.close();
	}

	@Override
	public void close() throws IOException {
		server.close();
		dropConnections();
	}
}
