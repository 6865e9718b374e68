/*
 * Builds the subscriber create command from a number, IMSI, SIM, business plan and optional sdp,
 * followed by fixed temporary blocking and organization values. The master subscriber number is
 * set to the subscriber's own number.
 */
package com.telvirix.arete.ema.command;

public class CreateSubscriberCommand extends AbstractEmaCommand {

	private String subscriberNumber;

	private String imsi;

	private String sim;

	/**
	 * Set equal to subscriberNumber in the constructor and has no setter, so the two always match.
	 */
	private String masterSubscriberNumber;

	private Integer businessPlan;

	private String sdp;

	/**
	 * Constant defaults sent with every create; no setter changes them.
	 */
	private String tempBlockingStatus = "CLEAR";

	private Integer organizationId = 1;

	CreateSubscriberCommand(String subscriberNumber, String imsi, String sim, 
			Integer businessPlan, String sdp) {

		this.subscriberNumber = subscriberNumber;
		this.imsi = imsi;
		this.sim = sim;
		this.masterSubscriberNumber = subscriberNumber;

		this.businessPlan = businessPlan;

		this.sdp = sdp;

	}

	public String composeInput() {

		// businessPlan is concatenated rather than converted, so a null plan is written as null
		// instead of throwing.
		String command = EmaTokens.CreateSubscriberCommandName.toString() + fieldToken
				+ EmaTokens.SubscriberNumber.toString() + valueToken
				+ subscriberNumber + fieldToken + EmaTokens.Imsi.toString()
				+ valueToken + imsi + fieldToken + EmaTokens.Sim.toString()
				+ valueToken + sim + fieldToken
				+ EmaTokens.MasterSubscriberNumber.toString() + valueToken
				+ masterSubscriberNumber + fieldToken
				+ EmaTokens.BusinessPlan.toString() + valueToken
				+ businessPlan + fieldToken;

		// The sdp field is included only when it is set; when it is null the command goes straight
		// from the business plan field to the temp blocking status field.
		if (sdp != null) {

			command += EmaTokens.Sdp.toString() + valueToken + sdp + fieldToken;
		}

		// Every command ends with temp blocking status CLEAR and organization 1, then the end
		// token.
		command += EmaTokens.TempBlockingStatus.toString() + valueToken
				+ tempBlockingStatus + fieldToken
				+ EmaTokens.OrganizationID.toString() + valueToken
				+ organizationId + endCommandToken;

		return command;
	}

	public String getSubscriberNumber() {
		return subscriberNumber;
	}

	public String getImsi() {
		return imsi;
	}

	public String getSim() {
		return sim;
	}

	public String getMasterSubscriberNumber() {
		return masterSubscriberNumber;
	}

	public Integer getBusinessPlan() {
		return businessPlan;
	}

	public String getSdp() {
		return sdp;
	}

	public String getTempBlockingStatus() {
		return tempBlockingStatus;
	}

	public Integer getOrganizationId() {
		return organizationId;
	}

}
