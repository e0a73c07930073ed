/*
 * Turns a six-byte date record (four-byte year, one-byte month, one-byte day) into a Date at
 * midnight UTC.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class BirthdayData extends DataTypeBase {
    private Date birthday;

    private BirthdayData(Date birthday) {
        this.birthday = birthday;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        int year = buffer.getInt();
        int month = UnsignedConverter.fromUnsignedByte(buffer.get());
        int day = UnsignedConverter.fromUnsignedByte(buffer.get());
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Zeroing the time first clears the milliseconds, which the following set call does not
        // touch, so identical bytes give identical Dates.
        calendar.setTimeInMillis(0);
        // Calendar months start at zero, so a wire month of 3 becomes Calendar.MARCH. With year
        // 1990, month 3 and day 15 the result is 15 March 1990 00:00:00 UTC.
        calendar.set(year, month - 1, day, 0, 0, 0);
        return new BirthdayData(calendar.getTime());
    }

    public Date getBirthday() {
        return birthday;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventBirthdayMoonshine;
    }

    @Override
    public String toString() {
        return "new Birthday: " + getBirthday();
    }
}
