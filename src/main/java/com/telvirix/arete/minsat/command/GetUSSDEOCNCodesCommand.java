/*
 * Builds the USSDEOCN codes request from the command name and end token, with no fields.
 */
package com.telvirix.arete.minsat.command;

public class GetUSSDEOCNCodesCommand extends AbstractMinsatCommand {

	GetUSSDEOCNCodesCommand() {
	}

	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetUSSDEOCNCodesCommandName.toString())
		.append(endToken)
		.toString();
	}

}
