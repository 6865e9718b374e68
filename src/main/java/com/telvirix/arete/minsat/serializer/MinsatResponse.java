package com.telvirix.arete.minsat.serializer;

import com.telvirix.arete.minsat.command.MinsatTokens;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The MinsatResponse is a class that encapsulates a response from a Minsat server.
 */
public class MinsatResponse {

	/**
	 * Maps each field key to its raw value. A key that repeats overwrites its earlier value, and
	 * the "data" key holds the first field that has no value separator.
	 */
	private Map<String, String> tokens = new HashMap<String, String>();

	private final String dataKey = "data";

	private String response;
	
	/**
	 * Instantiates a new MinsatResponse.
	 *
	 * @param minsatResponse a <code>java.lang.String</code> object representing the response from the Minsat Server
	 */
	public MinsatResponse(String minsatResponse) {
		// The full raw text is kept so getResponse and toString return exactly what was received,
		// whatever the parsing below drops.
		this.response = minsatResponse;

		StringTokenizer stringTokenizer =
			new StringTokenizer(minsatResponse, MinsatTokens.FieldToken.toString());

		while (stringTokenizer.hasMoreTokens()) {
			String field = stringTokenizer.nextToken();
			
			// The response code must be parsed differently
			if (MinsatTokens.ResponseCode.toString().equals(field)) {
				// The response code arrives as a bare token followed by its value as the next
				// token, not as key/value. If the code token is the last one, nextToken throws
				// NoSuchElementException.
				tokens.put(field, stringTokenizer.nextToken());
				continue;
			}

			// Get the index of the value token
			int index = field.indexOf(MinsatTokens.ValueToken.toString());

			// effectively, when there are no key/value pairs in the response, this is data.
			if (-1 == index) {
				// Parsing stops at the first field without a value separator. Any fields after it
				// are ignored, and the remaining text up to the next field separator becomes the
				// data.
				tokens.put(dataKey, field);
				// if it's data, there can be nothing else, so return
				return;
			}
			// The value starts one character past the separator, so the separator is taken as a
			// single character. For "AB=12", index is 2, giving key "AB" and value "12".
			tokens.put(field.substring(0, index), field.substring(index + 1));
		}
	}

	/**
	 * Returns a String representation of the Minsat Response.
	 * 
	 * @return a <code>java.lang.String</code> representing the response from the Minsat server
	 */
	public String getResponse() {
		return response;
	}

	/**
	 * Returns the response code of the Minsat Response.
	 * 
	 * @return an integer representing the response code returned by the Minsat server, or -1 if it is not a number
	 */
	public int getResponseCode() {
		try {
			// A missing response code gives Integer.valueOf(null), which throws
			// NumberFormatException, so an absent code also returns -1.
			return Integer.valueOf(this.getValue(MinsatTokens.ResponseCode.toString()));
		}
		catch (NumberFormatException nfe) {
			return -1;
		}
	}

	/**
	 * Returns a String representing the detail of the error returned by the Minsat server.
	 * This should really only be called if there was an error... meaning it should only
	 * be called after checking <code>if (getResponseCode() != 0)</code>.
	 * 
	 * @return a <code>java.lang.String</code> object with a detailed message error
	 */
	public String getErrorDetail() {
		// The text that follows a non-zero code is parsed as the data field.
		if (this.getResponseCode() != 0)
			return getData();
		
		return null;
	}

	/**
	 * Returns the data received in the Minsat Response.
	 * 
	 * @return a <code>java.lang.String</code> containing the data present in the Minsat Response
	 */
	public String getData() {
		return tokens.get(dataKey);
	}

	/**
	 * Returns a String object of a given field in the Minsat Response.
	 * 
	 * @return a <code>java.lang.String</code> object containing the value of a given field or null if the 
	 * field does not have a value
	 */
	public String getValue(String field) {
		return tokens.get(field);
	}

	/**
	 * Returns an Integer object of a given field in the Minsat Response.
	 * 
	 * @return an <code>Integer</code> object containing the value of 
	 * 	a given field or null if the 
	 * field does not have a value
	 */
	public Integer getIntValue(String field) {
		String result = this.getValue(field);
		
		if (result == null)
			return null;
		
		// A value that is not an integer throws NumberFormatException rather than returning null.
		return new Integer(result);
	}

	/**
	 * Returns a string representation of the MinsatResponse.
	 * 
	 * @return a string representation of the MinsatResponse
	 */
	@Override
	public String toString() {
		return this.response;
	}

}
