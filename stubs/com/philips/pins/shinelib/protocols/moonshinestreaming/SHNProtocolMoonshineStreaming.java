// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.protocols.moonshinestreaming;

/**
 * The byte-stream protocol over the tracker's streaming service. The plug-in's session listens to
 * it: the stream becomes available when the device connects, and each received message arrives
 * whole in onDataReceived.
 */
public interface SHNProtocolMoonshineStreaming {

    interface SHNProtocolMoonshineStreamingListener {
        void onProtocolAvailable();

        void onProtocolUnavailable();

        void onDataReceived(byte[] data);
    }

    void setProtocolMoonshineStreamingListener(SHNProtocolMoonshineStreamingListener listener);

    void sendData(byte[] data);

    /** Resets the stream after a session has stopped. */
    void reset();
}
