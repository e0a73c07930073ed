/*
 * First blood pressure step, with a minimum of 1. Accepting only stores the value on the dialog;
 * the listener is called after the diastolic step, with both values.
 */
package com.philips.moonshot.common.ui.inputdialog;

import java.text.NumberFormat;

final class SystolicStep extends AnalogInputDialog.InputStep {

    final NumberFormat format;
    final Float value;
    final BloodPressureDialog dialog;

    BloodPressureDialog.WholeNumberRange range;

    SystolicStep(NumberFormat format, Float value, BloodPressureDialog dialog) {
        this.format = format;
        this.value = value;
        this.dialog = dialog;
        range = new SystolicRange(this, format, value, 1f);
    }

    @Override
    public AnalogInputDialog.FloatRange getRange() {
        return range;
    }

    @Override
    public void setValue(Float value) {
        dialog.systolic = value;
    }
}
