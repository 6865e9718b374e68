/*
 * Renders an HLR subscriber delete keyed by IMSI rather than MSISDN; it uses the same
 * DELETE:HLRSUB name as the MSISDN-keyed delete and differs only in the key token.
 */
package com.telvirix.arete.ema.command;

/**
 * Delete Imsi command for Hlr Sub
 * 
 */
public class DeleteHLRImsiCommand extends AbstractEmaCommand {
	private String imsi;

	/**
	 * Constructor.
	 * 
	 * @param imsi
	 */
	public DeleteHLRImsiCommand(String imsi) {
		this.imsi = imsi;
	}

	@Override
	public String composeInput() {

		return new StringBuilder(EmaTokens.DeleteHLRSubCommandName.toString())
				.append(fieldToken).append(EmaTokens.Imsi.toString()).append(valueToken)
				.append(imsi).append(endCommandToken).toString();
	}

	public String getImsi() {
		return imsi;
	}
}
