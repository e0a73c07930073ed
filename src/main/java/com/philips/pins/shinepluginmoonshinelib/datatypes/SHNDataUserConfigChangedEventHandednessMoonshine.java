/*
 * Decodes a one-byte handedness code from a user-configuration-changed event into a Handedness
 * value, which getHandedness and toString read back.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataUserConfigChangedEventHandednessMoonshine extends SHNData {
    /**
     * The field is not final, but it is only assigned in the constructor, so it does not change
     * after parse.
     */
    private SHNDataUserConfigChangedEventHandednessMoonshine$Handedness handedness;

    private SHNDataUserConfigChangedEventHandednessMoonshine(SHNDataUserConfigChangedEventHandednessMoonshine$Handedness handedness) {
        this.handedness = handedness;
    }

    /**
     * Consumes one unsigned byte from the current position and leaves the mapping to toHandedness.
     */
    public static SHNData parse(ByteBuffer buffer) {
        int i = UnsignedConverter.fromByte(buffer.get());
        return new SHNDataUserConfigChangedEventHandednessMoonshine(toHandedness(i));
    }

    /**
     * Codes 1, 2 and 3 give RightHanded, LeftHanded and MixedHanded, while 0 and every other
     * value, for example 200, give Unspecified.
     */
    private static SHNDataUserConfigChangedEventHandednessMoonshine$Handedness toHandedness(int i) {
        switch(i) {
            case 1:
                return SHNDataUserConfigChangedEventHandednessMoonshine$Handedness.RightHanded;
            case 2:
                return SHNDataUserConfigChangedEventHandednessMoonshine$Handedness.LeftHanded;
            case 3:
                return SHNDataUserConfigChangedEventHandednessMoonshine$Handedness.MixedHanded;
            default:
                return SHNDataUserConfigChangedEventHandednessMoonshine$Handedness.Unspecified;
        }
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventHandednessMoonshine;
    }

    public SHNDataUserConfigChangedEventHandednessMoonshine$Handedness getHandedness() {
        return this.handedness;
    }

    public String toString() {
        return "new Handedness: " + this.getHandedness().name();
    }
}
