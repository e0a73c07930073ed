/*
 * Keeps the inch picker's range in step with the feet picker: on each feet change it reads the
 * current feet value from the builder and has the builder recompute the inch range.
 */
package com.philips.moonshot.common.ui.dialog;

import android.widget.NumberPicker;

final class HeightValueChangeListener implements NumberPicker.OnValueChangeListener {
    private final HeightPickerDialogBuilder heightDialog;

    private HeightValueChangeListener(HeightPickerDialogBuilder heightDialog) {
        this.heightDialog = heightDialog;
    }

    public static NumberPicker.OnValueChangeListener create(HeightPickerDialogBuilder heightDialog) {
        return new HeightValueChangeListener(heightDialog);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int feetValue = heightDialog.feetPicker.getValue();
        heightDialog.updateInchRange(feetValue);
    }
}
