// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.services.SHNServiceDeviceInformation;
import com.philips.pins.shinelib.utility.DeviceInformationCache;

import java.util.Date;

/**
 * The device information capability a device registers: it reads through the plug-in's capability
 * and remembers each value, so a field read once is still answered while the device is away.
 */
public class SHNCapabilityDeviceInformationCached implements SHNCapabilityDeviceInformation {
    private final SHNCapabilityDeviceInformation capability;
    private final DeviceInformationCache cache;

    public SHNCapabilityDeviceInformationCached(SHNCapabilityDeviceInformation capability, SHNServiceDeviceInformation service, DeviceInformationCache cache) {
        this.capability = capability;
        this.cache = cache;
    }

    @Override
    public void readDeviceInformation(final SHNDeviceInformationType type, final Listener listener) {
        capability.readDeviceInformation(type, new Listener() {
            @Override
            public void onDeviceInformation(SHNDeviceInformationType t, String value, Date timestamp) {
                cache.save(t, value, timestamp);
                listener.onDeviceInformation(t, value, timestamp);
            }

            @Override
            public void onError(SHNDeviceInformationType t, SHNResult error) {
                String cached = cache.getValue(t);
                if (cached != null) {
                    listener.onDeviceInformation(t, cached, cache.getDate(t));
                } else {
                    listener.onError(t, error);
                }
            }
        });
    }
}
