/*
 * Base for multi-step EMA operations: subclasses create simple commands, register them with
 * addCommand so they run on this composite's client, and drive them in their own execute.
 */
package com.telvirix.arete.ema.command;

import com.telvirix.arete.ema.exception.EmaApplicationException;
import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeEmaCommand {

	private List<AbstractEmaCommand> commandChain = new ArrayList<AbstractEmaCommand>();

	private ITelnetClient client;

	public abstract EmaResponse execute() throws TelnetException,
			BadTelnetResponseException, EmaApplicationException;

	public void addCommand(AbstractEmaCommand cmd) {
		commandChain.add(cmd);
		// The client is copied at the moment of adding, so setClient must come first; a later
		// setClient does not reach commands already in the chain.
		cmd.setClient(getClient());
	}


	public List<AbstractEmaCommand> getCommandChain()
	{
		return commandChain;
	}

	public AbstractEmaCommand getLastCommand() {

		// Throws if nothing has been added yet, since the index is then -1.
		return commandChain.get(commandChain.size() - 1);
	}

	public ITelnetClient getClient() {
		return client;
	}

	public void setClient(ITelnetClient client) {
		this.client = client;
	}

}
