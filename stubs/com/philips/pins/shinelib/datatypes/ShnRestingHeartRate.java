// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Resting heart rate in beats per minute; the validity flag is not kept, nothing reads it. */
public class ShnRestingHeartRate extends ValueData<Integer> {
    public ShnRestingHeartRate(int heartRate, boolean valid) {
        super(heartRate, SHNDataType.HeartRateResting);
    }

    public int getRestingHeartRate() {
        return getNumber();
    }
}
