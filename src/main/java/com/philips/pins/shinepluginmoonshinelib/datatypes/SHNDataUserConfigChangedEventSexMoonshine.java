/*
 * Decodes a one-byte sex code from a user-configuration-changed event into a Sex value held in a
 * final field.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataUserConfigChangedEventSexMoonshine extends SHNData {
    private final SHNDataUserConfigChangedEventSexMoonshine$Sex sex;

    public SHNDataUserConfigChangedEventSexMoonshine(SHNDataUserConfigChangedEventSexMoonshine$Sex eventType) {
        this.sex = eventType;
    }

    /**
     * Reads the code unsigned, so a raw byte of -1 arrives as 255 and maps to Unspecified.
     */
    public static SHNData parse(ByteBuffer buffer) {
        int sex = UnsignedConverter.fromByte(buffer.get());
        return new SHNDataUserConfigChangedEventSexMoonshine(toSex(sex));
    }

    private static SHNDataUserConfigChangedEventSexMoonshine$Sex toSex(int sex) {
        // 1 gives Male and 2 gives Female, while 0 or any other code, for example 3, gives
        // Unspecified.
        return sex == 1?SHNDataUserConfigChangedEventSexMoonshine$Sex.Male:(sex == 2?SHNDataUserConfigChangedEventSexMoonshine$Sex.Female:SHNDataUserConfigChangedEventSexMoonshine$Sex.Unspecified);
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventSexMoonshine;
    }

    public SHNDataUserConfigChangedEventSexMoonshine$Sex getSex() {
        return this.sex;
    }

    public String toString() {
        return "new Sex: " + this.getSex().name();
    }
}
