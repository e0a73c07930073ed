/*
 * Looks up a device's device-information capability synchronously on subscribe, then emits it once
 * and completes, or errors when the device or the capability is missing. DeviceDiagnostics creates
 * one per field read, so each of its four reads performs its own lookup.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import rx.Observable;
import rx.Subscriber;

final class DeviceInfoFetcher implements Observable.OnSubscribe<SHNCapabilityDeviceInformation> {

    private final SHNDevice device;

    private DeviceInfoFetcher(SHNDevice device) {
        this.device = device;
    }

    public static Observable.OnSubscribe<SHNCapabilityDeviceInformation> create(SHNDevice device) {
        return new DeviceInfoFetcher(device);
    }

    @Override
    public void call(Subscriber<? super SHNCapabilityDeviceInformation> resultObserver) {
        if (device != null) {
            SHNCapabilityDeviceInformation deviceInformation =
                    (SHNCapabilityDeviceInformation) device.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
            // An unsubscribed observer receives nothing, although the capability lookup above has
            // already run.
            if (!resultObserver.isUnsubscribed()) {
                if (deviceInformation != null) {
                    resultObserver.onNext(deviceInformation);
                    resultObserver.onCompleted();
                } else {
                    // The error message ends with the device's address.
                    resultObserver.onError(new Throwable("Failed to get " +
                            SHNCapabilityDeviceInformation.class.getSimpleName() +
                            " for device " + device.getAddress()));
                }
            }
        } else {
            // A null device is reported without checking subscription state, and the message
            // carries no address.
            resultObserver.onError(new Throwable("Failed to get " +
                    SHNCapabilityDeviceInformation.class.getSimpleName() + " for device "));
        }
    }
}
