/*
 * Forwards every move of the serving wheel to its ServingPicker, which refreshes the summary and
 * reports the newly selected Serving.
 */
package com.philips.moonshot.food_logging.ui;

import android.widget.NumberPicker;

final class ServingValueChangeListener implements NumberPicker.OnValueChangeListener {
    private final ServingPicker picker;

    private ServingValueChangeListener(ServingPicker picker) {
        this.picker = picker;
    }

    public static NumberPicker.OnValueChangeListener create(ServingPicker picker) {
        return new ServingValueChangeListener(picker);
    }

    @Override
    public void onValueChange(final NumberPicker pick, final int i, final int i2) {
        // The old and new indices are ignored, because the picker reads the wheel's current value
        // itself.
        picker.notifyServingChanged();
    }
}
