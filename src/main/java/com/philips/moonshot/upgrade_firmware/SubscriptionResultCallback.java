/*
 * Receives the result of reading a device's cloud component version. On success it stores the
 * version as the kind's firmware component id, the value isSubscribedToUpdates tests. The runner's
 * done handle is completed after the result is handled, also when the read fails.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.pins.shinelib.RemoveTrackerDialogListener;
import com.philips.pins.shinelib.SHNResult;
import timber.log.Timber;

final class SubscriptionResultCallback implements RemoveTrackerDialogListener {

    private final FirmwareUpdateManager manager;
    private final DeviceKind tracker;
    private final SynchronousRunner.Done done;

    private SubscriptionResultCallback(FirmwareUpdateManager manager, DeviceKind tracker, SynchronousRunner.Done done) {
        this.manager = manager;
        this.tracker = tracker;
        this.done = done;
    }

    public static RemoveTrackerDialogListener create(FirmwareUpdateManager manager, DeviceKind tracker, SynchronousRunner.Done done) {
        return new SubscriptionResultCallback(manager, tracker, done);
    }

    @Override public void onResult(Object t, SHNResult shnresult) {
        Timber.d("subscribed tracker %s for updates with componentVersion %s", tracker.name(), t);
        DevicePreferences store = manager.getDevicePreferences(tracker);
        if (SHNResult.SHNOk.equals(shnresult))
            store.setFirmwareComponentId(Integer.parseInt((String) t));
        done.complete();
    }
}
