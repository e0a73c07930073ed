// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.protocols.moonshinestreaming;

import android.os.Handler;

import com.philips.pins.shinelib.services.SHNServiceMoonshineStreaming;

/**
 * The streaming protocol on a streaming transport. Messages go out through the transport and come
 * back on the given handler, one message per call of the listener.
 */
public class SHNProtocolByteStreamingVersionSwitcher implements SHNProtocolMoonshineStreaming {
    private final SHNServiceMoonshineStreaming transport;
    private final Handler handler;
    private SHNProtocolMoonshineStreamingListener listener;
    private boolean available;

    public SHNProtocolByteStreamingVersionSwitcher(SHNServiceMoonshineStreaming transport, Handler handler) {
        this.transport = transport;
        this.handler = handler;
    }

    @Override
    public void setProtocolMoonshineStreamingListener(SHNProtocolMoonshineStreamingListener listener) {
        this.listener = listener;
    }

    @Override
    public void sendData(byte[] data) {
        if (available) {
            transport.write(data);
        }
    }

    @Override
    public void reset() {
        available = false;
    }

    /** Called by the transport when the device connected or disconnected. */
    public void onTransportStateChanged(boolean connected) {
        available = connected;
        if (listener != null) {
            if (connected) {
                listener.onProtocolAvailable();
            } else {
                listener.onProtocolUnavailable();
            }
        }
    }

    /** Called by the transport for each message the device sent. */
    public void onMessageReceived(final byte[] data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (available && listener != null) {
                    listener.onDataReceived(data);
                }
            }
        });
    }
}
