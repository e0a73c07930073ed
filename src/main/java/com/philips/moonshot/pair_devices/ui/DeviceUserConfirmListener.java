/*
 * Captures an activity, a user and a device kind when an overwrite confirmation is set up, and on
 * confirm calls DeviceUserListActivity.finishWithUser with that user and kind; instances come only
 * from create.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.pair_devices.model.DeviceUser;
import com.philips.moonshot.pairing.DeviceKind;

final class DeviceUserConfirmListener implements OverwriteConfirmDialogFragment.OverwriteConfirmListener {
    private final DeviceUserListActivity activity;

    private final DeviceUser user;

    private final DeviceKind deviceKind;

    private DeviceUserConfirmListener(DeviceUserListActivity activity, DeviceUser user, DeviceKind deviceKind) {
        this.activity = activity;
        this.user = user;
        this.deviceKind = deviceKind;
    }

    public static OverwriteConfirmDialogFragment.OverwriteConfirmListener create(DeviceUserListActivity activity,
                    DeviceUser user, DeviceKind deviceKind) {
        return new DeviceUserConfirmListener(activity, user, deviceKind);
    }

    @Override
    public void onConfirm() {
        // The user and kind were fixed at creation, so confirming acts on the values captured
        // then.
        activity.finishWithUser(user, deviceKind);
    }
}
