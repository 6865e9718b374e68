/*
 * TelnetException subtype whose three constructors pass message and cause upward unchanged,
 * letting callers catch it separately.
 */
package com.telvirix.arete.telnet.exception;

public class BadTelnetResponseException extends TelnetException {
	private static final long serialVersionUID = -5836312382650484918L;

	public BadTelnetResponseException(){}
	
	public BadTelnetResponseException(String message){
		super(message);
	}

	public BadTelnetResponseException(String message, Throwable e){
		super(message, e);
	}
}
