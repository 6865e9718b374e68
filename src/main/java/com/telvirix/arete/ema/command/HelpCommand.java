/*
 * Renders the bare help request: the help keyword followed by the end token, with no fields.
 */
package com.telvirix.arete.ema.command;

/**
 * Help command
 * 
 * 
 */
public class HelpCommand extends AbstractEmaCommand {
	
	/**
	 * Constructor.
	 */
	HelpCommand() 
	{
	}

	@Override
	public String composeInput() 
	{
		return new StringBuilder(EmaTokens.HelpCommandName.toString())
		.append(endCommandToken).toString();
	}

}
