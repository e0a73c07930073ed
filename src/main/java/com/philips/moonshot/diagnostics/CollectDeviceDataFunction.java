/*
 * Adapts DeviceDiagnostics.fetchModelSpecificData into a flatMap step of collectDeviceData. Once
 * the device report has been stored, it starts the model-specific read using the device, kind and
 * preferences it was created with.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.pins.shinelib.SHNDevice;

import rx.Observable;
import rx.functions.Func1;

final class CollectDeviceDataFunction implements Func1<SHNDevice, Observable<SHNDevice>> {

    private final DeviceDiagnostics diagnostics;
    private final DeviceKind deviceType;
    private final SHNDevice device;
    private final DevicePreferences deviceData;

    private CollectDeviceDataFunction(DeviceDiagnostics diagnostics,
                                      DeviceKind deviceType,
                                      SHNDevice device,
                                      DevicePreferences deviceData) {
        this.diagnostics = diagnostics;
        this.deviceType = deviceType;
        this.device = device;
        this.deviceData = deviceData;
    }

    public static Func1<SHNDevice, Observable<SHNDevice>> create(DeviceDiagnostics diagnostics, DeviceKind deviceType, SHNDevice device, DevicePreferences deviceData) {
        return new CollectDeviceDataFunction(diagnostics, deviceType, device, deviceData);
    }

    @Override
    public Observable<SHNDevice> call(SHNDevice ignored) {
        // The emitted device is ignored in favour of the captured one. In collectDeviceData both
        // are the same object, because SetDeviceDataFunction returns the device that buildReport
        // was given.
        return diagnostics.fetchModelSpecificData(deviceType, device, deviceData) ;
    }
}
