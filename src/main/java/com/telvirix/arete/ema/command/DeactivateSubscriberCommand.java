/*
 * Removes a subscriber in two steps, first deleting it by MSISDN and then deleting its IMSI from
 * the AUC, stopping at the first step whose response code is not 0. The code of each step is kept
 * in a flag for callers to inspect after execute.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.exception.EmaApplicationException;
import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

public class DeactivateSubscriberCommand extends CompositeEmaCommand {

	private String msisdn;

	private String imsi;

	/**
	 * -1 means the step has not run yet; each flag keeps the last code received, even a failing
	 * one.
	 */
	private int hlrFlag = -1;

	private int aucFlag = -1;

	public DeactivateSubscriberCommand(String msisdn, String imsi) {

		this.msisdn = msisdn;
		this.imsi = imsi;

	}

	@Override
	public EmaResponse execute() throws TelnetException,
			BadTelnetResponseException, EmaApplicationException {


		AbstractEmaCommand cmd = new DeleteSubscriberCommand(msisdn);

		// addCommand hands this composite's client to the step, so the client must be set before
		// execute.
		addCommand(cmd);

		EmaResponse response = cmd.execute();

		hlrFlag = response.getResponseCode();

		// On failure the AUC step never runs, so aucFlag stays -1.
		if (response.getResponseCode() != 0) {

			throw new EmaApplicationException(msisdn, null,
					"Unable to delete subscriber from HLR - CS3", response.getResponseCode());

		}

		cmd = new DeleteAUCSubCommand(imsi);

		addCommand(cmd);

		response = cmd.execute();

		aucFlag = response.getResponseCode();

		if (response.getResponseCode() != 0) {

			throw new EmaApplicationException(msisdn, imsi,
					"Unable to delete IMSI from AUC", response.getResponseCode());

		}

		// Returns the AUC step's response; the HLR result is visible only through hlrFlag.
		return response;

	}

	public int getHlrFlag() {
		return hlrFlag;
	}

	public void setHlrFlag(int hlrFlag) {
		this.hlrFlag = hlrFlag;
	}

	public int getAucFlag() {
		return aucFlag;
	}

	public void setAucFlag(int aucFlag) {
		this.aucFlag = aucFlag;
	}

}
