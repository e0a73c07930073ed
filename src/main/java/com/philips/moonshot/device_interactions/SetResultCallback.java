/*
 * Result listener tied to one observer. Each completion passes the observer, the results cast to a
 * raw Set and the SHNResult to MonitorSyncService.access$9800; a null result set passes the cast.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;

import java.util.Set;

final class SetResultCallback implements SHNResultListener {
    private final d.e_2 observer;

    private SetResultCallback(final d.e_2 observer) {
        this.observer = observer;
    }

    public static SHNResultListener create(final d.e_2 observer) {
        return new SetResultCallback(observer);
    }

    @Override
    public void onActionCompleted(final Object results, final SHNResult result) {
        MonitorSyncService.access$9800(observer, (Set) results, result);
    }
}
