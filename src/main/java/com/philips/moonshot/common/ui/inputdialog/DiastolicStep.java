/*
 * Second blood pressure step, with a range starting at 0. Accepting it records the diastolic
 * value, then hands both stored readings to the listener if one was given.
 */
package com.philips.moonshot.common.ui.inputdialog;

import java.text.NumberFormat;

final class DiastolicStep extends AnalogInputDialog.InputStep {

    final NumberFormat format;
    final Float value;
    final BloodPressureDialog dialog;
    final BloodPressureDialog.PressureListener listener;

    BloodPressureDialog.WholeNumberRange range;

    DiastolicStep(NumberFormat format, Float value, BloodPressureDialog dialog, BloodPressureDialog.PressureListener listener) {
        this.format = format;
        this.value = value;
        this.dialog = dialog;
        this.listener = listener;
        range = new DiastolicRange(this, format, value, 0f);
    }

    @Override
    public AnalogInputDialog.FloatRange getRange() {
        return range;
    }

    @Override
    public void setValue(Float value) {
        dialog.diastolic = value;

        if (listener != null) {
            // The systolic value was stored when the first step was accepted.
            listener.onChanged(dialog.systolic, dialog.diastolic);
        }
    }
}
