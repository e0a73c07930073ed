/*
 * Supplies the current instant as a default-time-zone Calendar, or as epoch milliseconds taken
 * from it.
 */
package com.philips.moonshot.common.date;

import java.util.Calendar;

public class Clock {

	public long getNowMillis() {
		return getNow().getTimeInMillis();
	}
	
	public Calendar getNow() {
		return Calendar.getInstance();
	}
}
