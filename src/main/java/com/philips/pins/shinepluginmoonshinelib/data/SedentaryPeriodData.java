/*
 * Holds a sedentary period length in minutes, decoded from two bytes and reported as
 * SHNDataType.UserConfigChangedEventSedentaryPeriodMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SedentaryPeriodData extends DataTypeBase {
    private int minutes;

    private SedentaryPeriodData(int minutes) {
        this.minutes = minutes;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes exactly two bytes as a 16-bit value passed through
        // UnsignedConverter.fromUnsignedShort, advancing the buffer by two.
        return new SedentaryPeriodData(UnsignedConverter.fromUnsignedShort(buffer.getShort()));
    }

    public int getMinutes() {
        return minutes;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventSedentaryPeriodMoonshine;
    }

    @Override
    public String toString() {
        return "new Sedentary Period: " + getMinutes() + " minutes";
    }
}
