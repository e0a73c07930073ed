/*
 * Decodes a one-byte wearing-position code into a WearingPosition constant and reports it as
 * SHNDataType.UserConfigChangedEventWearingPositionMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class WearingPositionData extends DataTypeBase {
    private WearingPosition position;

    /**
     * The public constructor takes the constant directly. toString calls name() on it, so a null
     * position makes toString throw NullPointerException.
     */
    public WearingPositionData(WearingPosition position) {
        this.position = position;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        return new WearingPositionData(toPosition(UnsignedConverter.fromUnsignedByte(buffer.get())));
    }

    public WearingPosition getPosition() {
        return position;
    }

    /**
     * Maps 1 to RightWrist, 2 to LeftWrist and 3 to UnspecifiedWrist. Code 0 and every other code
     * become Unspecified, so codes 3 and 0 give different constants.
     */
    private static WearingPosition toPosition(int value) {
        WearingPosition position;

        switch (value) {
            case 1:
                position = WearingPosition.RightWrist;
                break;
            case 2:
                position = WearingPosition.LeftWrist;
                break;
            case 3:
                position = WearingPosition.UnspecifiedWrist;
                break;
            default:
                position = WearingPosition.Unspecified;
        }

        return position;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventWearingPositionMoonshine;
    }

    @Override
    public String toString() {
        return "new SensingPosition: " + getPosition().name();
    }

    /**
     * The ordinals match the wire codes 0 to 3, but decoding uses only the switch, so reordering
     * the constants does not change parsing.
     */
    public enum WearingPosition {
        Unspecified,
        RightWrist,
        LeftWrist,
        UnspecifiedWrist
    }
}
