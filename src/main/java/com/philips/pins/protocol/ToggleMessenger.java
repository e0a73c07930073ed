/*
 * Only relays events and sends nothing. It owns a ToggleReceiver registered on the stream for
 * group 0x85 and forwards each of its six callbacks to one LogEventListener when one is set.
 */
package com.philips.pins.protocol;

public class ToggleMessenger implements LogSource, LogEventListener {

    private ToggleReceiver receiver;
    private LogEventListener listener;
    private Buffer stream;

    /**
     * The receiver's listener is set to this object before registration, so every decoded event
     * passes through the forwarding methods.
     */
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
     * Forwarding returns silently while listener is null.
     */
    @Override
    public void onHeartRateValue(byte f, boolean s) {
        if (listener != null) {
            listener.onHeartRateValue(f, s);
        }
    }

    @Override
    public void onHeartRateStreamingStateUpdated() {
        if (listener != null) {
            listener.onHeartRateStreamingStateUpdated();
        }
    }

    @Override
    public void onEnergyExpenditureValue(int l) {
        if (listener != null) {
            listener.onEnergyExpenditureValue(l);
        }
    }

    @Override
    public void onEnergyExpenditureStreamingStateUpdated() {
        if (listener != null) {
            listener.onEnergyExpenditureStreamingStateUpdated();
        }
    }

    @Override
    public void onStepsValue(int d) {
        if (listener != null) {
            listener.onStepsValue(d);
        }
    }

    @Override
    public void onStepsStreamingStateUpdated() {
        if (listener != null) {
            listener.onStepsStreamingStateUpdated();
        }
    }

}
