/*
 * Wraps a SimpleDateFormat pattern with parse and format helpers for the default or UTC time zone,
 * and exposes named shared instances. Each call builds a fresh SimpleDateFormat from the stored
 * pattern, so no formatter state carries between calls. Both parse paths go through one helper,
 * which handles empty input and turns parse failures into unchecked exceptions.
 */
package com.philips.moonshot.common.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {

	/**
	 * Constants with equal pattern strings behave the same, because behaviour depends only on the
	 * pattern.
	 */
	public final static DateFormatter DATE = new DateFormatter("yyyy-MM-dd");
	public final static DateFormatter DATE_ALT = new DateFormatter("yyyy-MM-dd");
	public final static DateFormatter FILE_TIMESTAMP = new DateFormatter("yyyyMMdd_HHmmss");
	public final static DateFormatter DATE_TIME_MINUTES = new DateFormatter("yyyy-MM-dd'T'HH:mm");
	public final static DateFormatter DATE_TIME_MINUTES_ALT = new DateFormatter("yyyy-MM-dd'T'HH:mm");
	public final static DateFormatter DATE_TIME_MILLIS_UTC = new DateFormatter("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
	public final static DateFormatter WEEKDAY_DAY_MONTH = new DateFormatter("EEEE dd MMMM");
	public final static DateFormatter WEEKDAY_DAY_MONTH_ALT = new DateFormatter("EEEE dd MMMM");
	public final static DateFormatter MONTH_YEAR = new DateFormatter("MMMM yyyy");
	public final static DateFormatter DAY_MONTH = new DateFormatter("dd/M");
	public final static DateFormatter DAY_MONTH_YEAR = new DateFormatter("dd/MM/yyyy");
	public final static DateFormatter MONTH_DAY_YEAR = new DateFormatter("MM/dd/yyyy");

	public final static DateFormatter DATE_ISO_ALT = new DateFormatter("yyyy-MM-dd" );
	public final static DateFormatter TIME_SECONDS = new DateFormatter("HH:mm:ss");
	public final static DateFormatter TIME = new DateFormatter("HH:mm");
	public final static DateFormatter TIME_ALT = new DateFormatter("HH:mm");
	public final static DateFormatter DATE_TIME_OFFSET = new DateFormatter("yyyy-MM-dd'T'HH:mm:ssZ");
	public final static DateFormatter DATE_TIME_OFFSET_ALT = new DateFormatter("yyyy-MM-dd'T'HH:mm:ssZ" );
    public final static DateFormatter DATE_TIME_MINUTES_T = new DateFormatter("yyyy-MM-dd'T'HH:mm");
	public final static DateFormatter WEEKDAY_DAY_MONTH_TIME = new DateFormatter("EEE dd MMMM HH:mm");
	public final static DateFormatter DATE_TIME_SECONDS = new DateFormatter("yyyy-MM-dd'T'HH:mm:ss");
	public static final DateFormatter TIME_12H = new DateFormatter("h:mm a");
	public static final DateFormatter WEEKDAY = new DateFormatter("EEEE");
	public static final DateFormatter DATE_TIME_SPACE = new DateFormatter("yyyy-MM-dd HH:mm:ss" );
	public static final DateFormatter HOUR_AMPM = new DateFormatter("hha" );
	public static final DateFormatter TIME_ZONE = new DateFormatter("HH:mm:ssZZZ");
	public static final DateFormatter DATE_TIME_SECONDS_ALT = new DateFormatter("yyyy-MM-dd'T'HH:mm:ss");

	/**
	 * This is the only state; toString returns it and parse error messages quote it.
	 */
	private final String pattern;

	public DateFormatter(String pattern) {
		this.pattern = pattern;
	}
	
	@Override public final String toString() {
		return pattern;
	}
	
	/**
	 * Reads the text in the default time zone; empty, null and unparsable input are handled in
	 * parseWith.
	 */
	public Date parse(String dateAsString) {
		return parseWith(dateAsString, newFormat());
	}
	
	/**
	 * Reads the text as UTC wall-clock time, so a zoneless pattern such as yyyy-MM-dd yields
	 * midnight UTC.
	 */
	public Date parseUtc(String dateAsString) {
		return parseWith(dateAsString, newUtcFormat());
	}

	public String format(Date date) {
		return newFormat().format(date);
	}
	
	/**
	 * Format date using the default time zone.
	 */
	public String formatLocal(Date date) {
		SimpleDateFormat format = newFormat();
		format.setTimeZone(TimeZone.getDefault());
		return format.format(date);
	}
	
	public String formatUtc(Date date) {
		return newUtcFormat().format(date);
	}
	
	public String formatDefault(Date date) {
		return newFormat().format(date);
	}
	
	private SimpleDateFormat newFormat() {
		return new SimpleDateFormat(pattern);
	}
	
	private SimpleDateFormat newUtcFormat() {
		SimpleDateFormat format = newFormat();
		// A pattern with a Z field then prints +0000.
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}
	
	private Date parseWith(String dateAsString, SimpleDateFormat format) {
		try {
			// TextUtils.isEmpty is true for null as well as for an empty string, so both skip
			// parsing.
			if (!TextUtils.isEmpty(dateAsString)) {
				// DateFormat.parse(String) may stop before the end of the text, so trailing
				// characters after a match are ignored.
				return format.parse(dateAsString);
			} else {
				// Empty input always gives midnight of 1 January 1970 in the default time zone,
				// because a fresh default-zone formatter is used whatever format was passed in.
				// parseUtc therefore returns the same value as parse here.
				DateFormatter formatter = new DateFormatter("dd-MM-yyyy");
				return formatter.parse("01-01-1970");
			}
		} catch (ParseException e) {
			// Wrapping the checked ParseException keeps the cause and spares callers a try block.
			String message = String.format("Could not parse dateAsString '%s' by format '%s'", dateAsString, pattern);
			throw new IllegalArgumentException(message, e);
		}
	}

}
