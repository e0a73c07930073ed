/*
 * Runs on subscription to perform the model-specific step of collectDeviceData. For MOONSHINE and
 * MOONLIGHT it subscribes to the battery-level read and passes the outer subscriber on. The
 * battery action stores the level and emits the device, and the forwarding action passes on any
 * error. Any other kind emits the device at once without reading anything.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNDevice;

import rx.Observable;
import rx.Subscriber;

/**
 * Function to retrieve device specific data and set it on the DevicePreferences.
 */
final class ReadDeviceDataAction implements Observable.OnSubscribe<SHNDevice> {

    private final DeviceDiagnostics diagnostics;
    private final DeviceKind deviceType;
    private final DevicePreferences deviceData;
    private final SHNDevice device;

    private ReadDeviceDataAction(DeviceDiagnostics diagnostics,
                                 DeviceKind deviceType,
                                 DevicePreferences deviceData,
                                 SHNDevice device) {
        this.diagnostics = diagnostics;
        this.deviceType = deviceType;
        this.deviceData = deviceData;
        this.device = device;
    }

    public static Observable.OnSubscribe<SHNDevice> create(DeviceDiagnostics diagnostics,
                                       DeviceKind deviceType,
                                       DevicePreferences deviceData,
                                       SHNDevice device) {
        return new ReadDeviceDataAction(diagnostics, deviceType, deviceData, device);
    }

    @Override
    public void call(Subscriber<? super SHNDevice> subscriber) {
        // The battery cases must return; without the return the device would be emitted and
        // completed here as well as by the battery action.
        switch (deviceType) {
            case MOONSHINE:
                // The cast relies on deviceData having been created by this same kind in
                // collectDeviceData.
                MoonshinePreferences moonshineDevice = (MoonshinePreferences) deviceData;
                // The inner subscription is not linked to the outer subscriber, so unsubscribing
                // from outside does not cancel the battery read; the actions check isUnsubscribed
                // before they emit.
                diagnostics.getBatteryLevel(device).subscribe(MoonshineBatteryAction.create(moonshineDevice, subscriber, device), ForwardErrorAction.create(subscriber));
                return;
            case MOONLIGHT:
                MoonlightPreferences moonlightDevice = (MoonlightPreferences) deviceData;
                diagnostics.getBatteryLevel(device).subscribe(MoonlightBatteryAction.create(moonlightDevice, subscriber, device), ForwardFailureAction.create(subscriber));
                return;
        }

        // This emission runs only for kinds that do not read a battery level; the battery
        // actions emit the device themselves.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(device);
            subscriber.onCompleted();
        }
    }
}
