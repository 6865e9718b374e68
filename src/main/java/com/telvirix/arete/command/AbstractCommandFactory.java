/*
 * Holds a pool of telnet clients that subclasses fill, hands them out in turn, and can reconnect
 * or close the whole pool; each of these operations locks the factory.
 */
package com.telvirix.arete.command;

import com.telvirix.arete.telnet.ITelnetClient;

public abstract class AbstractCommandFactory {
	
	protected ITelnetClient[] clients;
	
	protected volatile int clientCounter = 0;
	
	protected synchronized ITelnetClient getClient()
	{
		// The counter is incremented before indexing, so with three clients successive calls
		// return indexes 1, 2, 0, 1.
		return clients[clientCounter = (clientCounter + 1 ) % clients.length ];
	}
	
	public synchronized void resetConnections()
	{
		for( int i = 0; i < clients.length; i++)
		{
			clients[i].reconnect();
		}
	}
	
	
	public synchronized void disconnect()
	{
		if( clients == null )
			return;
		
		for( int i = 0; i < clients.length; i++)
		{
			if( clients[i] != null )
			{
				clients[i].disconnect();
				clients[i] = null;
			}
		}
		
		// Afterwards the pool is gone and getClient can no longer hand out clients.
		clients = null;
	}

}
