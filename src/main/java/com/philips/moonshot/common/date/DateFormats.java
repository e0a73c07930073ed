package com.philips.moonshot.common.date;

/**
 * The DateFormatter patterns under the names DeviceDiagnostics and MyTargetFragment use for them.
 */
public final class DateFormats {
    public static final DateFormatter DATE_TIME_OFFSET = DateFormatter.DATE_TIME_OFFSET;
    public static final DateFormatter DEFAULT = DateFormatter.DATE;

    private DateFormats() {
    }
}
