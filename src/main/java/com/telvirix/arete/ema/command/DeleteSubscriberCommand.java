/*
 * Renders a DELETE:SUBSCRIBER request whose only key is SubscriberNumber; the constructor is
 * package-private, so instances come from code in this package such as a command factory, and the
 * number is fixed once built.
 */
package com.telvirix.arete.ema.command;

/**
 * Subscriber delete command
 * 
 */
public class DeleteSubscriberCommand extends AbstractEmaCommand{
	
	private String subscriberNumber;
	
	/**
	 * Constructor.
	 * 
	 * @param subscriberNumber
	 */
	DeleteSubscriberCommand(String subscriberNumber) 
	{
		this.subscriberNumber = subscriberNumber;
	}

	@Override
	public String composeInput() 
	{
		return new StringBuilder(EmaTokens.DeleteSubscriberCommandName.toString())
		.append(fieldToken).append(EmaTokens.SubscriberNumber.toString())
		.append(valueToken).append(subscriberNumber)
		.append(endCommandToken).toString();
	}

	public String getSubscriberNumber() 
	{
		return subscriberNumber;
	}
}
