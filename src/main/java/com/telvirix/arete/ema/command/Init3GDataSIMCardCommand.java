package com.telvirix.arete.ema.command;

/**
 * Sets TS11 and PDPCP on the HLR subscriber to initialise a 3G data SIM card
 * 
 */
public class Init3GDataSIMCardCommand extends AbstractEmaCommand 
{
	private String subscriberNumber;

	/**
	 * Constructor.
	 * 
	 * @param subscriberNumber
	 */
	public Init3GDataSIMCardCommand(String subscriberNumber) 
	{
		this.subscriberNumber = subscriberNumber;
	}

	@Override
	public String composeInput() 
	{

		// Fixes TS11 at 0 and PDPCP at 12 for the given MSISDN, giving
		// "SET:HLRSUB:MSISDN,<n>:TS11,0:PDPCP,12;".
		return new StringBuilder(EmaTokens.SetHLRSubCommandName.toString())
				.append(fieldToken).append(EmaTokens.Msisdn.toString()).append(valueToken)
				.append(subscriberNumber).append(fieldToken).append("TS11,0").append(":")
				.append("PDPCP,12")
				.append(endCommandToken).toString();
	}

	public String getSubscriberNumber() 
	{
		return subscriberNumber;
	}

	public void setSubscriberNumber(String subscriberNumber) 
	{
		this.subscriberNumber = subscriberNumber;
	}

}
