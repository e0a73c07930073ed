/*
 * Holds a titled time window and formats its bounds for use as query parameters.
 */
package com.philips.moonshot.newsfeed.request;

import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;

public class DateRange {

    private String title;
    private Date start;
    private Date end;

    public DateRange(String title, Date start, Date end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both bounds use the same UTC formatter, so the server gets them independent of the device
     * time zone.
     */
    public String getFormattedStart() {
        return DateFormatter.DATE_TIME_MINUTES_ALT.formatUtc(start);
    }

    public String getFormattedEnd() {
        return DateFormatter.DATE_TIME_MINUTES_ALT.formatUtc(end);
    }

}
