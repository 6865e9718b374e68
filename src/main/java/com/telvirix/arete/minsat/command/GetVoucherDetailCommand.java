/*
 * Builds the voucher-detail request, keyed by the voucher serial number rather than a subscriber
 * number, as one VoucherSerialNumber field followed by the end token.
 */
package com.telvirix.arete.minsat.command;

public class GetVoucherDetailCommand extends AbstractMinsatCommand {
	private String voucherSerialNumber;
	
	GetVoucherDetailCommand(String voucherSerialNumber){
		this.voucherSerialNumber = voucherSerialNumber;
	}
	
	@Override
	public String composeInput() {
		return new StringBuilder(MinsatTokens.GetVoucherDetailCommandName.toString())
		.append(fieldToken)
		.append(MinsatTokens.VoucherSerialNumber.toString())
		.append(valueToken)
		.append(voucherSerialNumber)
		.append(endToken)
		.toString();
	}

}
