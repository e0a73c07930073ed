/*
 * Holds an on/off sedentary-notification setting decoded from one byte, reported as
 * SHNDataType.UserConfigChangedEventSedentaryNotificationMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SedentaryNotificationData extends DataTypeBase {
    private boolean enabled;

    private SedentaryNotificationData(boolean enabled) {
        this.enabled = enabled;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Any non-zero converted value means enabled, so 1 and 5 both give enabled and only 0
        // gives disabled. toString prints the word enabled or disabled accordingly.
        boolean enabled = UnsignedConverter.fromUnsignedByte(buffer.get()) != 0;
        return new SedentaryNotificationData(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventSedentaryNotificationMoonshine;
    }

    @Override
    public String toString() {
        return "new Sedentary Notification: " + (this.isEnabled() ? "enabled" : "disabled");
    }
}
