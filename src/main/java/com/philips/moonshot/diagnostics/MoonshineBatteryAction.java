/*
 * Success callback for the Moonshine battery read in ReadDeviceDataAction. It writes the level
 * into the Moonshine preferences, then emits the device and completes the outer subscriber, so
 * fetchModelSpecificData finishes for that device.
 */
package com.philips.moonshot.diagnostics;

import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNDevice;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * MoonshineBatteryAction associates the state of the battery of a Moonshine device
 * recorded by an Action with the preferences that manage that device.
 */
final class MoonshineBatteryAction implements Action1<Object> {

    private final MoonshinePreferences moonshineDevice;
    private final Subscriber subscriber;
    private final SHNDevice device;

    private MoonshineBatteryAction(MoonshinePreferences moonshineDevice,
                                  Subscriber subscriber, SHNDevice device) {
        this.moonshineDevice = moonshineDevice;
        this.subscriber = subscriber;
        this.device = device;
    }

    public static Action1<Object> create(MoonshinePreferences moonshineDevice, Subscriber subscriber, SHNDevice device) {
        return new MoonshineBatteryAction(moonshineDevice, subscriber, device);
    }

    @Override
    public void call(Object o) {
        // The value comes from getBatteryLevel as an Integer; a level of 55 becomes battery state
        // 55, which addBatteryStatus later sends as "55".
        moonshineDevice.setBatteryState((Integer) o);

        // Storing happens regardless of subscription; only the emission is guarded.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(device);
            subscriber.onCompleted();
        }
    }
}
