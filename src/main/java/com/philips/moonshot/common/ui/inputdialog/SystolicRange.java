/*
 * First blood pressure range, using the shared fixed bounds and the dialog's systolic label as its
 * title.
 */
package com.philips.moonshot.common.ui.inputdialog;

import java.text.NumberFormat;

class SystolicRange extends BloodPressureDialog.WholeNumberRange {
    final SystolicStep step;

    SystolicRange(SystolicStep step, NumberFormat format, Float initial, float min) {
        super(format, initial, min);

        this.step = step;
    }

    @Override
    public String getTitle() {
        return step.dialog.getSystolicLabel();
    }
}
