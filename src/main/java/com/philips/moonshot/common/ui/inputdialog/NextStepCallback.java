/*
 * Hands the finished step's clamped value to showStep as the previous value for the step after it,
 * so that step's range can depend on it.
 */
package com.philips.moonshot.common.ui.inputdialog;

import com.philips.moonshot.common.ui.sign.input.InputSignView;

/**
 * Shows the next input step once the scale animation has ended.
 */
final class NextStepCallback implements InputSignView.AnimationEndCallback {

    private final AnalogTouchListener listener;
    /**
     * Index of the step just accepted; onEnd shows step + 1.
     */
    private final int step;

    private NextStepCallback(AnalogTouchListener listener, int step) {
        this.listener = listener;
        this.step = step;
    }

    public static InputSignView.AnimationEndCallback create(AnalogTouchListener listener, int step) {
        return new NextStepCallback(listener, step);
    }

    @Override
    public void onEnd() {
        listener.dialog.showStep(listener.clampedValue(), step + 1);
    }
}
