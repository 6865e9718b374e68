/*
 * Parses a raw EMA reply into a field map and exposes it through typed lookups. The constructor
 * drops everything before the response code, splits the rest on field separators and stores each
 * name with the text after its value separator. The getters then only read that map or the trimmed
 * text, so parsing happens once per reply.
 */
package com.telvirix.arete.ema.serializer;

import com.telvirix.arete.ema.command.EmaTokens;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class EmaResponse implements Serializable {

    private String response;

    private Map<String, String> tokens = new HashMap<String, String>();
    
    public EmaResponse(String emaResponse) {
        // The response code token must occur in the input; otherwise indexOf gives -1 and
        // substring throws.
        response = emaResponse.substring(emaResponse.indexOf(EmaTokens.ResponseCode
            .toString()));
        // StringTokenizer treats each character of the field token as a delimiter and skips empty
        // runs between them.
        StringTokenizer stringTokenizer = new StringTokenizer(response,
            EmaTokens.FieldToken.toString());
        while (stringTokenizer.hasMoreTokens()) {
            String field = stringTokenizer.nextToken(); 
            // The code's value arrives as the next separate field, so the following token is taken
            // as the value; a reply that ends on the code label throws NoSuchElementException.
            if (EmaTokens.ResponseCode.toString().equals(field))
                tokens.put(field, stringTokenizer.nextToken());
            else {
                // Only the first value separator splits a field, and the value starts one
                // character after it. A field without a separator is stored with a null value, and
                // a repeated name keeps its last value.
                int index = field.indexOf(EmaTokens.ValueToken.toString());
                if (-1 == index)
                    tokens.put(field, null);
                else
                    tokens.put(field.substring(0, index), field.substring(index + 1));
            }
        }
    }

    public String getResponse() {
        return response;
    }

    /**
     * A missing or empty code reaches Integer.valueOf as null, which throws NumberFormatException,
     * so that case gives -1, as non-numeric text does.
     */
    public int getResponseCode() {
        try {
            return Integer.valueOf(getValue(EmaTokens.ResponseCode.toString()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The text the server sent after a non-zero code ("RESP:13:text" gives "text"), or null.
     */
    public String getErrorDetail() {
        if (getResponseCode() != 0) {
            int index = response.indexOf(EmaTokens.FieldToken.toString(),
                EmaTokens.ResponseCode.toString().length() + 1);
            return index == -1 ? null : response.substring(index + 1);
        } else
            return null;
    }

    /**
     * Empty values become null, so callers cannot tell a missing field from one with no value.
     */
    public String getValue(String field) {
        String result = tokens.get(field);
        if (result != null && result.equals(""))
            return null;
        else
            return result;
    }

    /**
     * Unlike getResponseCode, this does not catch non-numeric text, which throws
     * NumberFormatException.
     */
    public Integer getIntValue(String field) {
        String value = getValue(field);
        if (value != null && !"".equals(value))
            return new Integer(value);
        else
            return null;
    }

    @Override
    public String toString() {
        return response;
    }
}
