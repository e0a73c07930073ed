/*
 * Decodes a one-byte sex code into a Sex constant and reports it as
 * SHNDataType.UserConfigChangedEventSexMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SexData extends DataTypeBase {
    private final Sex sex;

    /**
     * Code 1 gives Male, 2 gives Female, and 0 or any other code gives Unspecified, so an unknown
     * code never makes parsing fail.
     */
    private static Sex toSex(int value) {
        return value == 1 ? Sex.Male : (value == 2 ? Sex.Female : Sex.Unspecified);
    }

    /**
     * A null Sex passed here makes toString throw NullPointerException, since toString calls
     * name() on the field.
     */
    public SexData(Sex sex) {
        this.sex = sex;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        return new SexData(toSex(UnsignedConverter.fromUnsignedByte(buffer.get())));
    }

    public Sex getSex() {
        return sex;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventSexMoonshine;
    }

    @Override
    public String toString() {
        return "new Sex: " + getSex().name();
    }

    public static enum Sex {
        Unspecified,
        Male,
        Female;

        private Sex() {
        }
    }
}
