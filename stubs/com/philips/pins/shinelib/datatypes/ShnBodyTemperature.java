// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body temperature in degrees Celsius and where it was taken. */
public class ShnBodyTemperature extends SHNTypedData {

    public enum Location { Unknown, Ear, Mouth, Armpit, Forehead }

    private final float temperature;
    private final Location location;

    public ShnBodyTemperature(float temperature, Location location) {
        this.temperature = temperature;
        this.location = location;
    }

    public float getTemperature() {
        return temperature;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.BodyTemperature;
    }
}
