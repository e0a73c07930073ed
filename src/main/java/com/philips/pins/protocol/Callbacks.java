package com.philips.pins.protocol;

public interface Callbacks {
    void open();
    void setEventListener(ByteEventListener listener);
}
