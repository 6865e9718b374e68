/*
 * Voice-mail command whose input is the help token followed by a semicolon.
 */
package com.telvirix.arete.voicemail.command;

public class HelpCommand extends AbstractVoiceMailCommand {

	HelpCommand(){
		
	}
	@Override
	protected String composeInput() {
		return VoiceMailTokens.HelpCommandName.toString()+";"; 
	}
	
}
