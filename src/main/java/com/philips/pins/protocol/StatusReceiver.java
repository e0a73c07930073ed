package com.philips.pins.protocol;

/**
 * The device side of message id 0x83 (StatusMessageReceiver decodes it). The app only builds it
 * beside its receiver and sends nothing through it.
 */
public class StatusReceiver {
    private Buffer stream;

    public StatusReceiver(Buffer stream) {
        this.stream = stream;
    }
}
