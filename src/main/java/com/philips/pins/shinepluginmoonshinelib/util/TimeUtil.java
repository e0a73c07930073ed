package com.philips.pins.shinepluginmoonshinelib.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts between phone time and the tracker's time base: whole seconds since 1970-01-01 UTC,
 * sent as an unsigned 32-bit value.
 */
public class TimeUtil {

    public static int toDeviceTime(long millis) {
        return (int) (millis / 1000L);
    }

    public static Calendar toCalendar(long deviceTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(deviceTime * 1000L);
        return calendar;
    }
}
