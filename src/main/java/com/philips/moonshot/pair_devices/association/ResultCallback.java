package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNResult;

/**
 * Binds the observer and the info being built, so handleResult gets both along with the returned
 * int and result code.
 */
final class ResultCallback implements com.philips.pins.shinelib.n {
    private final d.e_2 observer;
    private final DeviceInfoLoader.TrackerInfo info;

    private ResultCallback(d.e_2 observer, DeviceInfoLoader.TrackerInfo info) {
        this.observer = observer;
        this.info = info;
    }

    public static com.philips.pins.shinelib.n create(d.e_2 observer, DeviceInfoLoader.TrackerInfo info) {
        return new ResultCallback(observer, info);
    }

    @Override
    public void a(int i, SHNResult shnResult) {
        DeviceInfoLoader.handleResult(observer, info, i, shnResult);
    }
}
