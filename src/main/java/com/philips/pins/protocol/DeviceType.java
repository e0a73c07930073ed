package com.philips.pins.protocol;

/**
 * The device side of message id 0x91 (FlagReceiver decodes it). The app only builds it beside its
 * receiver and sends nothing through it.
 */
public class DeviceType {
    private Buffer stream;

    public DeviceType(Buffer stream) {
        this.stream = stream;
    }
}
