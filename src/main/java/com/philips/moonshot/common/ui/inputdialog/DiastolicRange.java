/*
 * Diastolic range, titled by the dialog, whose maximum follows the systolic value.
 */
package com.philips.moonshot.common.ui.inputdialog;

import java.text.NumberFormat;

class DiastolicRange extends BloodPressureDialog.WholeNumberRange {
    final DiastolicStep step;

    DiastolicRange(DiastolicStep step, NumberFormat format, Float initial, float min) {
        super(format, initial, min);

        this.step = step;
    }

    @Override
    public Float getMax(Float previousValue) {
        // A systolic of 120 allows at most 119; the floor of 0 keeps the limit from going
        // negative.
        return Math.max(previousValue - 1f, 0f);
    }

    @Override
    public String getTitle() {
        return step.dialog.getDiastolicLabel();
    }
}
