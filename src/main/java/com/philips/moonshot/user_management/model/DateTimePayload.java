/*
 * Request body pairing a formatted date-time string with a time-zone string.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;

public class DateTimePayload {
    @SerializedName("dateTime")
    String dateTime;

    @SerializedName("timeZone")
    String timeZone;

    /**
     * The Date is formatted once here, so later changes to the passed Date object never reach the
     * stored string.
     */
    public DateTimePayload(Date dateTime, String timeZone) {
        this.dateTime = DateFormatter.DATE_TIME_OFFSET_ALT.format(dateTime);
        this.timeZone = timeZone;
    }
}
