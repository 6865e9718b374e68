/*
 * Converts between Date and two fixed text patterns, a compact year-month-day form and one with a
 * dotted time, using one shared SimpleDateFormat per pattern. Text that fails to parse comes back
 * as null rather than as an exception.
 */
package com.telvirix.arete.minsat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
	// the formats are shared and not thread-safe, so each method below holds the class lock
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	private static SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd HH.mm.ss");
	
	public static synchronized Date convertToDate(String dateString) {
		try {
			// The formats are lenient by default, so out-of-range fields roll over. parse(String)
			// may also stop before the end of the text, so trailing characters are ignored instead
			// of failing.
			return dateFormat.parse(dateString);	
		}
		catch(ParseException ex) {
			return null;
		}
	}
		
	public static synchronized String convertToDateString(Date date) {
		return dateFormat.format(date);
	}	
	
	public static synchronized String convertToTimestampString(Date date) {
		return timeStampFormat.format(date);
	}	
	
	public static synchronized Date convertToTimeStamp(String timestampString) {
		try {
			return timeStampFormat.parse(timestampString);
		}
		catch(ParseException ex) {
			return null;
		}
	}	
	
}
