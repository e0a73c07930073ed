/*
 * Handles the result of injecting an associated device. On SHNOk it saves the MAC address as the
 * device token in the matching preferences store and has the service register its tracker listener
 * and connect; any other result sends the inject-failure event through the service's handler.
 */
package com.philips.moonshot.device_discovery;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNResult;

final class InjectResultCallback implements ObjectResultListener<Object> {
    private final DeviceDiscoveryService service;
    private final String deviceType;
    private final String macAddress;

    private InjectResultCallback(DeviceDiscoveryService service, String deviceType, String macAddress) {
        this.service=service;
        this.deviceType = deviceType;
        this.macAddress = macAddress;
    }

    /**
     * The fields are fixed at creation, so each injection gets its own callback carrying its
     * device type and address.
     */
    public static ObjectResultListener<Object> create(DeviceDiscoveryService service, String deviceType, String macAddress) {
        return new InjectResultCallback(service, deviceType, macAddress);
    }

    @Override public void onActionCompleted(Object handle, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            // A device type that matches neither known name does nothing on success, so no event
            // reaches the handler.
            if (service.isMoonshine(deviceType)) {
                timber.log.Timber.d("Inject successful - Moonshine for address %s", macAddress);
                service.moonshineStore.setDeviceToken(macAddress);
                service.registerTrackerAndConnect(DeviceKind.MOONSHINE);
            }
            else if (service.isMoonlight(deviceType)) {
                    timber.log.Timber.d("Inject successful - Moonlight for address %s", macAddress);
                    service.moonlightStore.setDeviceToken(macAddress);
                    service.registerTrackerAndConnect(DeviceKind.MOONLIGHT);
            }
        } else {
            timber.log.Timber.e("Association failed %s", result);
            service.sendInjectFailure();
        }
    }
}
