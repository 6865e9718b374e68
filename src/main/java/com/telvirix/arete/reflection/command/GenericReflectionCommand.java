package com.telvirix.arete.reflection.command;

public class GenericReflectionCommand extends AbstractReflectionCommand {
	private String type;
	private String msisdn;
	private String arguments;
	
	GenericReflectionCommand(String type, String msisdn, String arguments) {
		this.type = type;
		this.msisdn = msisdn;
		this.arguments = arguments;
	}
	
	protected String composeInput() {
		return type + fieldToken + msisdn + fieldToken + arguments;
	}

}
