/*
 * Holds one static Integer-to-String community map shared by the whole JVM; instances carry no
 * state.
 */
package com.telvirix.arete.minsat.model;

import java.util.HashMap;
import java.util.Map;

public class InitialMinsatParameters {
	private static Map<Integer,String> communityMap=new HashMap<Integer,String>();

	public InitialMinsatParameters() {
	}

	public static Map<Integer, String> getCommunityMap() {
		return communityMap;
	}

	/**
	 * Replaces the shared map object outright; the getter returns the live map, so puts by callers
	 * also change it.
	 */
	public static void setCommunityMap(Map<Integer, String> communityMap) {
		InitialMinsatParameters.communityMap = communityMap;
	}
}
