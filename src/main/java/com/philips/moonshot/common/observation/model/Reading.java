package com.philips.moonshot.common.observation.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One stored reading as the observation endpoint returns it: its name (the id used to delete
 * it), its value, and its UTC time as yyyy-MM-dd'T'HH:mm.
 */
public class Reading {
    String name;
    String value;
    String date;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDate() {
        return date;
    }

    /**
     * The time of the reading; null when the date cannot be read.
     */
    public Date getDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
