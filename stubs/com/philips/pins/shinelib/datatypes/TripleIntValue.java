// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Three values of one record (heart rate zones). */
public class TripleIntValue extends b_2 {
    private final long first;
    private final int second;
    private final int third;

    public TripleIntValue(long first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public long getFirst() { return first; }

    public int getSecond() { return second; }

    public int getThird() { return third; }

    @Override
    public SHNDataType a() {
        return SHNDataType.UserConfigChangedEventHeartRateZonesMoonshine;
    }
}
