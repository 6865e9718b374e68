/*
 * Builds MINSAT command objects bound to a pool of telnet clients. The constructor fills the
 * inherited clients array and opens each connection. Each factory method then creates one command
 * from its arguments, attaches a client from getClient and returns it unexecuted. Command
 * constructors such as GetAccountInformationCommand's are package-private, so this factory is how
 * other packages get a command with a client attached.
 */
package com.telvirix.arete.minsat.command;

import com.telvirix.arete.command.AbstractCommandFactory;
import com.telvirix.arete.minsat.model.FAFNumber;
import com.telvirix.arete.minsat.telnet.MinsatTelnetClient;

import java.util.Date;

public class CommandFactory
    extends AbstractCommandFactory {

    public CommandFactory(String host, int port, String username,
            String password, int poolSize, int retryCount) {
        // poolSize sets the array length, so zero yields an empty pool and a negative value throws
        // NegativeArraySizeException.
        clients = new MinsatTelnetClient[poolSize];
        for (int i = 0; i < poolSize; i++) {
            clients[i] = new MinsatTelnetClient(host, port, username, password,
                retryCount);
            // A failed connect is only printed, and the client stays in the pool unconnected.
            // execute copes with this because it reconnects before every attempt.
            try {
                clients[i].connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every factory method follows this pattern: build the command, attach whatever client
     * getClient returns, and hand it back. The command only holds a reference to a pooled client.
     */
    public GetAccountInformationCommand getAccountInformationCommand(
            String msisdn) {
        GetAccountInformationCommand cmd = new GetAccountInformationCommand(
            msisdn);
        cmd.setClient(getClient());
        return cmd;
    }

    public GetSubscriberFAFNumberCommand getSubscriberFAFNumberCommand(
            String msisdn) {
        GetSubscriberFAFNumberCommand cmd = new GetSubscriberFAFNumberCommand(
            msisdn);
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * The factory does no checking or formatting here; both codes go to the constructor as given,
     * nulls included.
     */
    public SetLanguageCommand getSetLanguageCommand(String msisdn,
            Integer oldLanguageCode, Integer newLanguageCode) {
        SetLanguageCommand cmd = new SetLanguageCommand(msisdn, oldLanguageCode,
            newLanguageCode);
        cmd.setClient(getClient());
        return cmd;
    }

    public SetAccountServiceClassCommand getSetAccountServiceClassCommand(
            String msisdn, Integer oldServiceClass, Integer newServiceClass) {
        SetAccountServiceClassCommand cmd = new SetAccountServiceClassCommand(
            msisdn, oldServiceClass, newServiceClass);
        cmd.setClient(getClient());
        return cmd;
    }

    public SetRefillCommand getSetRefillCommand(String msisdn,
            Integer transactionAmount, Integer currency, String paymentProfile) {
        SetRefillCommand cmd = new SetRefillCommand(msisdn, transactionAmount,
            currency, paymentProfile);
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * The four periods are forwarded as Date objects, whereas the voucher refill variant below
     * takes the same four periods as strings.
     */
    public SetAccountExpiryDateCommand getSetAccountExpiryDateCommand(
            String msisdn, Date oldServiceFeePeriodExpiryDate,
            Date newServiceFeePeriodExpiryDate,
            Date oldSupervisionPeriodExpiryDate,
            Date newSupervisionPeriodExpiryDate) {
        SetAccountExpiryDateCommand cmd = new SetAccountExpiryDateCommand(msisdn,
            oldServiceFeePeriodExpiryDate, newServiceFeePeriodExpiryDate,
            oldSupervisionPeriodExpiryDate, newSupervisionPeriodExpiryDate);
        cmd.setClient(getClient());
        return cmd;
    }

    public SetVoucherRefillCommand getSetVoucherRefillCommand(String msisdn,
            String oldServiceFeePeriodExpiryDate,
            String newServiceFeePeriodExpiryDate,
            String oldSupervisionPeriodExpiryDate,
            String newSupervisionPeriodExpiryDate) {
        SetVoucherRefillCommand cmd = new SetVoucherRefillCommand(msisdn,
            oldServiceFeePeriodExpiryDate, newServiceFeePeriodExpiryDate,
            oldSupervisionPeriodExpiryDate, newSupervisionPeriodExpiryDate);
        cmd.setClient(getClient());
        return cmd;
    }

    public CreateSubscriberFAFNumberCommand getCreateSubscriberFAFNumberCommand(
            String msisdn, FAFNumber fafNumber) {
        CreateSubscriberFAFNumberCommand cmd = new CreateSubscriberFAFNumberCommand(
            msisdn, fafNumber);
        cmd.setClient(getClient());
        return cmd;
    }

    public DeleteSubscriberFAFNumberCommand getDeleteSubscriberFAFNumberCommand(
            String msisdn) {
        DeleteSubscriberFAFNumberCommand cmd = new DeleteSubscriberFAFNumberCommand(
            msisdn);
        cmd.setClient(getClient());
        return cmd;
    }

    public GetVoucherDetailCommand getVoucherDetailCommand(
            String voucherSerialNumber) {
        GetVoucherDetailCommand cmd = new GetVoucherDetailCommand(
            voucherSerialNumber);
        cmd.setClient(getClient());
        return cmd;
    }

    public GetPaymentProfileListCommand getPaymentProfileListCommand() {
        GetPaymentProfileListCommand cmd = new GetPaymentProfileListCommand();
        cmd.setClient(getClient());
        return cmd;
    }

    public GetServiceClassesCommand getServiceClassesCommand() {
        GetServiceClassesCommand cmd = new GetServiceClassesCommand();
        cmd.setClient(getClient());
        return cmd;
    }

    public GetUSSDEOCNCodesCommand getUSSDEOCNCodesCommand() {
        GetUSSDEOCNCodesCommand cmd = new GetUSSDEOCNCodesCommand();
        cmd.setClient(getClient());
        return cmd;
    }

    public SetSubscriberUSSDEOCNCommand getSetSubscriberUSSDEOCNCommand(
            String msisdn, Integer ussdCode) {
        SetSubscriberUSSDEOCNCommand cmd = new SetSubscriberUSSDEOCNCommand(
            msisdn, ussdCode);
        cmd.setClient(getClient());
        return cmd;
    }

    public ResetRefillBarringCommand getResetRefillBarringCommand(String msisdn) {
        ResetRefillBarringCommand cmd = new ResetRefillBarringCommand(msisdn);
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * The record range is passed as plain ints. A null or empty sectionName makes the built
     * request leave the section field out.
     */
    public GetAccountHistoryCommand getAccountHistoryCommand(String msisdn,
            int startRecord, int numberOfRecord, String sectionName) {
        GetAccountHistoryCommand cmd = new GetAccountHistoryCommand(msisdn,
            startRecord, numberOfRecord, sectionName);
        cmd.setClient(getClient());
        return cmd;
    }

    public HelpCommand getHelpCommand() {
        HelpCommand cmd = new HelpCommand();
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * The boolean becomes the Set or Clear token here, so the command receives token text rather
     * than a flag.
     */
    public SetTemporaryBlockedCommand getSetTemporaryBlockedCommand(
            String msisdn, boolean isSet) {
        SetTemporaryBlockedCommand cmd = new SetTemporaryBlockedCommand(msisdn,
            isSet ? MinsatTokens.Set.toString() : MinsatTokens.Clear.toString());
        cmd.setClient(getClient());
        return cmd;
    }

    public GetCommunitiesCommand getCommunitiesCommand() {
        GetCommunitiesCommand cmd = new GetCommunitiesCommand();
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * All five identifiers are passed straight through without validation.
     */
    public SetSIMCommand getSetSIMCommand(String msisdn, String imsi,
            String sim, String puk1, String puk2) {
        SetSIMCommand cmd = new SetSIMCommand(msisdn, imsi, sim, puk1, puk2);
        cmd.setClient(getClient());
        return cmd;
    }
    
    public GetSubscriberInformationCommand getSubscriberInformationCommand(String msisdn) {
        GetSubscriberInformationCommand cmd = new GetSubscriberInformationCommand(msisdn);
        cmd.setClient(getClient());
        return cmd;
    }
    
    public DeleteSubscriberCommand getDeleteSubscriberCommand(String msisdn) {
        DeleteSubscriberCommand cmd = new DeleteSubscriberCommand(msisdn);
        cmd.setClient(getClient());
        return cmd;
    }

    /**
     * Disconnects the pool only when the garbage collector finalizes the factory, which the JVM
     * may delay indefinitely or never do before exit.
     */
    @Override
    public void finalize() {
        disconnect();
    }
}
