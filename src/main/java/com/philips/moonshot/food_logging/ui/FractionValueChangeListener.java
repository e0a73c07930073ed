/*
 * Reacts to the fraction wheel of a ServingPicker: it keeps the fraction and whole-number wheels
 * from both resting on blank, and otherwise reports the multiplier change.
 */
package com.philips.moonshot.food_logging.ui;

import android.widget.NumberPicker;

final class FractionValueChangeListener implements NumberPicker.OnValueChangeListener {
    private final ServingPicker picker;

    private FractionValueChangeListener(ServingPicker picker) {
        this.picker = picker;
    }

    public static NumberPicker.OnValueChangeListener create(ServingPicker picker) {
        return new FractionValueChangeListener(picker);
    }

    @Override
    public void onValueChange(final NumberPicker pick, final int i, final int i2) {
        // Both wheels blank would mean a zero multiplier, so this wheel moves to index 1, its
        // first real fraction, and no change is reported.
        if (i2 == 0 && picker.intPicker.getValue() == 0) {
            pick.setValue(1);
        }
        else {
            picker.notifyMultiplierChanged();
        }
    }
}
