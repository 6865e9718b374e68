/*
 * Swaps a subscriber's SIM by running a chain of HLR and AUC requests, each registered with the
 * composite through addCommand before it executes, and throws an EmaApplicationException at the
 * first failed check. The checks run in order: the MSISDN lookup in HLR succeeds, its IMSI equals
 * oldImsi, the newImsi lookup in HLR returns 13, and newImsi exists in AUC; only after all of them
 * does the IMSI change run.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.exception.EmaApplicationException;
import com.telvirix.arete.ema.model.AUCSub;
import com.telvirix.arete.ema.model.HLRSub;
import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.ema.serializer.EmaResponseAdapter;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

/**
 * SimSwap Command. <br>
 * operates on HLR and AUC
 */
public class SimSwapCommand extends CompositeEmaCommand {

	private String msisdn;
	private String oldImsi;
	private String newImsi;

	/**
	 * Constructor.
	 * 
	 * @param msisdn
	 * @param oldImsi
	 * @param newImsi
	 */
	SimSwapCommand(String msisdn, String oldImsi, String newImsi) 
	{
		this.msisdn = msisdn;
		this.oldImsi = oldImsi;
		this.newImsi = newImsi;
	}

	@Override
	public EmaResponse execute() throws TelnetException,
			BadTelnetResponseException, EmaApplicationException {

		// 1) look up MSISDN-IMSI in HLR
		HLRSub hlrSub = new HLRSub();
		hlrSub.setMsisdn(msisdn);

		AbstractEmaCommand cmd = new HLRSubCommand(true, hlrSub);
		addCommand(cmd);
		EmaResponse response = cmd.execute();
		// Any non-zero code, not only a not-found code, is reported as the subscriber missing from
		// HLR.
		if (response.getResponseCode() != 0) {
			throw new EmaApplicationException(msisdn, newImsi,
					"Subscriber Not Found in HLR", response.getResponseCode());
		} else {
			EmaResponseAdapter adapter = new EmaResponseAdapter();
			// 2) check if IMSI is oldImsi
			if (!oldImsi.equals(adapter.getImsi(response))) {
				throw new EmaApplicationException(msisdn, newImsi,
						"Subscriber exists in HLR with a different "
								+ "Imsi than specified",
						response.getResponseCode());
			} else {
				// 3) look up newIMSI in HLR; response code 13 means it is not in use
				hlrSub = new HLRSub();
				hlrSub.setImsi(newImsi);

				cmd = new HLRSubCommand(true, hlrSub);
				addCommand(cmd);
				response = cmd.execute();
				// Any code other than 13, including 0 for a found subscriber, stops the swap.
				if (response.getResponseCode() != 13) {
					throw new EmaApplicationException(msisdn, newImsi,
							"New IMSI is already taken by another subscriber",
							response.getResponseCode());
				} else {
					// 4) look up newIMSI in AUC
					AUCSub aucSub = new AUCSub();
					aucSub.setImsi(newImsi);
					cmd = new AUCSubCommand(true, aucSub);
					addCommand(cmd);
					response = cmd.execute();
					if (response.getResponseCode() != 0) {
						throw new EmaApplicationException(msisdn, newImsi,
								"New IMSI is not defined in AUC",
								response.getResponseCode());
					}
				}
			}
		}

		cmd = new ChangeImsiCommand(msisdn, newImsi);
		addCommand(cmd);
		response = cmd.execute();

		if (response.getResponseCode() != 0) {
			throw new EmaApplicationException(msisdn, newImsi,
					"IMSI Change could not be done on the HLR",
					response.getResponseCode());
		}

		// The returned response is the one from the IMSI change, not from any of the lookups.
		return response;
	}

}
