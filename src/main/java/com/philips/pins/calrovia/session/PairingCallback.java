package com.philips.pins.calrovia.session;

import com.calrovia.ble.bean.LsDeviceInfo;

/**
 * Hears each device a pairing scan finds, on listenerHandler.
 */
public interface PairingCallback {
    void onDeviceFound(LsDeviceInfo info);
}
