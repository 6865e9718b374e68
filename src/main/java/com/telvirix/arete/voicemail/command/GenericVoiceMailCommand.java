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
		// Arguments are appended only when non-empty, so no trailing separator is sent; with type
		// "get", msisdn "123" and no arguments the result is "get 123".
		return type+fieldToken+msisdn+((arguments!=null && !"".equals(arguments))?(fieldToken+arguments):"");
	}

	
}
