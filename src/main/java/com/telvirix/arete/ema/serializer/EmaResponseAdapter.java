/*
 * Reads named subscriber and security settings out of an already parsed EmaResponse. The class
 * holds no state. Each getter passes one EmaTokens name to the response's getValue or getIntValue,
 * and a few split that value further, so every result depends only on the response handed in.
 */
package com.telvirix.arete.ema.serializer;

import com.telvirix.arete.ema.command.EmaTokens;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class EmaResponseAdapter {
    /**
     * The Integer getters return null for a missing or empty field and throw NumberFormatException
     * for non-numeric text, just as getIntValue does.
     */
    public Integer getObi(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Obi.toString());
    }

    public Integer getObo(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Obo.toString());
    }

    public Integer getMpty(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Mpty.toString());
    }

    public Integer getClip(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Clip.toString());
    }

    public Integer getClir(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Clir.toString());
    }

    public Integer getNam(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Nam.toString());
    }

    public String getGprs(EmaResponse resp) {
        return resp.getValue(EmaTokens.Gprs.toString());
    }

    public String getBaoc(EmaResponse resp) {
        return resp.getValue(EmaTokens.Baoc.toString());
    }

    public String getBaic(EmaResponse resp) {
        return resp.getValue(EmaTokens.Baic.toString());
    }

    public String getCfu(EmaResponse resp) {
        return resp.getValue(EmaTokens.Cfu.toString());
    }

    public Integer getBs3g(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Bs3g.toString());
    }

    public String getImsi(EmaResponse resp) {
        return resp.getValue(EmaTokens.Imsi.toString());
    }

    public String getMsisdn(EmaResponse resp) {
        return resp.getValue(EmaTokens.Msisdn.toString());
    }

    public Integer getCsp(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.CSP.toString());
    }

    public Integer getObr(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.Obr.toString());
    }

    public Integer getPdpcp(EmaResponse resp) {
        return resp.getIntValue(EmaTokens.PDPCP.toString());
    }

    /**
     * The provisioning flag is the first character of the Baoc value and the activation flag is
     * the third; for a value of 102 they are 1 and 2.
     */
    public Integer getBaocProvision(EmaResponse resp) {
        String value = getBaoc(resp);
        if (value != null && !"".equals(value))
            return new Integer(value.substring(0, 1));
        else
            return null;
    }

    /**
     * A non-empty value shorter than three characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public Integer getBaocActivation(EmaResponse resp) {
        String value = resp.getValue(EmaTokens.Baoc.toString());
        if (value != null && !"".equals(value))
            return new Integer(value.substring(2, 3));
        else
            return null;
    }

    /**
     * Scans the comma-separated Gprs value, and each time a token equals the Apnid name it parses
     * the token after it as an ID. For example, the tokens Apnid, 3, Apnid, 7 give [3, 7]. The
     * list is empty, never null, when the field is missing.
     */
    public List<Integer> getApnIDs(EmaResponse resp) {
        List<Integer> returnVal = new ArrayList<Integer>();
        String value = resp.getValue(EmaTokens.Gprs.toString());
        if (value != null && !"".equals(value)) {
            StringTokenizer tok = new StringTokenizer(value, ",");
            while (tok.hasMoreTokens()) {
                // An Apnid token at the very end throws NoSuchElementException, and a non-numeric
                // ID throws NumberFormatException.
                if (tok.nextToken().equals(EmaTokens.Apnid.toString())) {
                    Integer apnId = Integer.parseInt(tok.nextToken());
                    returnVal.add(apnId);
                }
            }
            return returnVal;
        } else
            return returnVal;
    }

    /* security */

    public String getKi(EmaResponse response) {
        // Ki comes back as raw text, while the algorithm and key fields below are parsed as
        // integers.
        return response.getValue(EmaTokens.Ki.toString());
    }

    public Integer getA38(EmaResponse response) {
        return response.getIntValue(EmaTokens.A38.toString());
    }

    public Integer getA4(EmaResponse response) {
        return response.getIntValue(EmaTokens.A4.toString());
    }

    public Integer getAdKey(EmaResponse response) {
        return response.getIntValue(EmaTokens.AdKey.toString());
    }

    public Integer getAkaType(EmaResponse response) {
        return response.getIntValue(EmaTokens.AkaType.toString());
    }

    public Integer getOSB2(EmaResponse response) {
        return response.getIntValue(EmaTokens.OSB2.toString());
    }
}
