// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;

/** Live values (heart rate, steps, energy) streamed while enabled. */
public interface SHNCapabilityDataStreaming extends SHNCapability {

    /** Hears each streamed value. */
    interface StreamingListener {
        void onStreamingValue(com.philips.pins.shinelib.datatypes.DataTypeBase value);
    }
}
