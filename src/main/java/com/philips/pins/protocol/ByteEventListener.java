package com.philips.pins.protocol;

public interface ByteEventListener {
    void onByte(byte data);
    void onBoolean(boolean data);
    void onByteChanged(boolean flag, byte data);
}
