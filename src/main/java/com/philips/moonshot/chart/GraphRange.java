/*
 * Defines the selectable chart time windows, each with a length in hours, a sample resolution in
 * seconds and a scale label resource. A window ends at a rounded UTC time from getEndTime and
 * starts the given number of hours earlier. toQueryParams turns that window into start, end and
 * resolution strings, and getDateRange turns it into Date objects. Week and month carry negative
 * resolutions, which toQueryParams rejects.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.philips.moonshot.common.date.DateUtils;

public enum GraphRange {
    /**
     * Resolutions work out to 60, 300, 900 and 1800 seconds; the heart rate variants use 60
     * seconds over the longer windows.
     */
    ONE_HOUR(1, (int) TimeUnit.MINUTES.toSeconds(1), R.string.graph_1hour_scale),
    FOUR_HOURS(4, (int) TimeUnit.MINUTES.toSeconds(5), R.string.graph_4hour_scale),
    FOUR_HOURS_HEART_RATE(4, (int) TimeUnit.MINUTES.toSeconds(1), R.string.graph_4hour_scale),
    TWELVE_HOURS(12, (int) TimeUnit.MINUTES.toSeconds(15), R.string.graph_12hour_scale),
    TWELVE_HOURS_HEART_RATE(12, (int) TimeUnit.MINUTES.toSeconds(1), R.string.graph_12hour_scale),
    TWENTY_FOUR_HOURS(24, (int) TimeUnit.MINUTES.toSeconds(30), R.string.graph_24hour_scale),
    TWENTY_FOUR_HOURS_HEART_RATE(24, (int) TimeUnit.MINUTES.toSeconds(1), R.string.graph_24hour_scale),
    /**
     * WEEK spans 168 hours and ONE_MONTH spans 744 hours.
     */
    WEEK((int) TimeUnit.DAYS.toHours(7), -1, R.string.graph_1week_scale),
    ONE_MONTH((int) TimeUnit.DAYS.toHours(31), -2, R.string.graph_1month_scale);

    private final int hours;
    private final int resolutionSeconds;
    private final int scaleLabelRes;

    public int getHours() {
        return hours;
    }

    public int getResolutionSeconds() {
        return resolutionSeconds;
    }

    public int getScaleLabelRes() {
        return scaleLabelRes;
    }

    GraphRange(int hours, int resolutionSeconds, int scaleLabelRes) {
        this.hours = hours;
        this.resolutionSeconds = resolutionSeconds;
        this.scaleLabelRes = scaleLabelRes;
    }

    public HashMap<String, String> toQueryParams(long now) {
        if (resolutionSeconds < 0) {
            throw new IllegalArgumentException("Resolution only for hours");
        }

        // Times are written in UTC with no zone suffix. For example, if getEndTime yields 10:00:00
        // UTC, ONE_HOUR gives start 09:00:00, end 10:00:00 and resolution 60.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));

        final String endTime = sd.format(getEndTime(now));
        final String startTime = sd.format(getStartTime(now));

        HashMap<String, String> query = new HashMap<>(3);
        query.put("start", startTime);
        query.put("end", endTime);
        query.put("resolution", String.valueOf(resolutionSeconds));
        return query;
    }

    /**
     * Formats and then reparses the same window, so the returned Dates keep whole seconds only. On
     * a parse error it logs and returns null. Unlike toQueryParams, it accepts WEEK and ONE_MONTH.
     */
    public HashMap<String, Date> getDateRange(long now) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sd.setTimeZone(TimeZone.getTimeZone("UTC"));

        final String endTime = sd.format(getEndTime(now));
        final String startTime = sd.format(getStartTime(now));

        Date endDate, startDate;
        // This parser reads the text as UTC, so the returned Dates match the UTC instants.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            startDate = format.parse(startTime);
            endDate = format.parse(endTime);
        } catch (ParseException parseException) {
            timber.log.Timber.e(parseException, "ParseException");
            return null;
        }

        HashMap<String, Date> query = new HashMap<>(2);
        query.put("start", startDate);
        query.put("end", endDate);
        return query;
    }


    public long getStartTime(long now) {
        // The start is anchored to the rounded end time, not to now, so start and end are always
        // the range's hours apart.
        Date nowUtc = new Date(getEndTime(now));
        return DateUtils.addHours(nowUtc, hours * -1).getTime();
    }

    private long getEndTime(long now) {
        final long endTime;
        Date nowUtc = new Date(now);
        // Comparing hour counts sends both 24-hour ranges to the half-hour rounding; every other
        // range goes through startOfHourUtc.
        if (hours == TWENTY_FOUR_HOURS.hours) {
            endTime = DateUtils.halfHourMarkUtc(nowUtc).getTime();
        } else {
            endTime = DateUtils.startOfHourUtc(nowUtc).getTime();
        }
        return endTime;
    }

}
