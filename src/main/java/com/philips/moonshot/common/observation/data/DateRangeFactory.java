/*
 * Public access point to the shared week-long RangeFactory singleton, whose class is
 * package-private.
 */
package com.philips.moonshot.common.observation.data;

public class DateRangeFactory {
    public static RangeFactory getWeekRangeFactory() {
        return WeekRangeFactoryImpl.getInstance();
    }
}
