/*
 * Turns a permission result into a call to AddTrackerActivity.toggleAutoSync, forwarding the
 * hasSettingsPermission flag as is; the activity, not this listener, decides what a grant or a
 * denial changes.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.permission.PermissionResultListener;

final class AddTrackerToggleListener implements PermissionResultListener {
    private final AddTrackerActivity activity;

    private AddTrackerToggleListener(AddTrackerActivity activity) {
        this.activity = activity;
    }

    public static PermissionResultListener create(AddTrackerActivity activity) {
        return new AddTrackerToggleListener(activity);
    }

    @Override
    public void onResult(boolean hasSettingsPermission) {
        activity.toggleAutoSync(hasSettingsPermission);
    }
}
