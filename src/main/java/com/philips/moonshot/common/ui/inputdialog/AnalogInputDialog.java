/*
 * Runs a series of dial-entry steps in one dialog, turning drag angles into a number within each
 * step's range. onResume starts step 0. showStep reads the step's range, given the value accepted
 * in the step before, and attaches a fresh AnalogTouchListener. After ACCEPT, that listener calls
 * showStep for the next index. lastAngle and sweepAngle are shared with the listener and carry
 * over between steps, so a new step places SELECT where the last drag ended.
 */
package com.philips.moonshot.common.ui.inputdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.common.ui.sign.input.AnalogInputSignView;
import com.philips.moonshot.common.ui.sign.input.InputSignView;

import java.util.ArrayList;

public class AnalogInputDialog extends InputSignDialog {

    protected AnalogInputSignView inputView;
    protected float lastAngle;
    protected float sweepAngle;

    /**
     * Filled by the subclass factories before the dialog is shown, in the order the user answers.
     */
    protected ArrayList<InputStep> steps = new ArrayList<InputStep>();

    public interface FloatRange extends ValueRange<Float> {
        Float getCurrent();
    }

    public static abstract class FixedFloatRange extends FixedRange<Float> implements FloatRange {

        Float current;

        public FixedFloatRange(Float initial, Float min, Float max, Float current, boolean wrap) {
            super(initial, min, max, wrap);
            this.current = current;
        }

        @Override
        public Float getCurrent() {
            return current;
        }
    }

    public static abstract class InputStep extends ValueHolder<Float> {
        abstract FloatRange getRange();

    }

    @Override
    public InputSignView getInputView() {
        return inputView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inputView = new AnalogInputSignView(getActivity());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // previousValue is null for the first step, which FixedRange ignores.
        showStep(null, 0);
    }

    protected void showStep(final Float previousValue, final int index) {
        if (index >= steps.size()) {
            dismiss();

            return;
        }

        if (index == 0) {
            inputView.show(10f, 2f, null);
        } else {
            inputView.animateScale(1f, 10f, 2f, null);
        }

        final InputStep step = steps.get(index);

        final float initialValue = step.getRange().getInitial(previousValue);
        final float minValue = step.getRange().getMin(previousValue);
        final float maxValue = step.getRange().getMax(previousValue);
        // The range's current value is the number of units one full turn covers; the blood
        // pressure ranges use 50.
        final float span = step.getRange().getCurrent();

        final ValueListener<Float> valueListener = new ValueListener<Float>() {
            @Override
            public void onValue(Float value) {
                value = Math.max(minValue, Math.min(maxValue, value));

                // one full turn of the dial covers "span" units
                sweepAngle = (value - minValue) / span * 360f;

                inputView.setNumber(step.getRange().formatValue(value));
            }
        };

        // Calling the listener once seeds sweepAngle and the shown number from the initial value:
        // with min 0, span 50 and initial 120 the sweep starts at 120 / 50 * 360 = 864 degrees.
        valueListener.onValue(initialValue);

        step.listener = valueListener;

        inputView.activate(InputSignView.InputAction.SELECT);
        inputView.setButtonAngle(InputSignView.InputAction.SELECT, lastAngle, false);

        inputView.activate(InputSignView.InputAction.CANCEL);
        // CANCEL sits opposite SELECT: a lastAngle of 270 puts it at 90.
        inputView.setButtonAngle(InputSignView.InputAction.CANCEL, (lastAngle + 180f) % 360f, false);

        inputView.deactivate(InputSignView.InputAction.ACCEPT);

        inputView.setTitle(step.getRange().getTitle());

        // The angle limit is the whole range in degrees: min 0, max 300 and span 50 give 2160, six
        // full turns.
        inputView.setOnInputTouchEvent(new AnalogTouchListener(this, minValue, span, maxValue, 0, (maxValue - minValue) / span * 360f, step, index));
    }
}
