package com.philips.pins.protocol;

/**
 * Sends its start command under id 0x90. It relays flag and value events decoded by a FlagReceiver
 * registered on the same stream.
 */
public class FlagMessenger implements Callbacks, ByteEventListener {

    private FlagReceiver receiver;
    private ByteEventListener listener;
    private Buffer stream;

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

    @Override
    public void sendStart() {
        stream.startMessage((byte) (0xFF & 0x90), (byte) (0xFF & 0x00));
        stream.sendMessage();
    }

    /**
     * Events are dropped while no listener is set.
     */
    @Override
    public void onFlagAndValue(boolean flag, byte value) {
        if (listener != null) {
            listener.onFlagAndValue(flag, value);
        }
    }

    @Override
    public void onFlag(boolean flag) {
        if (listener != null) {
            listener.onFlag(flag);
        }
    }

    @Override
    public void onValue(byte value) {
        if (listener != null) {
            listener.onValue(value);
        }
    }

}
