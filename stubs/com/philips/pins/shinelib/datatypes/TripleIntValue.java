// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** A record of three values (heart rate zones); nothing reads the values, so they are not kept. */
public class TripleIntValue extends SHNTypedData {

    public TripleIntValue(long first, int second, int third) {
    }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine;
    }
}
