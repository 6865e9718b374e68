/*
 * Builds the DeleteSubscriberFAFNumber request, which names only the subscriber and no particular
 * FAF number, so it cannot select a single entry.
 */
package com.telvirix.arete.minsat.command;

public class DeleteSubscriberFAFNumberCommand extends AbstractMinsatCommand {
    private String msisdn;

    @Override
    public String composeInput() {
        return new StringBuilder(MinsatTokens.DeleteSubscriberFAFNumberCommandName.toString())
        .append(fieldToken)
        .append(MinsatTokens.SubscriberNumber.toString())
        .append(valueToken)
        .append(msisdn)
        .append(endToken)
        .toString();
    }
    
    DeleteSubscriberFAFNumberCommand(String msisdn) {
        this.msisdn = msisdn;
    }
}
