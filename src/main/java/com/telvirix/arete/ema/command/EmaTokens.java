/*
 * Maps each protocol keyword or separator to the exact text sent on the wire; commands concatenate
 * these texts, so changing a text changes every request built from it.
 */
package com.telvirix.arete.ema.command;

/**
 * Tokens used for EMA communication
 * 
 */
public enum EmaTokens {

	A38("A38"),
	A4("A4"),
	AdKey("ADKEY"),
	AkaType("AKATYPE"),
	Apnid("APNID"),
	Baic("BAIC"),
	Baoc("BAOC"),
	Bs3g("BS3G"),
	BusinessPlan("BusinessPlan"),
	Cfu("CFU"),
	Clip("CLIP"),
	Clir("CLIR"),

	CreateAUCCommandName("CREATE:AUCSUB"), 
	CreateHLRSubCommandName("CREATE:HLRSUB"), 
	CreateSubscriberCommandName("CREATE:SUBSCRIBER"),
	ChangeImsiCommandName("CREATE:IMSICH"),
	CSP("CSP"),

	DeleteHLRSubCommandName("DELETE:HLRSUB"), 
	DeleteSubscriberCommandName("DELETE:SUBSCRIBER"), 
	DeleteAUCCommandName("DELETE:AUCSUB"), 
	DeleteDCRCommandName("DELETE:DCRSUB"), 
	/**
	 * Separators are single characters: EndCommandToken is a semicolon, FieldToken a colon and
	 * ValueToken a comma.
	 */
	EndCommandToken(";"),
	FieldToken(":"), 
	GetHLRSubCommandName("GET:HLRSUB"), 
	GetAUCSubCommandName("GET:AUCSUB"),
	Gprs("GPRS"), 
	HelpCommandName("help"),
	Imsi("IMSI"), 

	Ki("KI"),

	LoginCommandName("LOGIN"), 
	LogoutCommandName("LOGOUT"),

	MasterSubscriberNumber("MasterSubscriberNumber"),
	Mpty("MPTY"),
	Msisdn("MSISDN"),

	Nam("NAM"), 
	NewImsi("NIMSI"),
	NewLineToken("\n"), 

	Obi("OBI"), 
	Obo("OBO"), 
	Obr("OBR"),
	OrganizationID("OrganizationID"),
	OSB2("OSB2"),
	PDPCP("PDPCP"),
	ResponseCode("RESP"), 
	Schar("SCHAR"),
	Sdp("SDP"),
	SetHLRSubCommandName("SET:HLRSUB"), 
	Sim("SIM"),
	SOCB("SOCB"),
	SpaceToken(" "),
	SubscriberNumber("SubscriberNumber"),
	TabToken("\t"),
	TempBlockingStatus("TempBlockingStatus"),
	TS11("TS11"),
	ValueToken(",")
	;

	/**
	 * toString returns this text rather than the constant name, so ChangeImsiCommandName prints
	 * CREATE:IMSICH; code that needs the constant name must call name().
	 */
	private final String text;

	private EmaTokens(final String text) {
		this.text = text;
	}

	/* (non-Javadoc)
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString() {
		return text;
	}
}
