/*
 * Renders a delete request for one AUC subscriber keyed by IMSI; the setter may replace the IMSI
 * at any point before composeInput builds the line.
 */
package com.telvirix.arete.ema.command;

/**
 * AUC Sub delete command
 * 
 */
public class DeleteAUCSubCommand extends AbstractEmaCommand {

	private String imsi;

	/**
	 * Constructor.
	 * 
	 * @param imsi
	 */
	DeleteAUCSubCommand(String imsi) 
	{
		this.imsi = imsi;
	}

	@Override
	public String composeInput() 
	{
		// A null imsi is written into the line as the literal text null by StringBuilder.
		return new StringBuilder(EmaTokens.DeleteAUCCommandName.toString()).append(fieldToken)
				.append(EmaTokens.Imsi.toString()).append(valueToken).append(imsi).append(endCommandToken).toString();
	}

	public String getImsi() 
	{
		return imsi;
	}

	public void setImsi(String imsi) 
	{
		this.imsi = imsi;
	}
}
