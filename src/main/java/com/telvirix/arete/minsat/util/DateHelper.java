package com.telvirix.arete.minsat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	private static SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd HH.mm.ss");
	
	public static Date convertToDate(String dateString) {
		try {
			return dateFormat.parse(dateString);	
		}
		catch(ParseException ex) {
			return null;
		}
	}
		
	public static String convertToDateString(Date date) {
		return dateFormat.format(date);
	}	
	
	public static String convertToTimestampString(Date date) {
		return timeStampFormat.format(date);
	}	
	
	public static Date convertToTimeStamp(String timestampString) {
		try {
			return timeStampFormat.parse(timestampString);
		}
		catch(ParseException ex) {
			return null;
		}
	}	
	
}
