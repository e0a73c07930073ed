/*
 * Moves a sign from one rectangle to another on top of a container, and setContainer must be
 * called first. animateSign adds a detailed SignView and a SimpleSignView to the container and
 * binds repository data into the detailed view. It then runs a one-second animation whose update
 * listener calls cubicBezier to place both views. When the animation ends, the subscription is
 * released, both views are removed and the listener is told.
 */
package com.philips.moonshot.new_dashboard.signanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.ViewGroup;

import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.common.ui.sign.standard.simple.SimpleSignView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.day.DaySignBinder;

import rx.Subscription;

import java.util.Date;

public class SignAnimator {

    ViewGroup container;
    DaySignBinder daySignBinder;
    private ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private ObservationRangeRepository repository;
    private AnimationListener listener;

    public SignAnimator(DaySignBinder daySignBinder, ObservationRangeRepository repository) {
        this.repository = repository;
        this.daySignBinder = daySignBinder;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * strokeColor is a color resource id, used for both the stroke and the background of the
     * simple view.
     */
    public void animateSign(final Observation observation, final Date date, final RectF from, final RectF to, int strokeColor) {

        if (container == null) {
            throw new IllegalStateException("You have to specify view group for an animation");
        }
        if (animator.isRunning()) {
            throw new IllegalStateException("Called sign animation while running another one");
        }

        final SignView signView = new SignView(container.getContext());
        // Top-left pivots let the update listener scale the views and then place them by
        // translation alone.
        signView.setPivotX(0f);
        signView.setPivotY(0f);

        final SimpleSignView simpleSignView = new SimpleSignView(container.getContext());
        simpleSignView.setStrokeColorResId(strokeColor);
        simpleSignView.setBackgroundColorResId(strokeColor);
        simpleSignView.setPivotX(0f);
        simpleSignView.setPivotY(0f);

        ObservationKey key = new ObservationKey(observation, date);
        // Each value the repository emits for this key is bound into the detailed view by
        // SignDataAction, and the subscription is kept until the animation ends.
        final Subscription subscription = repository.observeObservation(key, null).subscribe(SignDataAction.create(this, signView, observation, date));

        // Signs are square, so each rectangle gives its shorter side: a 60 by 40 source rectangle
        // starts at 40.
        final float startWidth = Math.min(from.width(), from.height());
        final float endWidth = Math.min(to.width(), to.height());

        // Both views are laid out at the final size, truncated to int, and the scale shrinks them
        // at the start.
        container.addView(signView, (int) endWidth, (int) endWidth);
        container.addView(simpleSignView, (int) endWidth, (int) endWidth);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(SignAnimationUpdateListener.create(this, startWidth, endWidth, signView, simpleSignView, from, to));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onSignAnimationStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The check avoids unsubscribing a subscription that is already unsubscribed.
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                container.removeView(signView);
                container.removeView(simpleSignView);
                if (listener != null) {
                    listener.onSignAnimationEnded();
                }
            }
        });
        animator.start();
    }

    // Cubic Bezier interpolation from start to end through two control points
    float cubicBezier(float start, float control1, float control2, float end, float progress) {
        // Cubic Bernstein form: progress 0 returns start, 1 returns end, and 0.5 returns (start +
        // 3*control1 + 3*control2 + end) / 8.
        return (1 - progress) * (1 - progress) * (1 - progress) * start
                + (1 - progress) * 3 * (1 - progress) * progress * control1
                + (1 - progress) * 3 * progress * progress * control2
                + progress * progress * progress * end;
    }

    public interface AnimationListener {
        void onSignAnimationStarted();
        void onSignAnimationEnded();
    }
}
