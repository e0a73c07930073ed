/*
 * Animates an AnimatedPieChart's CurrentSweepAngle between 0 and 1 over one second, growing it in
 * show and shrinking it in hide. The two animators are shared state. Each call first cancels
 * whichever one is running and starts the new animation from that animator's current value, so a
 * reversal mid-way continues instead of jumping. hide can run a callback once its sweep finishes
 * without being cancelled.
 */
package com.philips.moonshot.chart.pie.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.philips.moonshot.chart.pie.AnimatedPieChart;

public class SweepAnimator {

    private ObjectAnimator inAnimator;
    private ObjectAnimator outAnimator;


    public void show(AnimatedPieChart chart) {
        final int duration;
        final float startValue;

        // Example: a hide cut off 400 ms in, at some sweep such as 0.6, makes show animate from
        // 0.6 to 1.0 over 1000 - 400 = 600 ms.
        if (outAnimator != null && outAnimator.isRunning()) {
            startValue = (float) outAnimator.getAnimatedValue();
            duration = 1000 - (int) outAnimator.getCurrentPlayTime();
            outAnimator.cancel();
        } else {
            // Calling show while show is already running keeps the same finish time, because the
            // new animator only gets the remaining part of the second.
            if (inAnimator != null && inAnimator.isRunning()) {
                startValue = (float) inAnimator.getAnimatedValue();
                duration = (int) (1000 - inAnimator.getCurrentPlayTime());
                inAnimator.cancel();
            } else {
                startValue = 0;
                duration = 1000;
            }
        }

        inAnimator = ObjectAnimator.ofFloat(chart, "CurrentSweepAngle", startValue, 1.0f);
        inAnimator.setDuration(duration);
        inAnimator.start();
    }

    public void hide(final AnimatedPieChart chart, final OnAnimationEnd listener) {
        final int duration;
        final float startValue;

        if (inAnimator != null && inAnimator.isRunning()) {
            startValue = (float) inAnimator.getAnimatedValue();
            duration = 1000 - (int) inAnimator.getCurrentPlayTime();
            inAnimator.cancel();
        } else {
            if (outAnimator != null && outAnimator.isRunning()) {
                startValue = (float) outAnimator.getAnimatedValue();
                duration = (int) (1000 - outAnimator.getCurrentPlayTime());
                outAnimator.cancel();
            } else {
                // With nothing running, hide assumes the chart is fully drawn and sweeps from 1.0
                // down to 0.
                startValue = 1.0f;
                duration = 1000;
            }
        }

        outAnimator = ObjectAnimator.ofFloat(chart, "CurrentSweepAngle", startValue, 0f);
        outAnimator.setDuration(duration);
        // Android's cancel() also delivers onAnimationEnd, so a hide that a later show or hide
        // cancels is tracked and does not run onComplete.
        outAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!cancelled && listener != null) {
                    listener.onComplete();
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
        outAnimator.start();
    }

    /**
     * Callback for hide; passing a null listener is allowed and simply skipped.
     */
    public interface OnAnimationEnd {
        void onComplete();
    }
}
