package com.philips.pins.protocol;

/**
 * Battery commands (id 0x90, FlagMessenger); replies arrive on the ByteEventListener.
 */
public interface Callbacks {
    void requestBatteryLevel();
    void setListener(ByteEventListener listener);
}
