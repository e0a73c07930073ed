package com.philips.moonshot.common.date;

import android.content.res.Resources;

import com.philips.moonshot.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Returns a boolean signaling if the date represents today.
     * @param date the date to check
     * @return true if today, else false.
     */
    public static boolean isToday(Date date) {
        // Compares era, year and day of year in the default zone, so only the local calendar day
        // matters.
        Calendar calNow, calDate;
        boolean result = false;

        // Create Calendar objects and set to the date.
        calDate = Calendar.getInstance();
        calDate.setTime(date);
        int edya = calDate.get(Calendar.ERA);
        int yeara = calDate.get(Calendar.YEAR);
        int daya = calDate.get(Calendar.DAY_OF_YEAR);

        calNow = Calendar.getInstance();
        calNow.setTime(new Date());
        int edyb = calNow.get(Calendar.ERA);
        int yearb = calNow.get(Calendar.YEAR);
        int dayb = calNow.get(Calendar.DAY_OF_YEAR);

        // check if the dates are equal.
        result = (edya == edyb) && (yeara == yearb) && (daya == dayb);

        return result;
    }

    /**
     * Returns a date value representing the beginning of the day of the provided date, set to zero hour, minute, second and millisecond.
     * @param date the date to use as the base date.
     * @return a date, where the time is set to start of the day (hr = 0, min = 0, sec = 0, millis = 0)>
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Returns a date value representing the beginning of the day of the provided date in UTC, set to zero hour, minute, second and millisecond.
     * @param date the date to use as the base date.
     * @return a date, where the time is set to start of the day (hr = 0, min = 0, sec = 0, millis = 0)>
     */
    public static Date startOfDayUtc(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Returns a date value representing the end of the day of the provided date, set to max hour, min, sec and millisecond values.
     * @param date the date to use as the base date.
     * @return a date where the time is set to end of day (hr = 23, min = 59, sec = 59, millis = 999)
     */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTime();
    }

    /**
     * Returns a date value representing the end of the day of the provided date in UTC, set to max hour, min, sec and millisecond values.
     * @param date the date to use as the base date.
     * @return a date where the time is set to end of day (hr = 23, min = 59, sec = 59, millis = 999)
     */
    public static Date endOfDayUtc(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTime();
    }

    /**
     * Removes the minutes, seconds and milliseconds from the date if any
     *
     * @param date the Date to truncate to the hour
     *
     * @return A Date with the minutes, seconds and milliseconds removed
     */
    public static Date startOfHourUtc(Date date) {
        // The hour is cut in UTC. In zones with a half-hour offset, the result is not the start of
        // the local hour.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);

        return calendar.getTime();
    }


    /**
     * Sets the minutes to 30 and removes the seconds and milliseconds from the date
     *
     * @param date the Date to move to the half hour mark of its hour
     *
     * @return A Date at minute 30 of the same hour, with seconds and milliseconds removed
     */
    public static Date halfHourMarkUtc(Date date) {
        // Minutes are zeroed before 30 is added, so 10:45 gives 10:30 of the same hour, not the
        // next half hour.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.MINUTE, 30);

        return calendar.getTime();
    }

    /**
     * Adds one hour to the date and removes the minutes, seconds and milliseconds
     *
     * @param date the Date to move to the start of the next hour
     *
     * @return A Date at the start of the next hour
     */
    public static Date nextHourUtc(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        // The hour is added before the fields are cleared, so both 10:00 and 10:45 give 11:00.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);


        return calendar.getTime();
    }

    /**
     * Returns a date which represents a date and time a given hours offset from the given date and time.
     * @param date the date to base the calculation, may include time if a time based calculation should be performed.
     * @param hoursDiff is the number of hours to add to the given date. If a negative value is provided, it will subtract the number
     * of hours from the given date.
     * @return a date which is hoursDiff from the given date.
     */
    public static Date addHours(Date date, int hoursDiff) {
        // In UTC there are no DST shifts, so each hour moves the date by exactly 3,600,000 ms.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, hoursDiff);

        return calendar.getTime();
    }

    /**
     * Returns a number which represents the number of calendar days between two dates.
     * @param startDate the starting date.
     * @param endDate the ending date to compare against the starting date.
     * @return a signed value representing the number of days between the two dates, where if the endDate is in the
     * past of the startDate, a negative number is produced. Else if the endDate is in the future compared to the startDate
     * a positive number is produced.
     */
    public static int daysBetween(Date startDate, Date endDate) {
        // Counts calendar-day boundaries in the default zone, not 24-hour periods. Two times on
        // the same day give 0.
        Calendar calendar = Calendar.getInstance();
        int year2, year1, year0;
        int day2, day1, day0;

        // initially, obtain the date fields for startDate and endDate.
        calendar.setTime(endDate);
        year2 = calendar.get(Calendar.YEAR);
        day2 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(startDate);
        year1 = calendar.get(Calendar.YEAR);
        day1 = calendar.get(Calendar.DAY_OF_YEAR);

        int daysDiff = 0;
        if (year1 == year2) {
            daysDiff = day2 - day1;
        } else {
            int multiplier;
            // After this step startDate always holds the later year and endDate the earlier one.
            // The multiplier restores the original sign.
            if (year1 > year2) {
                multiplier = -1;
            } else {
                // swap so that startDate holds the later date
                multiplier = 1;
                Date temp = endDate;
                endDate = startDate;
                startDate = temp;
            }

            calendar.setTime(startDate);
            year1 = calendar.get(Calendar.YEAR);
            day1 = calendar.get(Calendar.DAY_OF_YEAR);
            calendar.setTime(endDate);
            year0 = calendar.get(Calendar.YEAR);
            day0 = calendar.get(Calendar.DAY_OF_YEAR);
            int getAllYearDays = 0;
            // Adds the length of each year from the earlier year up to, but not including, the
            // later one, using 366 for leap years.
            for (; year0 != year1; ++year0) {
                getAllYearDays += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                calendar.add(Calendar.YEAR, 1);
            }
            // For example, day 365 of a 365-day year to day 1 of the next year gives 365 - 365 + 1
            // = 1.
            daysDiff =  ((getAllYearDays - day0) + day1);
            daysDiff *= multiplier;
        }

        return daysDiff;
    }

    /**
     * Converts the given milliseconds into the following string variations:
     *
     * - just now
     * - a few minutes ago (minutes < 10)
     * - x minutes ago
     * - an hour ago
     * - x hours ago
     * - yesterday
     * - x days ago
     * - last week
     * - x weeks ago
     * - last month
     * - x months ago
     * - last year
     * - x years ago
     *
     * @param millis    the milliseconds to convert to the string variation
     * @param resources the application resources to load the string variations from
     *
     * @return the string representation of the given milliseconds
     */
    public static String formatLastSync(Long millis, Resources resources) {
        // Assertions are usually disabled at runtime. A null resources then fails at the first
        // getString call instead.
        assert resources != null;

        String stringValue;

        // The Long is unboxed here, so a null millis throws NullPointerException. -1 marks an
        // unknown sync time.
        if (millis == -1) {
            stringValue = resources.getString(R.string.unknown_last_sync_text);
        } else {
            // A time in the future gives a negative difference and falls into "just now".
            long milliseconds = System.currentTimeMillis() - millis;

            long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
            long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
            long days = TimeUnit.MILLISECONDS.toDays(milliseconds);

            if (seconds < 60) {
                stringValue = resources.getString(R.string.just_now);
            } else if (minutes < 10) {
                stringValue = resources.getString(R.string.a_few_minutes_ago);
            } else if (minutes < 60) {
                stringValue = String.format(resources.getString(R.string.minutes_ago), (int)minutes);
            } else if (minutes < 120) {
                stringValue = resources.getString(R.string.an_hour_ago);
            } else if (minutes < 1440) {
                // hours and days are passed as long and minutes as int, so the resource strings
                // must use %d.
                stringValue = String.format(resources.getString(R.string.hours_ago), hours);
            } else if (minutes < 2880) {
                stringValue = resources.getString(R.string.yesterday_synced);
            } else if (minutes < 10080) {
                stringValue = String.format(resources.getString(R.string.days_ago), days);
            } else if (minutes < 20160) {
                stringValue = resources.getString(R.string.tracker_details_1_last_synced_last_week);
            } else if (minutes < 44640) {
                stringValue = String.format(resources.getString(R.string.weeks_ago), (int)Math.floor(days / 7d));
            } else if (minutes < 87840) {
                stringValue = resources.getString(R.string.last_month);
            }  else if (minutes < 525960) {
                // 525960 is minutes in 365.25 days
                stringValue = String.format(resources.getString(R.string.months_ago), (int)Math.floor(days / 30d));
            } else if (minutes < 1052640) {
                // 1052640 is minutes in 731 days
                stringValue = resources.getString(R.string.tracker_details_1_last_synced_year_ago);
            } else {
                stringValue = String.format(resources.getString(R.string.years_ago), (int)Math.floor(days / 365d));
            }
        }

        return stringValue;
    }

    /**
     * DAY_OF_MONTH steps by calendar days and keeps the local time of day across DST changes.
     */
    public static Date minusDays(Date date, int numberOfDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1 * numberOfDays);
        return calendar.getTime();
    }

    public static String formatDate(long timeMillis) {
        // Formats in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = new Date(timeMillis);
        return simpleDateFormat.format(startDate);
    }

    public static String lastUtcTimestamp;

    /**
     * This method formats a timestamp that is expected to have been passed to the method in UTC. E.g. pass in
     * a device timestamp (always in UTC).
     */
    public static String formatUtcTimestamp(long timeMillis) {
        // The formatter is set to UTC, so the text shows the instant in UTC with a +0000 offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        calendar.setTimeInMillis(0);
        calendar.setTimeInMillis(timeMillis);

        return simpleDateFormat.format(calendar.getTime());
    }

    public static int cachedYear = 0;
    public static int cachedMonth = 0;
    public static int cachedDay = 0;
    public static String cachedText = "";
    /**
     * Stores the result in lastUtcTimestamp as well as returning it. The offset is always written
     * as +0000.
     */
    public static String currentUtcTimestamp() {
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        lastUtcTimestamp = simpleDateFormat.format(now);
        return lastUtcTimestamp;
    }

}
