/*
 * Finds the next daylight-saving change of a given time zone after a date, to the whole hour.
 * findNextTransition steps forward in three-month windows and compares the zone's daylight state
 * at the two ends of each window. It hands the first window whose ends differ to
 * findTransitionBetween, which bisects it in whole hours until it is under two hours wide. All
 * probing uses UTC calendars, and only the time zone passed in decides the daylight state and the
 * reported offset.
 */
package com.philips.pins.shinepluginmoonshinelib;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DaylightSavingTransitions {

    private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    private TimeZone timeZone;

    public DaylightSavingTransitions(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Returns null when no window within twelve months shows a change. Minutes and seconds are
     * cleared first, so the search starts at the top of the hour. fromUtc moves to the end of each
     * unchanged window, so the loop probes at most four consecutive quarters.
     */
    public DaylightTransition findNextTransition(Date fromDate) {

        Calendar fromUtc = toUtcCalendar(fromDate);
        fromUtc.set(Calendar.MINUTE, 0);
        fromUtc.set(Calendar.SECOND, 0);

        Calendar tmpUtc = copyInUtc(fromUtc);
        tmpUtc.setLenient(true);


        DaylightTransition res = null;
        for (int i = 3; i <= 12; i += 3) {
            tmpUtc.add(Calendar.MONTH, 3);
            if (isInDaylightTime(fromUtc) != isInDaylightTime(tmpUtc)) {
                res = findTransitionBetween(fromUtc, tmpUtc);
                break;
            }
            fromUtc.setTimeInMillis(tmpUtc.getTimeInMillis());
        }

        return res;
    }

    private DaylightTransition findTransitionBetween(Calendar utc1, Calendar utc2) {
        // Half the window in whole hours, by integer division: a five-hour window gives 2 and a
        // one-hour window gives 0. Each call keeps utc1 and utc2 in different daylight states, so
        // when diff is 0, utc2 is the first probed hour in the new state. For example, 00:00–04:00
        // with a change at 02:30 narrows to 02:00–04:00, then to 02:00–03:00, and returns 03:00.
        int diff = (int) ((utc2.getTimeInMillis() - utc1.getTimeInMillis()) / (1000 * 60 * 60) / 2);
        if (diff == 0) {
            return new DaylightTransition(utc2, getLocalOffsetMinutes(utc2));
        } else {
            Calendar utcMiddle = copyInUtc(utc1);
            utcMiddle.setLenient(true);
            utcMiddle.add(Calendar.HOUR_OF_DAY, diff);
            if (isInDaylightTime(utc1) != isInDaylightTime(utcMiddle)) {
                return findTransitionBetween(utc1, utcMiddle);
            } else {
                return findTransitionBetween(utcMiddle, utc2);
            }
        }
    }

    private Calendar toUtcCalendar(Date date) {
        Calendar res = Calendar.getInstance(utcZone);
        res.setTimeInMillis(date.getTime());
        return res;
    }

    private Calendar copyInUtc(Calendar sourceUtc) {
        Calendar res = Calendar.getInstance(utcZone);
        res.setTimeInMillis(sourceUtc.getTimeInMillis());
        return res;
    }

    private boolean isInDaylightTime(Calendar utcRefTime) {
        return timeZone.inDaylightTime(utcRefTime.getTime());
    }

    private int getLocalOffsetMinutes(Calendar utcTime) {
        Calendar localTime = Calendar.getInstance(timeZone);
        localTime.setTimeInMillis(utcTime.getTimeInMillis());

        // Standard and daylight offsets in milliseconds, summed and turned into minutes: a zone at
        // UTC+1 during daylight time gives (3600000 + 3600000) / 60000 = 120.
        int dstOffset = localTime.get(Calendar.DST_OFFSET);
        int zoneOffset = localTime.get(Calendar.ZONE_OFFSET);
        return (zoneOffset + dstOffset) / (60 * 1000);
    }

    /**
     * Holds the calendar the search ended on, not a copy, together with the zone's total offset in
     * minutes at that instant.
     */
    public class DaylightTransition {

        private Calendar time;
        private int offsetMinutes;

        public DaylightTransition(Calendar time, int offsetMinutes) {
            this.time = time;
            this.offsetMinutes = offsetMinutes;
        }

        public Calendar getTime() {
            return time;
        }

        public int getOffsetMinutes() {
            return offsetMinutes;
        }
    }
}
