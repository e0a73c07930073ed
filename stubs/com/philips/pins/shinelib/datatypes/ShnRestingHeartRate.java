// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Resting heart rate in beats per minute, with validity flag. */
public class ShnRestingHeartRate extends ValueData<Integer> {
    private final boolean valid;

    public ShnRestingHeartRate(int heartRate, boolean valid) {
        super(heartRate, SHNDataType.HeartRateResting);
        this.valid = valid;
    }

    public int getHeartRate() {
        return getNumber();
    }

    public int getRestingHeartRate() {
        return getNumber();
    }

    public boolean isValid() {
        return valid;
    }
}
