/*
 * Stateless singleton RangeFactory whose range runs from the given instant to the same time seven
 * calendar days later.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Calendar;
import java.util.Date;

final class WeekRangeFactoryImpl implements RangeFactory {
    private static final WeekRangeFactoryImpl INSTANCE = new WeekRangeFactoryImpl();

    private WeekRangeFactoryImpl() {
    }

    public static RangeFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DateRange createRange(Date at) {
        return new DateRange( at, getTo( at ) );
    }

    private Date getTo( Date at ) {
        Calendar c = Calendar.getInstance();
        c.setTime( at );
        // Calendar arithmetic keeps the time of day: from day 1 at 10:00 it gives day 8 at 10:00,
        // and DateRange includes both ends.
        c.add( Calendar.DAY_OF_MONTH, 7 );
        return c.getTime();
    }
}
