/*
 * Builds the help request from the command name and end token only.
 */
package com.telvirix.arete.minsat.command;

public class HelpCommand extends AbstractMinsatCommand {

	HelpCommand() {

	}

	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.HelpCommandName.toString())
		.append(endToken)
		.toString();
	}

}
