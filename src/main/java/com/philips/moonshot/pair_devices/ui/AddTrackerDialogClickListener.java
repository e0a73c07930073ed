/*
 * Routes a dialog button click to AddTrackerActivity.settingsDialogClicked, passing the dialog and
 * the which value unchanged so the activity decides what each button means; instances come only
 * from create.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.DialogInterface;

final class AddTrackerDialogClickListener implements DialogInterface.OnClickListener {
    private final AddTrackerActivity activity;

    private AddTrackerDialogClickListener(AddTrackerActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(AddTrackerActivity activity) {
        return new AddTrackerDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settingsDialogClicked(dialog, which);
    }
}
