package com.philips.pins.protocol;

/**
 * Battery replies (id 0x91): the requested level with its success flag, the notification switch
 * result, and unsolicited level updates.
 */
public interface ByteEventListener {
    void onGetBatteryLevelResponse(boolean success, byte batteryLevel);
    void onSetBatteryLevelNotificationsEnabledResponse(boolean success);
    void onBatteryLevelUpdate(byte batteryLevel);
}
