/*
 * Decodes a one-byte sensing-position code from a user-configuration-changed event into a
 * SensingPosition value, which getSensingPosition and toString read back.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataUserConfigChangedEventSensingPositionMoonshine extends SHNData {
    private SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition sensingPosition;

    /**
     * Being public, this lets a record be built without parsing, but passing a null position here
     * makes toString throw NullPointerException.
     */
    public SHNDataUserConfigChangedEventSensingPositionMoonshine(SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition sensingPosition) {
        this.sensingPosition = sensingPosition;
    }

    /**
     * Consumes one unsigned byte, and an empty buffer throws BufferUnderflowException.
     */
    public static SHNData parse(ByteBuffer buffer) {
        int it = UnsignedConverter.fromByte(buffer.get());
        return new SHNDataUserConfigChangedEventSensingPositionMoonshine(toSensingPosition(it));
    }

    /**
     * Codes 1, 2 and 3 give RightWrist, LeftWrist and UnspecifiedWrist, while 0 and any other code
     * fall to Unspecified, so code 3 and an unknown code give different results.
     */
    private static SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition toSensingPosition(int it) {
        switch(it) {
            case 1:
                return SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition.RightWrist;
            case 2:
                return SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition.LeftWrist;
            case 3:
                return SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition.UnspecifiedWrist;
            default:
                return SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition.Unspecified;
        }
    }

    /**
     * The reported type is the wearing-position constant, not a sensing-position one, so consumers
     * dispatching on the type must look for that constant.
     */
    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventWearingPositionMoonshine;
    }

    public SHNDataUserConfigChangedEventSensingPositionMoonshine$SensingPosition getSensingPosition() {
        return this.sensingPosition;
    }

    public String toString() {
        return "new SensingPosition: " + this.getSensingPosition().name();
    }
}
