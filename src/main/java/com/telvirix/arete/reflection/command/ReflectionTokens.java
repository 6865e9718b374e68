/*
 * Holds the literal texts used to build reflection requests and to split and read their replies;
 * toString returns the text, so constants can be concatenated directly.
 */
package com.telvirix.arete.reflection.command;

public enum ReflectionTokens {
	PromptToken("HST> : "), FieldToken(" "), ValueToken("="), NewLineToken("\n"), TabToken("\t"), SpaceToken(" "), EndOfData("end of data"),
	LogoutCommandName("exit"), TrmHstInterCommandName("trm_hst_inter"),
	Msisdn("MSISDN"),
	HelpCommandName("help"), 
	ID("ID:"), Error("ERROR:"), Detail("-");
	private final String text;

    ReflectionTokens(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
