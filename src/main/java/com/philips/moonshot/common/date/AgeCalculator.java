/*
 * Works out whole years of age from a date-of-birth string. It also checks whether a Calendar
 * falls after the current time from the injected Clock.
 */
package com.philips.moonshot.common.date;

import timber.log.Timber;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class AgeCalculator {
	
	private final Clock clock;
	
	public AgeCalculator(Clock clock) {
		this.clock = clock;
	}

	public boolean isAfterNow(Calendar cal) {
		return cal.after(clock.getNow());
	}
	
	public int calculateAge(String dob, DateFormatter dateFormatter){
		
		// Empty or null input parses to 1 January 1970, giving an age counted from that year.
		Date date = dateFormatter.parse(dob);
		
		int years = 0;
		Calendar dob_cal = new GregorianCalendar();
		dob_cal.setTime(date);
		//create calendar object for current day
		Calendar now = Calendar.getInstance();
		//Get difference between years
		int currentYear = now.get(Calendar.YEAR);
		// The raw year difference is one too high while this year's birthday is still ahead. For
		// example, a difference of 24 with the shifted birth date after now gives 23.
		years = currentYear - dob_cal.get(Calendar.YEAR);
		dob_cal.add(Calendar.YEAR, years);
		if (now.before(dob_cal)){
			years--;
		}
		Timber.d("Total Years"+String.valueOf(years));
		return years;
		
	}
	
}
