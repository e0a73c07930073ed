/*
 * Turns a confirmation from a ConfirmDialogBuilder dialog into a call to the static
 * MoonlightTrackerSettingsActivity.onConfirm, passing the activity captured at creation.
 */
package com.philips.moonshot.settings.trackers.moonlight;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class MoonlightTrackerSettingsRunnable implements ConfirmDialogBuilder.ConfirmListener {
    private final MoonlightTrackerSettingsActivity activity;

    private MoonlightTrackerSettingsRunnable(MoonlightTrackerSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new listener bound to the given activity, so one dialog confirms for one
     * activity.
     */
    public static ConfirmDialogBuilder.ConfirmListener create(MoonlightTrackerSettingsActivity activity) {
        return new MoonlightTrackerSettingsRunnable(activity);
    }

    @Override
    public void onConfirm() {
        MoonlightTrackerSettingsActivity.onConfirm(activity);
    }
}
