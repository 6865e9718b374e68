package com.telvirix.arete.reflection.command;

public class GenericReflectionCommand extends AbstractReflectionCommand {
	private String type;
	private String msisdn;
	private String arguments;
	
	/**
	 * Package-private, so commands are built through the factory, which also sets the client.
	 */
	GenericReflectionCommand(String type, String msisdn, String arguments) {
		this.type = type;
		this.msisdn = msisdn;
		this.arguments = arguments;
	}
	
	protected String composeInput() {
		// the type and the msisdn are one field each: a separator inside either would shift the fields
		if((type + msisdn).contains(fieldToken))
			throw new IllegalArgumentException("The type and the msisdn cannot hold a separator");
		// Arguments are the last field, so they may hold separators.
		return type + fieldToken + msisdn + fieldToken + arguments;
	}

}
