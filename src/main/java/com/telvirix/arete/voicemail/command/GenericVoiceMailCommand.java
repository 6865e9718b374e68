package com.telvirix.arete.voicemail.command;

public class GenericVoiceMailCommand extends AbstractVoiceMailCommand {

	private String type,msisdn, arguments;
	
	GenericVoiceMailCommand(String type, String msisdn, String arguments){
		this.type = type;
		this.msisdn = msisdn;
		this.arguments = arguments;
	}
	
	@Override
	protected String composeInput() {
		// the type and the msisdn are one field each: a separator inside either would shift the fields
		if((type+msisdn).contains(fieldToken))
			throw new IllegalArgumentException("The type and the msisdn cannot hold a separator");
		// Arguments are appended only when non-empty, so no trailing separator is sent; with type
		// "get", msisdn "123" and no arguments the result is "get 123".
		return type+fieldToken+msisdn+((arguments!=null && !"".equals(arguments))?(fieldToken+arguments):"");
	}

	
}
