/*
 * Checked exception the telnet client raises, e.g. for a command holding a line break or after
 * retries run out.
 */
package com.telvirix.arete.telnet.exception;

public class TelnetException extends Exception {
	private static final long serialVersionUID = 2480249427320356374L;

	public TelnetException(){}
	
	public TelnetException(String message){
		super(message);
	}

	public TelnetException(String message, Throwable e){
		super(message, e);
	}
}
