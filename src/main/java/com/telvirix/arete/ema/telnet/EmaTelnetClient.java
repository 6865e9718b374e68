/*
 * Adapts the generic telnet client to EMA by overriding the base class's protected hooks with the
 * EMA terminator, the login and logout commands, and the reply that marks a good login. The stored
 * credentials are used only to build the login line.
 */
package com.telvirix.arete.ema.telnet;

import com.telvirix.arete.ema.command.EmaTokens;
import com.telvirix.arete.telnet.AbstractTelnetClient;

public class EmaTelnetClient extends AbstractTelnetClient {
    private String username;

    private String password;

    public EmaTelnetClient(String host, int port, String username,
            String password, int retryCount) {
        super(host, port, retryCount);
        this.username = username;
        this.password = password;
    }

    protected String getEndString() {
        return EmaTokens.EndCommandToken.toString();
    }

    /**
     * The credentials are positional: command name, field token, user, field token, password, then
     * the terminator, with no value-token labels.
     */
    protected String getLoginString() {
        return new StringBuilder(EmaTokens.LoginCommandName.toString()).append(
                EmaTokens.FieldToken.toString()).append(username).append(
                EmaTokens.FieldToken.toString()).append(password).append(
                EmaTokens.EndCommandToken.toString()).toString();
    }

    protected String getLogoutString() {
        return new StringBuilder(EmaTokens.LogoutCommandName.toString()).append(
                EmaTokens.EndCommandToken.toString()).toString();
    }

    protected String getLoginSuccessString() {
        return "RESP:0";
    }
    
    protected boolean chopEndString() {
        return true;
    }

}
