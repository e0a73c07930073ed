/*
 * Moves one dial button along the rim while a value animator runs from 0 to 1.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.animation.ValueAnimator;

final class AngleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final InputSignView view;
    private final InputSignView.ButtonState buttonState;
    private final float startAngle;
    private final float angleDelta;

    private AngleAnimatorListener(InputSignView view, InputSignView.ButtonState buttonState, float startAngle, float angleDelta) {
        this.view = view;
        this.buttonState = buttonState;
        this.startAngle = startAngle;
        this.angleDelta = angleDelta;
    }

    public static ValueAnimator.AnimatorUpdateListener create(InputSignView inputSignView, InputSignView.ButtonState buttonState, float
            startAngle, float angleDelta) {
        return new AngleAnimatorListener(inputSignView, buttonState, startAngle, angleDelta);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        // Linear map from fraction to angle: start 330 and delta 60 give 360 at 0.5 and 390 at the
        // end. The result is not wrapped, and the next animated setButtonAngle call wraps it to
        // 30.
        buttonState.angle = value * angleDelta + startAngle;

        // Repositions the button at once for this frame's angle.
        view.layoutButton(buttonState);
    }
}
