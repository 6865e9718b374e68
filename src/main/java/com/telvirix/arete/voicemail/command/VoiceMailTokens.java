package com.telvirix.arete.voicemail.command;

/**
 * This enum has all the Voice Mail Tokens
 *
 */
public enum VoiceMailTokens {
	/**
	 * The names PrivisionToken and PromptToken stand as they are; the prompt values keep their
	 * trailing space.
	 */
	FieldToken(" "), PublicKey("ssh-dss"), VT100("vt100"), PrivisionToken("prvision> "), PromptToken("UM_HIA> : "),
	HelpCommandName("help");
	
	private final String text;
    
    VoiceMailTokens(String text) {
        this.text = text;
    }
    
    /**
     * Returns the raw token text, so tokens can be concatenated straight into commands.
     */
    public String toString() {
        return text;
    }
}
