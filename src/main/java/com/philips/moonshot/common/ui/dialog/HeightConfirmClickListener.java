/*
 * Handles the OK button of the height dialog: it reads the feet and inch pickers through the
 * builder and passes the resulting imperial Height to the caller's callback.
 */
package com.philips.moonshot.common.ui.dialog;

import android.content.DialogInterface;

final class HeightConfirmClickListener implements DialogInterface.OnClickListener  {

    private final HeightPickerDialogBuilder heightDialog;
    private final HeightPickerDialogBuilder.HeightSelectedCallback callback;

    private HeightConfirmClickListener(final HeightPickerDialogBuilder heightDialog, HeightPickerDialogBuilder.HeightSelectedCallback callback) {
        this.heightDialog = heightDialog;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(final HeightPickerDialogBuilder heightDialog, HeightPickerDialogBuilder.HeightSelectedCallback callback) {
        return new HeightConfirmClickListener(heightDialog, callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pickers are read at click time, so the result is whatever the user last scrolled to;
        // for example, 5 feet 9 inches gives 5.75 feet.
        callback.onHeightSelected(heightDialog.getHeight(heightDialog.feetPicker, heightDialog.inchPicker));
    }
}
