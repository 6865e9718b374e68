/*
 * Builds the service-classes request from the command name and end token, with no fields.
 */
package com.telvirix.arete.minsat.command;

public class GetServiceClassesCommand extends AbstractMinsatCommand {

	GetServiceClassesCommand() {
	}
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetServiceClassesCommandName.toString())
		.append(endToken)
		.toString();
	}

}
