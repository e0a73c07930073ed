/*
 * Sends one request and relays callbacks decoded by its own receiver to a single
 * ByteEventListener.
 */
package com.philips.pins.protocol;

/**
 * Sends the battery level request under id 0x90. It relays the battery replies decoded by a FlagReceiver
 * registered on the same stream.
 */
public class FlagMessenger implements Callbacks, ByteEventListener {

    private FlagReceiver receiver;
    private ByteEventListener listener;
    private Buffer stream;

    /**
     * The receiver gets this object as its listener before it is registered on the stream, so
     * every reply it decodes reaches the relay methods below.
     */
    public FlagMessenger(Buffer stream) {
        this.stream = stream;
        this.receiver = new FlagReceiver(stream);
        this.receiver.setListener(this);
        stream.addHandler(this.receiver);
    }

    @Override
    public void setListener(ByteEventListener listener) {
        this.listener = listener;
    }

    /**
     * Only a header goes out under group 0x90, sub-id 0x00; replies are decoded by FlagReceiver
     * under group 0x91.
     */
    @Override
    public void requestBatteryLevel() {
        stream.startMessage((byte) (0xFF & 0x90), (byte) (0xFF & 0x00));
        stream.sendMessage();
    }

    /**
     * Each relay method drops the event while no listener is set.
     */
    @Override
    public void onGetBatteryLevelResponse(boolean flag, byte value) {
        if (listener != null) {
            listener.onGetBatteryLevelResponse(flag, value);
        }
    }

    @Override
    public void onSetBatteryLevelNotificationsEnabledResponse(boolean flag) {
        if (listener != null) {
            listener.onSetBatteryLevelNotificationsEnabledResponse(flag);
        }
    }

    @Override
    public void onBatteryLevelUpdate(byte value) {
        if (listener != null) {
            listener.onBatteryLevelUpdate(value);
        }
    }

}
