/*
 * Wraps an active-minutes count read from a ByteBuffer and reports it as
 * SHNDataType.ActiveMinutes.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ActiveMinutesData extends DataTypeBase {
    private int minutes;

    private ActiveMinutesData(int minutes) {
        this.minutes = minutes;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes exactly two bytes at the buffer's position as a 16-bit value and passes it
        // through UnsignedConverter.fromUnsignedShort before storing it.
        return new ActiveMinutesData(UnsignedConverter.fromUnsignedShort(buffer.getShort()));
    }

    public int getMinutes() {
        return minutes;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActiveMinutes;
    }

    @Override
    public String toString() {
        return "Active minutes " + getMinutes() + " mins";
    }
}
