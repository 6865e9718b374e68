/*
 * Renders a delete request for one DCR subscriber keyed by MSISDN; the field is read each time
 * composeInput runs, so a later setMsisdn changes the output.
 */
package com.telvirix.arete.ema.command;

/**
 * DCR delete command
 * 
 */
public class DeleteDCRSubCommand extends AbstractEmaCommand {

	private String msisdn;

	/**
	 * Constructor.
	 * 
	 * @param msisdn
	 */
	DeleteDCRSubCommand(String msisdn) {
		this.msisdn = msisdn;
	}

	@Override
	public String composeInput() {
		// A null msisdn is written into the line as the literal text null.
		return new StringBuilder(EmaTokens.DeleteDCRCommandName.toString()).append(fieldToken)
				.append(EmaTokens.Msisdn.toString()).append(valueToken).append(msisdn).append(endCommandToken).toString();
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
