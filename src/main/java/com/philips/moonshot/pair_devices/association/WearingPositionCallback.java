/*
 * Adapts an SHN value callback to Rx. The completed value, cast to SHNWearingPosition, and its
 * result code go with the stored subscriber to DeviceInfoLoader.onWearingPositionResult, which
 * decides what is emitted.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

final class WearingPositionCallback implements SHNValueResultListener {
    private final rx.Subscriber observer;

    private WearingPositionCallback(rx.Subscriber observer) {
        this.observer = observer;
    }

    public static SHNValueResultListener create(rx.Subscriber observer) {
        return new WearingPositionCallback(observer);
    }

    @Override
    public void onActionCompleted(Object o, SHNResult shnResult) {
        // A value of any other type throws ClassCastException before the loader is called.
        DeviceInfoLoader.onWearingPositionResult(observer, (SHNCapabilityConfigWearingPosition.SHNWearingPosition) o, shnResult);
    }
}
