/*
 * Sends the help command name followed by a semicolon, giving the text "help;".
 */
package com.telvirix.arete.reflection.command;

public class HelpCommand extends AbstractReflectionCommand {
	
	HelpCommand() { }

	protected String composeInput() {
		return ReflectionTokens.HelpCommandName.toString() + ";"; 
	}

}
