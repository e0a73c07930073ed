// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation.SHNDeviceInformationType;

import java.util.Date;

/** Keeps the last value read for each device information field in the device's storage. */
public class DeviceInformationCache {
    private final PersistentStorage storage;

    public DeviceInformationCache(PersistentStorage storage) {
        this.storage = storage;
    }

    public void save(SHNDeviceInformationType type, String value, Date timestamp) {
        storage.put("DI_VALUE_" + type.name(), value);
        storage.put("DI_TIME_" + type.name(), timestamp.getTime());
    }

    public String getValue(SHNDeviceInformationType type) {
        return storage.getString("DI_VALUE_" + type.name(), null);
    }

    public Date getDate(SHNDeviceInformationType type) {
        return new Date(storage.getLong("DI_TIME_" + type.name(), 0L));
    }
}
