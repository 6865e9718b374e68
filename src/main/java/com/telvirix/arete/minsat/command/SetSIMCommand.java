/*
 * Builds the request that sets SIM data for a subscriber: the IMSI and SIM fields are always
 * written, while PUK1 and PUK2 are each added only when isNullOrBlank returns false for them.
 */
package com.telvirix.arete.minsat.command;

public class SetSIMCommand extends AbstractMinsatCommand {
	private String msisdn;
    private String imsi;
    private String sim;
    private String puk1;
    private String puk2;
	
	
	
	SetSIMCommand(String msisdn, String imsi, String sim, String puk1, String puk2) {
		super();
		this.msisdn = msisdn;
		this.imsi = imsi;
		this.sim = sim;
		this.puk1 = puk1;
		this.puk2 = puk2;
	}

	@Override
	public String composeInput() {
		// Each optional PUK field is built in its own StringBuilder, so its field token, name,
		// value token and value are either all appended or all left out; with only puk2 given, the
		// SIM value is followed by the PUK2 field and then the end token.
		return new StringBuilder(MinsatTokens.SetSIMCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.SubscriberNumber.toString())
		.append(valueToken)
		.append(this.msisdn)
		.append(fieldToken)
		.append(MinsatTokens.IMSI.toString())
		.append(valueToken)
		.append(this.imsi)
		.append(fieldToken)
		.append(MinsatTokens.SIM.toString())
		.append(valueToken)
		.append(this.sim)
		// PUK fields are only sent when present
		.append(isNullOrBlank(this.puk1) ? "" : new StringBuilder(fieldToken).append(MinsatTokens.PUK1.toString()).append(valueToken).append(this.puk1).toString())
		.append(isNullOrBlank(this.puk2) ? "" : new StringBuilder(fieldToken).append(MinsatTokens.PUK2.toString()).append(valueToken).append(this.puk2).toString())
		.append(endToken)
		.toString();
	}

}
