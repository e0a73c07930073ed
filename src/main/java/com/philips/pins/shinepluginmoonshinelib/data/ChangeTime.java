/*
 * Records a clock change as old and new times plus old and new offsets, decoded from a 16-byte
 * record. parse turns each 4-byte timestamp into a Calendar with TimeUtil.toCalendar and reads the
 * offsets as signed ints. The getters for the times return clones.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;
import com.philips.pins.shinepluginmoonshinelib.util.TimeUtil;

import java.nio.ByteBuffer;
import java.util.Calendar;

public class ChangeTime extends DataTypeBase {

    private final Calendar oldTime;
    private final Calendar newTime;
    private final int oldOffset;
    private final int newOffset;

    public ChangeTime(Calendar oldTime, Calendar newTime, int oldOffset, int newOffset) {
        this.oldTime = oldTime;
        this.newTime = newTime;
        this.oldOffset = oldOffset;
        this.newOffset = newOffset;
    }

    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        Calendar oldTime = TimeUtil.toCalendar(UnsignedConverter.toUnsigned(byteBuffer.getInt()));
        Calendar newTime = TimeUtil.toCalendar(UnsignedConverter.toUnsigned(byteBuffer.getInt()));
        // The offsets skip toUnsigned and stay signed, so either may be negative. toString labels
        // them as minutes.
        int oldOffset = byteBuffer.getInt();
        int newOffset = byteBuffer.getInt();
        return new ChangeTime(oldTime, newTime, oldOffset, newOffset);
    }

    /**
     * Returns a clone, so a caller adjusting the Calendar cannot change this object's stored time.
     */
    public Calendar getOldTime() {
        return (Calendar)oldTime.clone();
    }

    public Calendar getNewTime() {
        return (Calendar)newTime.clone();
    }

    public int getOldOffset() {
        return oldOffset;
    }

    public int getNewOffset() {
        return newOffset;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ChangeTimeMoonshine;
    }

    @Override
    public String toString() {
        return "ChangeTime (Moonshine): \n" +
                "oldTime: " + getOldTime() + " (offset = " + getOldOffset() + " mins)\n" +
                "newTime: " + getNewTime() + " (offset = " + getNewOffset() + " mins)\n";
    }
}
