/*
 * Forwards adding and removing scan requests to the scan manager, reached through the injected
 * central's device scanner.
 */
package com.philips.moonshot.device_discovery;

import com.philips.pins.shinelib.DeviceScanRequest;
import com.philips.pins.shinelib.SHNCentral;

import javax.inject.Inject;

/**
 * Runs DeviceDiscoveryService's scan requests on the central's device scanner.
 */
public class MoonSHNDeviceScannerInternal {

    /**
     * This field is set by field injection after construction; calling either method before then
     * throws NullPointerException.
     */
    @Inject SHNCentral central;

    public void addScanRequest(DeviceScanRequest request) {
        central.getShnDeviceScanner().getDeviceScanManager().addScanRequest(request);
    }

    public void removeScanRequest(DeviceScanRequest request) {
        central.getShnDeviceScanner().getDeviceScanManager().removeScanRequest(request);
    }
}
