/*
 * Parses a reflection reply by cutting it at the first ID: marker, then walking space-separated
 * tokens to pick out the id, the numeric error code and the free-text detail. Fields that are not
 * found stay null, and the detail stays empty.
 */
package com.telvirix.arete.reflection.serializer;

import com.telvirix.arete.reflection.command.ReflectionTokens;

import java.util.StringTokenizer;

public class ReflectionResponse {
	private String response;
	private String id;
	private Integer responseCode;
	private String responseDetail = "";
	private boolean isTelnet;
	
	public boolean isTelnet() {
		return isTelnet;
	}

	public ReflectionResponse(String reflectionResponse, boolean isTelnet) {
		this.isTelnet = isTelnet;
		int idIndex = reflectionResponse.indexOf(ReflectionTokens.ID.toString());
		
		response = idIndex >= 0 ? reflectionResponse.substring(idIndex) : reflectionResponse;
		
		StringTokenizer stringTokenizer = new StringTokenizer(response, ReflectionTokens.SpaceToken.toString());
		
		// Example: "x ID: 42 ERROR: 7 - bad msisdn" keeps "ID: 42 ERROR: 7 - bad msisdn" and gives
		// id 42, code 7 and detail "bad msisdn " with a trailing space. The markers must be whole
		// tokens, and only spaces split them.
		while(stringTokenizer.hasMoreTokens()) {
			String field = stringTokenizer.nextToken();
			
			if(ReflectionTokens.ID.toString().equals(field))
				id = stringTokenizer.nextToken();
			else if (ReflectionTokens.Error.toString().equals(field))
				responseCode = new Integer(stringTokenizer.nextToken());
			else if (ReflectionTokens.Detail.toString().equals(field)) {
				while(stringTokenizer.hasMoreTokens()){	
					responseDetail += stringTokenizer.nextToken() + " ";
				}
			}
		}
	}
	
	public String getResponse() {
		return response;
	}

	public String getId() {
		return id;
	}

	public Integer getResponseCode() {
		return responseCode;
	}
	
	public String getErrorDetail() {
		return responseDetail;
	}
	
	public String toString() {
		return response;
	}

}
