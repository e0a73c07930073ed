/*
 * Asks for blood pressure as two dial steps, systolic then diastolic, with the second step's
 * maximum tied to the first answer. The steps write the accepted numbers into systolic and
 * diastolic, and the diastolic step reports both to the PressureListener.
 */
package com.philips.moonshot.common.ui.inputdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;

import java.text.NumberFormat;

public class BloodPressureDialog extends AnalogInputDialog {

    public interface PressureListener {
        void onChanged(float systolic, float diastolic);
    }

    String systolicLabel;
    String diastolicLabel;

    protected Float systolic;
    protected Float diastolic;

    /**
     * Shared by both pressures: fixed maximum 300, 50 units per full turn, no wrap, and numbers
     * shown rounded, so 119.6 shows as 120.
     */
    public static abstract class WholeNumberRange extends FixedFloatRange {

        NumberFormat format;

        public WholeNumberRange(NumberFormat format, Float initial, float min) {
            super(initial, min, 300f, 50f, false);

            this.format = format;
        }

        @Override
        public String formatValue(Float value) {
            return format.format(Math.round(value));
        }
    }

    public static BloodPressureDialog create(Float systolic, Float diastolic, final PressureListener listener) {
        BloodPressureDialog dialog = new BloodPressureDialog();
        dialog.systolic = systolic;
        dialog.diastolic = diastolic;

        NumberFormat format = NumberFormat.getNumberInstance();
        format.setParseIntegerOnly(true);

        dialog.steps.add(new SystolicStep(format, systolic, dialog));
        dialog.steps.add(new DiastolicStep(format, diastolic, dialog, listener));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super builds the view and before onResume shows the first step, because each
        // step's title comes from these labels.
        systolicLabel = getResources().getString(R.string.systolic);
        diastolicLabel = getResources().getString(R.string.diastolic);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public String getSystolicLabel() {
        return systolicLabel;
    }

    public String getDiastolicLabel() {
        return diastolicLabel;
    }
}
