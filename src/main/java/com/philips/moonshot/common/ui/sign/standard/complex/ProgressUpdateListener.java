/*
 * Forwards each frame of a float ValueAnimator to the sign view's progress view, so the progress
 * ring redraws at every step of an animation that SignView starts.
 */
package com.philips.moonshot.common.ui.sign.standard.complex;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SignView signView;

    private ProgressUpdateListener(SignView signView) {
        this.signView = signView;
    }

    public static ValueAnimator.AnimatorUpdateListener createUpdateListener(SignView signView) {
        return new ProgressUpdateListener(signView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Relies on the animator holding float values.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        signView.progressView.setProgressValue(animatedValue);
    }
}
