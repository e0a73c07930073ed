/*
 * Reacts to the whole-number wheel of a ServingPicker: it keeps the whole-number and fraction
 * wheels from both resting on blank, and otherwise reports the multiplier change.
 */
package com.philips.moonshot.food_logging.ui;

import android.widget.NumberPicker;

final class IntValueChangeListener implements NumberPicker.OnValueChangeListener {
    private final ServingPicker picker;

    private IntValueChangeListener(ServingPicker picker) {
        this.picker = picker;
    }

    public static NumberPicker.OnValueChangeListener create(ServingPicker picker) {
        return new IntValueChangeListener(picker);
    }

    @Override
    public void onValueChange(final NumberPicker pick, final int i, final int i2) {
        // Both wheels blank would mean a zero multiplier, so this wheel moves to index 1, its
        // first whole value, and no change is reported.
        if (i2 == 0 && picker.fractionPicker.getValue() == 0) {
            pick.setValue(1);
        }
        else {
            picker.notifyMultiplierChanged();
        }
    }
}
