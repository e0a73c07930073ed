package com.philips.pins.protocol;

/**
 * Registers a ToggleReceiver on the stream and relays whatever it decodes to the listener set
 * here.
 */
public class ToggleMessenger implements LogSource, LogEventListener {

    private ToggleReceiver receiver;
    private LogEventListener listener;
    private Buffer stream;

    public ToggleMessenger(Buffer stream) {
        this.stream = stream;
        this.receiver = new ToggleReceiver(stream);
        this.receiver.setListener(this);
        stream.addHandler(this.receiver);
    }

    @Override
    public void setListener(LogEventListener listener) {
        this.listener = listener;
    }

    /**
     * These methods only forward decoded events to the listener, which may be null. Nothing is
     * written to the stream.
     */
    @Override
    public void sendToggle(byte f, boolean s) {
        if (listener != null) {
            listener.sendToggle(f, s);
        }
    }

    @Override
    public void sendOn() {
        if (listener != null) {
            listener.sendOn();
        }
    }

    @Override
    public void sendLevel(int l) {
        if (listener != null) {
            listener.sendLevel(l);
        }
    }

    @Override
    public void sendOff() {
        if (listener != null) {
            listener.sendOff();
        }
    }

    @Override
    public void sendDelay(int d) {
        if (listener != null) {
            listener.sendDelay(d);
        }
    }

    @Override
    public void sendAck() {
        if (listener != null) {
            listener.sendAck();
        }
    }

}
