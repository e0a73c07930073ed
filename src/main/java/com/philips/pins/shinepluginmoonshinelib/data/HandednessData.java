/*
 * Decodes a one-byte handedness code into a Handedness constant and reports it as
 * SHNDataType.UserConfigChangedEventHandednessMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class HandednessData extends DataTypeBase {
    private Handedness handedness;

    private HandednessData(Handedness handedness) {
        this.handedness = handedness;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        return new HandednessData(toHandedness(UnsignedConverter.fromUnsignedByte(buffer.get())));
    }

    public Handedness getHandedness() {
        return handedness;
    }

    /**
     * Maps 1 to RightHanded, 2 to LeftHanded and 3 to MixedHanded. Code 0 and any other code fall
     * to Unspecified, so parsing never fails on an unknown value.
     */
    private static Handedness toHandedness(int value) {
        Handedness handedness;

        switch (value) {
            case 1:
                handedness = Handedness.RightHanded;
                break;
            case 2:
                handedness = Handedness.LeftHanded;
                break;
            case 3:
                handedness = Handedness.MixedHanded;
                break;
            default:
                handedness = Handedness.Unspecified;
        }

        return handedness;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventHandednessMoonshine;
    }

    @Override
    public String toString() {
        return "new Handedness: " + getHandedness().name();
    }

    /**
     * The declaration order puts each constant's ordinal equal to its wire code. Parsing relies
     * only on the explicit switch, though, so reordering the constants does not change decoding.
     */
    public enum Handedness {
        Unspecified,
        RightHanded,
        LeftHanded,
        MixedHanded
    }
}
