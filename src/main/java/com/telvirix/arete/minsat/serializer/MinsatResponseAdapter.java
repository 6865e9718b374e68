package com.telvirix.arete.minsat.serializer;

import com.telvirix.arete.minsat.command.MinsatTokens;
import com.telvirix.arete.minsat.model.Accumulator;
import com.telvirix.arete.minsat.model.Community;
import com.telvirix.arete.minsat.model.FAFNumber;
import com.telvirix.arete.minsat.model.HLRBlockingStatus;
import com.telvirix.arete.minsat.model.InitialMinsatParameters;
import com.telvirix.arete.minsat.model.PaymentProfile;
import com.telvirix.arete.minsat.model.SubscriberInformation;
import com.telvirix.arete.minsat.model.USSDEOCN;
import com.telvirix.arete.minsat.util.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The MinsatResponseAdapter acts as an adapter for the MinsatResponse class. It handles unpacking the response received
 * from the Minsat server and returns lists when necessary. It defines a set of very useful methods through
 * which various fields of the response can be extracted.
 *
 */
public class MinsatResponseAdapter {

	/**
	 * Retrieves the original service class from the Minsat Response.
	 * 
	 * @return an <code>Integer</code> object containing the value of the original service class, or 0 if absent
	 */
	public Integer getOrigServiceClass(MinsatResponse response) {
		String field = response.getValue(
				MinsatTokens.OrigServiceClass.toString());
		// Missing and empty values both read as 0, so a real 0 cannot be told apart from an absent
		// field. Non-numeric text still throws NumberFormatException.
		if (field == null || "".equals(field))
			return 0;
		return new Integer(field);
	}

	/**
	 * Retrieves the description of the original service class.
	 * 
	 * @return a <code>java.lang.String</code> object representing the original service class description of this number
	 */
	public String getOrigServiceClassDescription(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.OrigServiceClassDescription.toString());
	}

	/**
	 * Retrieves the status of the subscriber.
	 * 
	 * @return a <code>java.lang.String</code> object representing the status of the subscriber
	 */
	public String getStatus(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.Status.toString());
	}

	/**
	 * Retrieves the language of the subscriber.
	 * 
	 * @return a <code>java.lang.String</code> object representing the language of the subscriber
	 */
	public String getLanguage(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.Language.toString());
	}

	/**
	 * Retrieves the account balance of the subscriber.
	 * 
	 * @return a <code>java.lang.Double</code> object representing the account balance
	 * of the subscriber
	 */
	public Double getAccountBalance(MinsatResponse response) {
		String field =
			response.getValue(
				MinsatTokens.AccountBalance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}

	/**
	 * Retrieves the account balance of the subscriber from fields DA1 to DA10.
	 * 
	 * @return a <code>java.lang.Double</code> object representing the account balance
	 * of the subscriber
	 */
	public Double getDedicatedAccount1Balance(MinsatResponse response) {
		// All ten dedicated account getters follow one rule: a missing or empty value gives 0.0,
		// and otherwise the text is parsed as a double.
		String field =
			response.getValue(
				MinsatTokens.DedicatedAccount1Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount2Balance(MinsatResponse response) {
		String field =
			response.getValue(MinsatTokens.DedicatedAccount2Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount3Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount3Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount4Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount4Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount5Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount5Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount6Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount6Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount7Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount7Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount8Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount8Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount9Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount9Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}
	public Double getDedicatedAccount10Balance(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.DedicatedAccount10Balance.toString());
		if (field == null || "".equals(field))
			return 0D;
		return new Double(field);
	}

	/**
	 * Retrieves the type of the service class of this number.
	 * 
	 * @return a <code>Integer</code> object representing the service class of this number
	 */
	public Integer getServiceClass(MinsatResponse response) {
		String field =
			response.getValue(
				MinsatTokens.ServiceClass.toString());
		if (field == null || "".equals(field))
			return 0;
		return new Integer(field);
	}

	/**
	 * Retrieves the service class description of the subscriber.
	 * 
	 * @return a <code>java.lang.String</code> object representing the service class description of the subscriber
	 */
	public String getServiceClassDescription(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.ServiceClassDescription.toString());
	}

	/**
	 * Retrieves the temporary blocking status of this subscriber, that is
	 * if this subscriber is blocked.
	 * 
	 * @return an <code>Integer</code> object with a value of 0 if the number is not blocked and
	 * anything else if the number is blocked
	 */
	public Integer getTempBlockingStatus(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.TempBlockingStatus.toString());
		if (field == null || "".equals(field))
			return 0;
		return new Integer(field);
	}

	/**
	 * Retrieves the expiry date of the service fee period.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null representing the expiry date of the service fee period
	 */
	public Date getServiceFeePeriodExpiryDate(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.ServiceFeePeriodExpiryDate.toString());
		if (field == null || "".equals(field))
			return null;
		return DateHelper.convertToDate(field);
	}

	/**
	 * Retrieves the expiry date of the supervision period.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null, representing the expiry date of the supervision
	 * period
	 */
	public Date getSupervisionPeriodExpiryDate(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.SupervisionPeriodExpiryDate.toString());
		if (field == null || "".equals(field))
			return null;
		return DateHelper.convertToDate(field);
	}

	/**
	 * Retrieves the activation date of the subscriber.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null representing the activation date of the
	 * subscriber
	 */
	public Date getActivationDate(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.ActivationDate.toString());
		if (field == null || "".equals(field))
			return null;
		return DateHelper.convertToDate(field);
	}

	/**
	 * Retrieves the list of FAF numbers for this subscriber.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.List</code> containing <code>FAFNumber</code> objects representing the Minsat
	 * response FAF list
	 */
	public List<FAFNumber> getFAFNumberList(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.FAFNumberList.toString());

		List<FAFNumber> result = new ArrayList<FAFNumber>();

		StringTokenizer stringTokenizer = null;

		FAFNumber element = null;

		// A missing FAF list field gives an empty list.
		if (field == null)
			return result;

		stringTokenizer = new StringTokenizer(field, MinsatTokens.SpaceToken.toString());

		String str = null;
		while (stringTokenizer.hasMoreTokens()) {
			str = stringTokenizer.nextToken();
			// Each entry is the sequence "FAF_N <msisdn> K <indicator>". The element is added to
			// the result only when its K pair is read.
			if ("FAF_N".equals(str)) {
				element = new FAFNumber();
				element.setMsisdn(stringTokenizer.nextToken());
			}
			else if ("K".equals(str)) {						
				// A "K" before any "FAF_N" leaves element null and throws. A second "K" for the
				// same number adds the same object twice.
				element.setIndicator(new Integer(stringTokenizer.nextToken()));
				result.add(element);
			}
		}

		return result;
	}

	/**
	 * Retrieves the batch ID for this operation.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the batch ID of this operation
	 */
	public String getBatchID(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.BatchID.toString());
	}

	/**
	 * Retrieves the timestamp of the operation for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null, representing the time stamp of this operation
	 */
	public Date getTimeStamp(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.TimeStamp.toString());
		if (field == null || "".equals(field))
			return null;
		// This field, like the voucher expiry date, goes through the timestamp converter, whereas
		// the other dates use convertToDate.
		return DateHelper.convertToTimeStamp(field);
	}

	/**
	 * Retrieves the currency of the recharge operation for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the currency of this operation
	 */
	public String getCurrency(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.Currency.toString());
	}

	/**
	 * Retrieves the operator ID of the recharge operation for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the operator ID of this operation
	 */
	public String getOperatorID(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.OperatorID.toString());
	}

	/**
	 * Retrieves the value of the voucher for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the value of this voucher.
	 */
	public String getVoucherValue(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.VoucherValue.toString());
	}

	/**
	 * Retrieves the value of the voucher group for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the group of this voucher.
	 */
	public String getVoucherGroup(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.VoucherGroup.toString());
	}

	/**
	 * Retrieves the status of the voucher for this record.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the status of this voucher.
	 */
	public String getVoucherStatus(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.VoucherStatus.toString());
	}

	/**
	 * Retrieves the voucher expiry date of the voucher.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null, representing the value of the expiry date of the voucher
	 */
	public Date getVoucherExpiryDate(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.VoucherExpiryDate.toString());
		if (field == null || "".equals(field))
			return null;
		return DateHelper.convertToTimeStamp(field);
	}

	/**
	 * Retrieves the agent for this operation.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the agent
	 */
	public String getAgent(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.Agent.toString());
	}

	/**
	 * Retrieves the subscriber number.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.lang.String</code> object representing the subscriber number
	 */
	public String getSubscriberNumber(MinsatResponse response) {
		return response.getValue(
				MinsatTokens.SubscriberNumber.toString());
	}

	/**
	 * Retrieves the payment profiles contained in the response data.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.List</code> of <code>PaymentProfile</code> objects
	 */
	public List<PaymentProfile> getPaymentProfiles(MinsatResponse response) {
		// The data is taken to be one profile per line. A response without a data field makes this
		// constructor throw.
		StringTokenizer stringTokenizer = new StringTokenizer(response.getData(), MinsatTokens.NewLineToken.toString());

		List<PaymentProfile> result = new ArrayList<PaymentProfile>();

		String element = null;
		int index;

		while (stringTokenizer.hasMoreTokens()) {
			element = stringTokenizer.nextToken();

			PaymentProfile payment = new PaymentProfile();

			// profileID	voucherGroup
			index = element.indexOf(MinsatTokens.TabToken.toString());

			// A line with no tab gives index -1, and substring(0, -1) throws
			// StringIndexOutOfBoundsException.
			payment.setProfileID(
				element.substring(0, index));

			payment.setVoucherGroup(element.substring(index + 1));

			result.add(payment);
		}

		return result;
	}

	/**
	 * Retrieves the USSD EOCN list.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.List</code> containing <code>USSDEOCN</code> objects
	 */
	public List<USSDEOCN> getUSSDEOCNList(MinsatResponse response) {
		StringTokenizer stringTokenizer = new StringTokenizer(response.getData(), MinsatTokens.NewLineToken.toString());

		List<USSDEOCN> result = new ArrayList<USSDEOCN>();

		String element = null;
		int index;

		while (stringTokenizer.hasMoreTokens()) {
			element = stringTokenizer.nextToken();

			USSDEOCN ussdEocn = new USSDEOCN();

			// Code	Description
			index = element.indexOf(MinsatTokens.TabToken.toString());

			// The code is trimmed before parsing so padding around the number is allowed. The
			// description is kept untrimmed.
			ussdEocn.setCode(
				new Integer(element.substring(0, index).trim()));

			ussdEocn.setDescription(element.substring(index + 1));

			result.add(ussdEocn);
		}

		return result;
	}

	/**
	 * Retrieves the HLR (home location register) blocking status of the subscriber
	 * for this operation.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return an <code>HLRBlockingStatus</code> object
	 */
	public HLRBlockingStatus getHLRBlockingStatus(MinsatResponse response) {
		return new HLRBlockingStatus(
				response.getValue(
						MinsatTokens.HLRBlockingStatus.toString()));
	}

	/**
	 * Retrieves the refill unbar time of the subscriber for this
	 * operation.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.Date</code> object, or null, representing the time to unbar this
	 * subscriber from further recharges
	 */
	public Date getRefillUnbarDateTime(MinsatResponse response) {
		String field =
			response.getValue(
					MinsatTokens.RefillUnbarDateTime.toString());
		if (field == null || "".equals(field))
			return null;
		return DateHelper.convertToDate(field);
	}

	/**
	 * Retrieves the user-defined community list for this operation.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>java.util.List</code> contains <code>Community</code> objects defining user-defined
	 * communities, or null if there is no community list
	 */
	public List<Community> getCommunityList(MinsatResponse response) {
		String field =
			response.getValue(
				MinsatTokens.CommunityList.toString());

		if (field == null || "".equals(field))
			return null;

		ArrayList<Community> communityList = new ArrayList<Community>();
		// Community ids are separated by spaces. An id missing from the cached community map
		// yields a Community with a null name.
		StringTokenizer stringTokenizer = new StringTokenizer(field, " ");

		Integer id;

		while (stringTokenizer.hasMoreTokens()) {
			id = new Integer(stringTokenizer.nextToken());

			communityList.add(new Community(id, InitialMinsatParameters.getCommunityMap().get(id)));
		}

		return communityList;
	}

	/**
	 * Refreshes the communities Map from the response data.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 */
	public void refreshCommunitiesMap(MinsatResponse response) {
		StringTokenizer stringTokenizer = new StringTokenizer(response.getData(), MinsatTokens.NewLineToken.toString());

		String column;
		Map<Integer, String> result = new HashMap<Integer, String>();

		while (stringTokenizer.hasMoreTokens()) {
			column = stringTokenizer.nextToken();

			// The case number is what's important.
			// Case Description Tab Number
			int index = column.indexOf(MinsatTokens.TabToken.toString());

			// Each line is read as description, tab, then number. Only the description is trimmed,
			// so any padding around the number makes parsing fail.
			Integer code = new Integer(column.substring(index + 1));
			// Code 1 always gets this fixed name, whatever description the server sent.
			result.put(code, (1 == code.intValue()) ? "Malta M" : column.substring(0, index).trim());
		}

		// The whole cached map is replaced, not merged, so communities missing from this response
		// drop out of getCommunityList lookups.
		InitialMinsatParameters.setCommunityMap(result);
	}

	/**
	 * Returns the subscriber information for a given MSISDN
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>SubscriberInformation</code> object containing the information of an MSISDN
	 */
	public SubscriberInformation getSubscriberInformation(MinsatResponse response) {
		SubscriberInformation result = new SubscriberInformation();
		result.setSim(response.getValue(MinsatTokens.SIM.toString()));
		result.setImsi(response.getValue(MinsatTokens.IMSI.toString()));
		// Unlike NumberPlan below, a missing HLR profile is not allowed here: new Integer(null)
		// throws NumberFormatException.
		result.setHlrProfile(new Integer(response.getValue(
				MinsatTokens.HLRProfile.toString())));
		result.setPuk1(response.getValue(MinsatTokens.PUK1.toString()));
		result.setPuk2(response.getValue(MinsatTokens.PUK2.toString()));
		result.setNumberPlan(response.getIntValue(MinsatTokens.NumberPlan.toString()));
		result.setFirstName(response.getValue(MinsatTokens.FirstName.toString()));
		result.setSurName(response.getValue(MinsatTokens.Surname.toString()));
		return result;
	}

	/**
	 * Returns a List of accumulators.
	 * 
	 * @param response a <code>MinsatResponse</code> object representing the Minsat response
	 * @return a <code>List&lt;Accumulator&gt;</code> containing information about accumulators
	 */
	public List<Accumulator> getAccumulators(MinsatResponse response) {
		List<Accumulator> accumulators = new ArrayList<Accumulator>();
		// Only slots 1 to 5 are read, each added only when its ID key is present. List order
		// follows slot number, and absent slots leave no gap.
		if (response.getValue(MinsatTokens.Accumulator1ID.toString()) != null) {
			Accumulator accumulator = new Accumulator();
			accumulator.setId(response.getIntValue(MinsatTokens.Accumulator1ID.toString()));
			String date = response.getValue(MinsatTokens.Accumulator1ResetDate.toString());
			// An empty date string is treated the same as a missing one and stored as null.
			if (date != null && !"".equals(date))
				accumulator.setResetDate(DateHelper.convertToDate(date));
			else
				accumulator.setResetDate(null);
			accumulator.setDescription(response.getValue(MinsatTokens.Accumulator1Description.toString()));
			date = response.getValue(MinsatTokens.Accumulator1StartDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setStartDate(DateHelper.convertToDate(date));
			else
				accumulator.setStartDate(null);
			accumulator.setValue(response.getValue(MinsatTokens.Accumulator1Value.toString()));
			accumulators.add(accumulator);
		}
		if (response.getValue(MinsatTokens.Accumulator2ID.toString()) != null) {
			Accumulator accumulator = new Accumulator();
			accumulator.setId(response.getIntValue(MinsatTokens.Accumulator2ID.toString()));
			String date = response.getValue(MinsatTokens.Accumulator2ResetDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setResetDate(DateHelper.convertToDate(date));
			else
				accumulator.setResetDate(null);
			accumulator.setDescription(response.getValue(MinsatTokens.Accumulator2Description.toString()));
			date = response.getValue(MinsatTokens.Accumulator2StartDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setStartDate(DateHelper.convertToDate(date));
			else
				accumulator.setStartDate(null);
			accumulator.setValue(response.getValue(MinsatTokens.Accumulator2Value.toString()));
			accumulators.add(accumulator);
		}
		if (response.getValue(MinsatTokens.Accumulator3ID.toString()) != null) {
			Accumulator accumulator = new Accumulator();
			accumulator.setId(response.getIntValue(MinsatTokens.Accumulator3ID.toString()));
			String date = response.getValue(MinsatTokens.Accumulator3ResetDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setResetDate(DateHelper.convertToDate(date));
			else
				accumulator.setResetDate(null);
			accumulator.setDescription(response.getValue(MinsatTokens.Accumulator3Description.toString()));
			date = response.getValue(MinsatTokens.Accumulator3StartDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setStartDate(DateHelper.convertToDate(date));
			else
				accumulator.setStartDate(null);
			accumulator.setValue(response.getValue(MinsatTokens.Accumulator3Value.toString()));
			accumulators.add(accumulator);
		}
		if (response.getValue(MinsatTokens.Accumulator4ID.toString()) != null) {
			Accumulator accumulator = new Accumulator();
			accumulator.setId(response.getIntValue(MinsatTokens.Accumulator4ID.toString()));
			String date = response.getValue(MinsatTokens.Accumulator4ResetDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setResetDate(DateHelper.convertToDate(date));
			else
				accumulator.setResetDate(null);
			accumulator.setDescription(response.getValue(MinsatTokens.Accumulator4Description.toString()));
			date = response.getValue(MinsatTokens.Accumulator4StartDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setStartDate(DateHelper.convertToDate(date));
			else
				accumulator.setStartDate(null);
			accumulator.setValue(response.getValue(MinsatTokens.Accumulator4Value.toString()));
			accumulators.add(accumulator);
		}
		if (response.getValue(MinsatTokens.Accumulator5ID.toString()) != null) {
			Accumulator accumulator = new Accumulator();
			accumulator.setId(response.getIntValue(MinsatTokens.Accumulator5ID.toString()));
			String date = response.getValue(MinsatTokens.Accumulator5ResetDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setResetDate(DateHelper.convertToDate(date));
			else
				accumulator.setResetDate(null);
			accumulator.setDescription(response.getValue(MinsatTokens.Accumulator5Description.toString()));
			date = response.getValue(MinsatTokens.Accumulator5StartDate.toString());
			if (date != null && !"".equals(date))
				accumulator.setStartDate(DateHelper.convertToDate(date));
			else
				accumulator.setStartDate(null);
			accumulator.setValue(response.getValue(MinsatTokens.Accumulator5Value.toString()));
			accumulators.add(accumulator);
		}
		return accumulators;
	}
}
