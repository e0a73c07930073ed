/*
 * Drives one step of AnalogInputDialog from the dial's touch events. Drags move SELECT and add
 * each angle change to the dialog's sweepAngle, which clampedValue maps back to a value. Releasing
 * shows ACCEPT with CANCEL opposite, and tapping SELECT also shows ACCEPT. Tapping ACCEPT stores
 * the value on the step and moves to the next one. Drag events from the CANCEL button are ignored;
 * only a tap on it counts, and it dismisses.
 */
package com.philips.moonshot.common.ui.inputdialog;

import com.philips.moonshot.common.app_util.GeometryUtils;
import com.philips.moonshot.common.ui.sign.input.InputSignView;

class AnalogTouchListener implements InputSignView.InputTouchListener {
    final AnalogInputDialog dialog;
    final float minValue;
    final float maxValue;
    final float span;
    final float minAngle;
    final float maxAngle;
    final AnalogInputDialog.InputStep step;
    final int index;

    AnalogTouchListener(AnalogInputDialog dialog, float minValue, float span, float maxValue, float minAngle, float maxAngle, AnalogInputDialog.InputStep step, int index) {
        this.dialog = dialog;
        this.minValue = minValue;
        this.span = span;
        this.maxValue = maxValue;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        this.step = step;
        this.index = index;
    }

    /**
     * Inverse of the mapping in showStep: a sweep of 864 degrees with min 0 and span 50 gives 0 +
     * 864 * 50 / 360 = 120, then kept within min and max.
     */
    final float clampedValue() {
        return Math.min(Math.max(minValue + dialog.sweepAngle * span / 360f, minValue), maxValue);
    }

    @Override
    public void onDragStart(InputSignView.InputAction inputAction, float angle) {
        if (inputAction != InputSignView.InputAction.CANCEL) {
            dialog.inputView.deactivate(InputSignView.InputAction.ACCEPT);
            dialog.inputView.deactivate(InputSignView.InputAction.CANCEL);
            dialog.inputView.setButtonAngle(InputSignView.InputAction.SELECT, angle, false);
            dialog.inputView.activate(InputSignView.InputAction.SELECT);
        }
    }

    @Override
    public void onDrag(InputSignView.InputAction inputAction, float angle) {
        if (inputAction != InputSignView.InputAction.CANCEL) {
            dialog.inputView.setButtonAngle(InputSignView.InputAction.SELECT, angle, false);
            // Only the change since the previous event is added, so the value keeps growing past
            // one turn as the finger circles; the sum is then clamped to the step's angle limits.
            float angleDiff = GeometryUtils.angleDelta(dialog.lastAngle, angle);
            dialog.sweepAngle += angleDiff;
            dialog.sweepAngle = Math.min(Math.max(dialog.sweepAngle, minAngle), maxAngle);

            // Saved on the dialog rather than here, so the next step starts from this angle.
            dialog.lastAngle = angle;

            dialog.inputView.setNumber(step.getRange().formatValue(clampedValue()));
        }
    }

    @Override
    public void onDragEnd(InputSignView.InputAction inputAction, float angle) {
        if (inputAction != InputSignView.InputAction.CANCEL) {
            dialog.inputView.deactivate(InputSignView.InputAction.SELECT);
            dialog.inputView.setButtonAngle(InputSignView.InputAction.ACCEPT, angle, false);
            dialog.inputView.activate(InputSignView.InputAction.ACCEPT);

            dialog.inputView.setButtonAngle(InputSignView.InputAction.CANCEL, (angle + 180f) % 360f, false);
            dialog.inputView.activate(InputSignView.InputAction.CANCEL);
        }
    }

    @Override
    public void onTap(InputSignView.InputAction inputAction, float angle) {
        switch (inputAction) {
            case ACCEPT:
                dialog.inputView.deactivate(InputSignView.InputAction.ACCEPT);
                dialog.inputView.deactivate(InputSignView.InputAction.CANCEL);

                step.setValue(clampedValue());

                // Before the last step the dial shrinks first, and NextStepCallback shows the next
                // step when that ends; on the last step showStep gets an index past the end, which
                // dismisses the dialog.
                if (index + 1 < dialog.steps.size()) {
                    dialog.inputView.animateScale(0f, 1f, 100f, NextStepCallback.create(this, index));
                } else {
                    dialog.showStep(clampedValue(), index + 1);
                }

                break;

            case SELECT:
                dialog.inputView.activate(InputSignView.InputAction.ACCEPT);
                dialog.inputView.deactivate(InputSignView.InputAction.SELECT);

                break;

            case CANCEL:
                dialog.dismiss();

                break;
        }
    }

}
