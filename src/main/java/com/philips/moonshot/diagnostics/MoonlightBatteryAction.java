/*
 * Success callback for the Moonlight battery read in ReadDeviceDataAction. It stores the level in
 * the Moonlight preferences and then emits the device and completes the outer subscriber, which
 * ends fetchModelSpecificData for that device.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.pins.shinelib.SHNDevice;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Stores the battery level of a Moonlight device in its preferences and emits the device.
 */
final class MoonlightBatteryAction implements Action1<Object> {


    private final MoonlightPreferences moonlightDevice;
    private final Subscriber subscriber;
    private final SHNDevice device;

    private MoonlightBatteryAction(MoonlightPreferences moonlightDevice,
                                   Subscriber subscriber, SHNDevice device) {
        this.moonlightDevice = moonlightDevice;
        this.subscriber = subscriber;
        this.device = device;
    }

    public static Action1<Object> create(MoonlightPreferences moonlightDevice, Subscriber subscriber, SHNDevice device) {
        return new MoonlightBatteryAction(moonlightDevice, subscriber, device);
    }

    @Override
    public void call(Object battery) {
        // The argument is typed Object, but getBatteryLevel emits Integers, so a level of 80 is
        // stored as battery state 80.
        moonlightDevice.setBatteryState((Integer) battery);

        // The level is stored even if the outer subscriber is gone; only the emission is skipped.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(device);
            subscriber.onCompleted();
        }
    }
}
