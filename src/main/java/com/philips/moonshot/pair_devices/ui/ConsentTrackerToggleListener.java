/*
 * Hands a permission result to ConsentTrackerActivity.toggleAutoSync, passing
 * hasSettingsPermission unchanged; the activity is its only state, and instances come only from
 * create, each call building a new one.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.permission.PermissionResultListener;

final class ConsentTrackerToggleListener implements PermissionResultListener {
    private final ConsentTrackerActivity activity;

    private ConsentTrackerToggleListener(ConsentTrackerActivity activity) {
        this.activity = activity;
    }

    public static PermissionResultListener create(ConsentTrackerActivity activity) {
        return new ConsentTrackerToggleListener(activity);
    }

    @Override
    public void onResult(boolean hasSettingsPermission) {
        activity.toggleAutoSync(hasSettingsPermission);
    }
}
