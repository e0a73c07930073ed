/*
 * Confirm listener for the tracker removal dialog: on confirm it calls the owning settings
 * activity's openRemoveTracker, which starts the removal screen.
 */
package com.philips.moonshot.settings.trackers;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class TrackerSettingsRemoveListener implements ConfirmDialogBuilder.ConfirmListener {

    private final TrackerSettingsActivity activity;

    /**
     * Private, so instances come only from create, which returns the result typed as the dialog's
     * listener interface.
     */
    private TrackerSettingsRemoveListener(TrackerSettingsActivity activity) {
        this.activity = activity;
    }

    public static ConfirmDialogBuilder.ConfirmListener create(TrackerSettingsActivity activity) {
        return new TrackerSettingsRemoveListener(activity);
    }

    @Override
    public void onConfirm() {
        // Runs only on confirm; cancelling the dialog leaves the settings screen as it is.
        activity.openRemoveTracker();
    }

}
