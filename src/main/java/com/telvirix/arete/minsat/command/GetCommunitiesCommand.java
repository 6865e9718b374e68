/*
 * Builds the communities request, which is just the command name followed by the end token.
 */
package com.telvirix.arete.minsat.command;

public class GetCommunitiesCommand extends AbstractMinsatCommand {

	GetCommunitiesCommand() {
	}

	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetCommunitiesCommandName.toString())
		.append(endToken)
		.toString();
	}
	

}
