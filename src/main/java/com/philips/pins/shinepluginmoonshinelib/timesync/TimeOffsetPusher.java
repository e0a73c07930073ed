/*
 * Sends the current time, converted by TimeUtil.toDeviceTime, together with the local offset from
 * UTC in minutes.
 */
package com.philips.pins.shinepluginmoonshinelib.timesync;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.shinepluginmoonshinelib.util.TimeUtil;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeOffsetPusher {
    public void writeTo(final ActionSink writer) {
        writeTimeZone(writer);
    }

    private void writeTimeZone(final ActionSink writer) {
        writer.setTime(TimeUtil.toDeviceTime(System.currentTimeMillis()), getOffsetMinutes());
    }

    private int getOffsetMinutes() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Adds the zone and daylight offsets in milliseconds, so UTC+1 during summer time gives
        // (3600000 + 3600000) / 60000 = 120.
        return (calendar.get(Calendar.DST_OFFSET) + calendar.get(Calendar.ZONE_OFFSET)) / 60000;
    }
}
