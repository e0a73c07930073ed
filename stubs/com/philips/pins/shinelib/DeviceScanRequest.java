// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.util.List;

/**
 * What to scan for: the definitions to match, the addresses to accept (null for all), how long to
 * scan in ms, and who hears the results. Whether advertisements seen before count is not kept:
 * nothing reads it.
 */
public class DeviceScanRequest {
    private final List<? extends DeviceScanPlugin> plugins;
    private final List<String> addresses;
    private final long period;
    private final SHNDeviceScanner.SHNDeviceScannerListener listener;

    public DeviceScanRequest(List<? extends DeviceScanPlugin> plugins, List<String> addresses, boolean includeCachedAdvertisements,
                             long period, SHNDeviceScanner.SHNDeviceScannerListener listener) {
        this.plugins = plugins;
        this.addresses = addresses;
        this.period = period;
        this.listener = listener;
    }

    public List<? extends DeviceScanPlugin> getPlugins() {
        return plugins;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public long getPeriod() {
        return period;
    }

    public SHNDeviceScanner.SHNDeviceScannerListener getListener() {
        return listener;
    }
}
