/*
 * Holds a start and end Date and builds ranges of whole local days ending on a given day. A
 * separate static helper reverses the characters of each line in a string.
 */
package com.philips.moonshot.common.date;

import java.util.Calendar;
import java.util.Date;

public class DateRange {

	private Date start;
	private Date end;
	
	public DateRange(Date start, Date end) {
		this.start = start;
		this.end = end;
	}
	
	public Date getStart() {
		return start;
	}
	
	public Date getEnd() {
		return end;
	}
	
	/**
	 * For example, endDate at any time on day D with 7 days gives D-6 00:00:00.000 to D
	 * 23:59:59.999 in the default time zone.
	 */
	public static DateRange ofDaysEndingAt(long endDate, int numberOfDays) {
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(new Date(endDate));
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        Date start = calendar.getTime();
        
        calendar.add(Calendar.MILLISECOND, 1);
		calendar.add(Calendar.DAY_OF_MONTH, -numberOfDays);
		Date end = calendar.getTime();
        
		// The local named start is the later bound, so this argument order makes getStart the
		// earlier instant.
		return new DateRange(end, start);
	}
    
    public static String reverseLines(String src) {
        String[] lines = src.split("\n");
        StringBuilder backwards = new StringBuilder();
        for (String line : lines) {
            backwards.append(reverseString(line)).append("\n");
        }
        String result = backwards.toString();
        // split drops trailing empty strings, so input made only of newlines yields no lines and
        // an empty result. Otherwise the last newline is cut, so "ab\ncd" becomes "ba\ndc".
        return result.isEmpty() ? result : result.substring(0, result.length() - 1);
    }
    
    private static String reverseString(String source) {
        return new StringBuilder(source).reverse().toString();
    }
}
