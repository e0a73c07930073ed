/*
 * Closed interval of two dates, checked at construction so from never lies after to.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Date;

public class DateRange {
    Date from;
    Date to;

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }

    public DateRange( Date from, Date to ) {
        this.from = from;
        this.to = to;
        // Equal bounds are allowed; a null bound throws NullPointerException here.
        if (from.getTime() > to.getTime()) {
            throw new IllegalStateException( "From date is after to date" );
        }
    }

    public boolean contains( DateRange aRange ) {
        // Both ends are inclusive: a range with the same from and to as this one counts as
        // contained.
        return aRange.getFrom().getTime() >= from.getTime() && aRange.getTo().getTime() <= to.getTime();
    }

}
