/*
 * Animates a chart's visible sweep fraction between 0 and 1 with two ObjectAnimators, one that
 * grows and one that shrinks, sharing a 1000 ms timeline. Starting either direction takes over
 * from whichever animation is running, starting from its current value and using the time it had
 * left, so a reversal has no jump. Only the shrink carries a callback, and a newer shrink or a
 * grow cancels it, so a superseded callback never runs.
 */
package com.philips.moonshot.my_data.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;

public class PieChartAnimator {

    /**
     * Both animators are kept across calls so that a new animation can find one still running and
     * cancel it.
     */
    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;

    public interface AnimationEndCallback {
        void onComplete();
    }

    public void animateIn(final AnimatedPieChart chart) {
        final float initialAngle;
        final int duration;

        if (hideAnimator != null && hideAnimator.isRunning()) {
            // Example: if the hide has played 400 ms, the show starts from whatever fraction the
            // hide had reached and runs for the remaining 600 ms.
            initialAngle = (Float) hideAnimator.getAnimatedValue();
            duration = 1000 - (int) hideAnimator.getCurrentPlayTime();
            hideAnimator.cancel();
        }
        else if (showAnimator == null || !showAnimator.isRunning()) {
            // With nothing running, this is a full grow from an empty chart.
            initialAngle = 0;
            duration = 1000;
        }
        else {
            // A grow already in progress restarts from its current value for its remaining time,
            // so calling this twice does not reset the sweep to 0.
            initialAngle = (Float) showAnimator.getAnimatedValue();
            duration = (int) (1000 - showAnimator.getCurrentPlayTime());
            showAnimator.cancel();
        }

        // The property name makes the animator call setCurrentSweepAngle on the chart on each
        // frame.
        showAnimator = ObjectAnimator.ofFloat(chart, "CurrentSweepAngle", initialAngle, 1);
        showAnimator.setDuration(duration);
        showAnimator.start();
    }

    public void animateOut(final AnimatedPieChart chart, final AnimationEndCallback callback) {
        final float initialAngle;
        final int duration;

        if (showAnimator != null && showAnimator.isRunning()) {
            initialAngle = (Float) showAnimator.getAnimatedValue();
            duration = 1000 - (int) showAnimator.getCurrentPlayTime();
            showAnimator.cancel();
        }
        else if (hideAnimator == null || !hideAnimator.isRunning()) {
            // With nothing running, this is a full shrink from the complete chart.
            initialAngle = 1;
            duration = 1000;
        }
        else {
            // Cancelling the earlier hide drops its callback, so only the model passed with the
            // latest call is applied.
            initialAngle = (Float) hideAnimator.getAnimatedValue();
            duration = (int) (1000 - hideAnimator.getCurrentPlayTime());
            hideAnimator.cancel();
        }

        hideAnimator = ObjectAnimator.ofFloat(chart, "CurrentSweepAngle", initialAngle, 0);
        hideAnimator.setDuration(duration);
        // On Android, cancel() also calls onAnimationEnd, so a cancelled hide (as in animateIn
        // and animateOut) is tracked and does not run the callback.
        hideAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!cancelled && callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        hideAnimator.start();
    }
}
