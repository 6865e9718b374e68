/*
 * Maps each protocol keyword to the exact text used in request strings: separator characters,
 * command names, field names and a few literal values. The command classes in this package build
 * requests by calling toString on these constants and joining them with separator tokens inherited
 * from their base class. Because toString is overridden, name() and valueOf still work on the Java
 * constant name, not on the text, so MinsatTokens.valueOf("LOGIN") throws IllegalArgumentException
 * instead of returning LoginCommandName.
 */
package com.telvirix.arete.minsat.command;

public enum MinsatTokens {
	/**
	 * Single-character separators and whitespace used to join or split the parts of a message.
	 */
	EndCommandToken(";"),
	FieldToken(":"),
	ValueToken(","),
	NewLineToken("\n"),
	TabToken("\t"),
	SpaceToken(" "),
	/**
	 * Session commands and the response code field; LOGIN and LOGOUT carry no colon, while the
	 * other command names below pair a verb with an object, as GET:ACCOUNTINFORMATION does.
	 */
	LoginCommandName("LOGIN"),
	LogoutCommandName("LOGOUT"),
	ResponseCode("RESP"),
	GetAccountInformationCommandName("GET:ACCOUNTINFORMATION"),
	/**
	 * Field names for account information; for these the text matches the constant name exactly,
	 * unlike the command-name constants and ResponseCode.
	 */
	OrigServiceClass("OrigServiceClass"),
	OrigServiceClassDescription("OrigServiceClassDescription"),
	SubscriberNumber("SubscriberNumber"),
	Status("Status"),
	Language("Language"),
	AccountBalance("AccountBalance"),
	/**
	 * Accumulators run from 1 to 5, each with ID, description, reset date, start date and value
	 * fields; dedicated accounts below run from 1 to 10 with only balance and date fields.
	 */
	Accumulator1ID("Accumulator1ID"),
	Accumulator2ID("Accumulator2ID"),
	Accumulator3ID("Accumulator3ID"),
	Accumulator4ID("Accumulator4ID"),
	Accumulator5ID("Accumulator5ID"),
	Accumulator1Description("Accumulator1Description"),
	Accumulator2Description("Accumulator2Description"),
	Accumulator3Description("Accumulator3Description"),
	Accumulator4Description("Accumulator4Description"),
	Accumulator5Description("Accumulator5Description"),
	Accumulator1ResetDate("Accumulator1ResetDate"),
	Accumulator2ResetDate("Accumulator2ResetDate"),
	Accumulator3ResetDate("Accumulator3ResetDate"),
	Accumulator4ResetDate("Accumulator4ResetDate"),
	Accumulator5ResetDate("Accumulator5ResetDate"),
	Accumulator1StartDate("Accumulator1StartDate"),
	Accumulator2StartDate("Accumulator2StartDate"),
	Accumulator3StartDate("Accumulator3StartDate"),
	Accumulator4StartDate("Accumulator4StartDate"),
	Accumulator5StartDate("Accumulator5StartDate"),
	Accumulator1Value("Accumulator1Value"),
	Accumulator2Value("Accumulator2Value"),
	Accumulator3Value("Accumulator3Value"),
	Accumulator4Value("Accumulator4Value"),
	Accumulator5Value("Accumulator5Value"),
	DedicatedAccount1Balance("DedicatedAccount1Balance"),
	DedicatedAccount2Balance("DedicatedAccount2Balance"),
	DedicatedAccount3Balance("DedicatedAccount3Balance"),
	DedicatedAccount4Balance("DedicatedAccount4Balance"),
	DedicatedAccount5Balance("DedicatedAccount5Balance"),
	DedicatedAccount6Balance("DedicatedAccount6Balance"),
	DedicatedAccount7Balance("DedicatedAccount7Balance"),
	DedicatedAccount8Balance("DedicatedAccount8Balance"),
	DedicatedAccount9Balance("DedicatedAccount9Balance"),
	DedicatedAccount10Balance("DedicatedAccount10Balance"),
	DedicatedAccount1Date("DedicatedAccount1Date"),
	DedicatedAccount2Date("DedicatedAccount2Date"),
	DedicatedAccount3Date("DedicatedAccount3Date"),
	DedicatedAccount4Date("DedicatedAccount4Date"),
	DedicatedAccount5Date("DedicatedAccount5Date"),
	DedicatedAccount6Date("DedicatedAccount6Date"),
	DedicatedAccount7Date("DedicatedAccount7Date"),
	DedicatedAccount8Date("DedicatedAccount8Date"),
	DedicatedAccount9Date("DedicatedAccount9Date"),
	DedicatedAccount10Date("DedicatedAccount10Date"),
	ServiceClass("ServiceClass"),
	ServiceClassDescription("ServiceClassDescription"),
	TempBlockingStatus("TempBlockingStatus"),
	ServiceFeePeriodExpiryDate("ServiceFeePeriodExpiryDate"),
	SupervisionPeriodExpiryDate("SupervisionPeriodExpiryDate"),
	RefillUnbarDateTime("RefillUnbarDateTime"),
	ActivationDate("ActivationDate"),
	GetSubscriberFAFNumberCommandName("GET:SUBSCRIBERFAFNUMBER"),
	FAFNumberList("FAFNumberList"),
	SetLanguageCommandName("SET:LANGUAGE"),
	OldLanguageCode("OldLanguageCode"),
	NewLanguageCode("NewLanguageCode"),
	SetAccountServiceClassCommandName("SET:ACCOUNTSERVICECLASS"),
	OldServiceClass("OldServiceClass"),
	NewServiceClass("NewServiceClass"),
	SetRefillCommandName("SET:REFILL"),
	TransactionAmount("TransactionAmount"),
	Currency("Currency"),
	PaymentProfile("PaymentProfile"),
	SetAccountExpiryDateCommandName("SET:ACCOUNTEXPIRYDATE"),
	OldServiceFeePeriodExpiryDate("OldServiceFeePeriodExpiryDate"),
	NewServiceFeePeriodExpiryDate("NewServiceFeePeriodExpiryDate"),
	OldSupervisionPeriodExpiryDate("OldSupervisionPeriodExpiryDate"),
	NewSupervisionPeriodExpiryDate("NewSupervisionPeriodExpiryDate"),
	CreateSubscriberFAFNumberCommandName("CREATE:SUBSCRIBERFAFNUMBER"),
	FAFNumber("FAFNumber"),
	FAFIndicator("FAFIndicator"),
	DeleteSubscriberFAFNumberCommandName("DELETE:SUBSCRIBERFAFNUMBER"),
	GetVoucherDetailCommandName("GET:VOUCHERDETAIL"),
	VoucherSerialNumber("VoucherSerialNumber"),
	BatchID("BatchID"),
	TimeStamp("TimeStamp"),
	OperatorID("OperatorID"),
	VoucherValue("VoucherValue"),
	VoucherGroup("VoucherGroup"),
	VoucherStatus("VoucherStatus"),
	VoucherExpiryDate("VoucherExpiryDate"),
	Agent("Agent"),
	GetPaymentProfileCommandName("GET:PAYMENTPROFILELIST"),
	/**
	 * The only command name in lowercase, so a case-sensitive comparison against it will not match
	 * HELP.
	 */
	HelpCommandName("help"),
	GetUSSDEOCNCodesCommandName("GET:USSDEOCNCODES"),
	SetSubscriberUSSDEOCNCommandName("SET:SUBSCRIBERUSSDEOCN"),
	USSDEOCNCode("USSDEOCNCode"),
	HLRBlockingStatus("HLRBlockingStatus"),
	SetResetRefillBarringCommandName("SET:RESETREFILLBARRING"),
	GetAccountHistoryCommandName("GET:ACCOUNTHISTORY"),
	StartRecord("StartRecord"),
	NumberOfRecords("NumberOfRecords"),
	SectionName("SectionName"),
	GetServiceClassesCommandName("GET:SERVICECLASSES"),
	SetTempBlockCommandName("SET:TEMPBLOCK"),
	/**
	 * Set, Clear, True and False hold uppercase value words rather than field names.
	 */
	Set("SET"),
	Clear("CLEAR"),
	CommunityList("CommunityList"),
	GetCommunitiesCommandName("GET:COMMUNITIES"),
	SetSIMCommandName("SET:SIM"),
	IMSI("IMSI"),
	SIM("SIM"),
	PUK1("PUK1"),
	PUK2("PUK2"),
	GetSubscriberInformationCommandName("GET:SUBSCRIBERINFORMATION"),
	DeleteSubscriberCommandName("DELETE:SUBSCRIBER"),
	HLRProfile("HLRProfile"),
	NumberPlan("NumberPlan"),
	FirstName("FirstName"),
	Surname("Surname"),
	EnableAF("EnableAF"),
	True("TRUE"),
	False("FALSE")
	;
	
	/**
	 * Text fixed per constant when it is declared; it is final, so it cannot change after the enum
	 * is initialised.
	 */
	private final String text;
	private MinsatTokens(String text) {
        this.text = text;
    }
    /**
     * Returns the protocol text rather than the constant name, which is what the command classes
     * append when they build request strings.
     */
    @Override
	public String toString() {
    	return text;
    }
}
