package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNIntegerResultListener;
import com.philips.pins.shinelib.SHNResult;

/**
 * Binds the observer and the info being built, so onUserIndexResult gets both along with the returned
 * int and result code.
 */
final class UserIndexCallback implements SHNIntegerResultListener {
    private final rx.Subscriber observer;
    private final DeviceInfoLoader.TrackerInfo info;

    private UserIndexCallback(rx.Subscriber observer, DeviceInfoLoader.TrackerInfo info) {
        this.observer = observer;
        this.info = info;
    }

    public static SHNIntegerResultListener create(rx.Subscriber observer, DeviceInfoLoader.TrackerInfo info) {
        return new UserIndexCallback(observer, info);
    }

    @Override
    public void onActionCompleted(int i, SHNResult shnResult) {
        DeviceInfoLoader.onUserIndexResult(observer, info, i, shnResult);
    }
}
