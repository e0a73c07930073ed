/*
 * Splits the period from the start of the day totalDays ago until now into consecutive ranges of
 * daysPerRange days, newest first.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.common.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeeklyRangeSplitter {
    int totalDays = 29;
    int daysPerRange = 7;
    /**
     * overallRange and ranges are rebuilt on every split call.
     */
    DateRange overallRange;

    List<DateRange> ranges;

    private DateRange buildOverallRange() {
        // from the start of the day totalDays ago until now
        Calendar fromCal = Calendar.getInstance();
        Date to = fromCal.getTime();
        fromCal.add( Calendar.DAY_OF_MONTH, -totalDays );
        Date from = DateUtils.startOfDay( fromCal.getTime() );
        return new DateRange( from, to );
    }

    private int countRanges() {
        // number of ranges needed to cover totalDays
        return (int) Math.ceil( (double) totalDays / (double) daysPerRange );
    }

    public List<DateRange> split() {
        ranges = new ArrayList<DateRange>();
        overallRange = buildOverallRange();
        // The first range ends now and starts at DateUtils.minusDays(to, daysPerRange - 1).
        DateRange fullRange = new DateRange( DateUtils.minusDays( overallRange.getTo(), daysPerRange - 1 ), overallRange.getTo() );

        // With the defaults, ceil(29 / 7) = 5 ranges are built; countRanges is re-evaluated on
        // each pass but does not change.
        for (int i = 0; i < countRanges(); i++) {
            if (i == 0) {
                ranges.add( fullRange );
            } else {
                Date from = fullRange.getFrom();
                Date to = DateUtils.minusDays( from, 1 );
                // Each later range ends one day before the previous range's start and begins
                // daysPerRange days before that start, clamped so it never reaches before
                // overallRange's from.
                from = DateUtils.minusDays( from, daysPerRange ).getTime() < overallRange.getFrom().getTime() ? overallRange.getFrom() : DateUtils.minusDays( from, daysPerRange );
                fullRange = new DateRange( from, to );
                ranges.add( fullRange );
            }
        }
        return ranges;
    }
}
