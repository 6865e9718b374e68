/*
 * Base for MINSAT commands. Each subclass builds its request text in composeInput, and execute
 * sends it over the client attached with setClient. That client must be set first and must be an
 * AbstractTelnetClient, because the retry count is read from it.
 */
package com.telvirix.arete.minsat.command;

import com.telvirix.arete.minsat.serializer.MinsatResponse;
import com.telvirix.arete.telnet.AbstractTelnetClient;
import com.telvirix.arete.telnet.ITelnetClient;
import com.telvirix.arete.telnet.exception.BadTelnetResponseException;
import com.telvirix.arete.telnet.exception.TelnetException;

public abstract class AbstractMinsatCommand {
    protected final String fieldToken = MinsatTokens.FieldToken.toString();
    protected final String valueToken = MinsatTokens.ValueToken.toString();
    protected final String endToken = MinsatTokens.EndCommandToken.toString();
    
    protected ITelnetClient client;

    protected ITelnetClient getClient() {
        return client;
    }

    protected void setClient(ITelnetClient client) {
        this.client = client;
    }

    public abstract String composeInput();

    public MinsatResponse execute()
            throws BadTelnetResponseException, TelnetException {
        int retryCount = ((AbstractTelnetClient) client).getRetryCount();
        // Each attempt reconnects before sending, and a reply whose code comes back as -1 leads to
        // the next try. A retry count of zero or less throws without sending anything.
        for (int i = 0; i < retryCount; i++) {
            client.reconnect();
            MinsatResponse minsatResponse = new MinsatResponse(client.sendCommand(composeInput()));
            if (minsatResponse.getResponseCode() != -1)
                return minsatResponse;
        }
        throw new BadTelnetResponseException(
            "Could not get response from MINSAT telnet client..");
    }

    /**
     * Returns an empty string for null, so optional values can be appended without producing the
     * word null.
     */
    protected String checkNull(Object o) {
        if (o == null)
            return "";
        else
            return o.toString();
    }

    protected boolean isNullOrBlank(String str) {
        if (str == null || "".equals(str))
            return true;
        else
            return false;
    }
}
