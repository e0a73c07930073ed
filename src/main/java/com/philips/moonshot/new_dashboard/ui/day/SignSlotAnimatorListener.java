/*
 * Passes every frame of a ValueAnimator, together with the SignSlotView it was created for, to
 * SignSlotView's static onExpansionAnimationUpdate, so one animator can drive that view's
 * expansion.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.animation.ValueAnimator;

final class SignSlotAnimatorListener
    implements ValueAnimator.AnimatorUpdateListener
{

    private final SignSlotView view;

    private SignSlotAnimatorListener(SignSlotView view)
    {
        this.view = view;
    }

    public static android.animation.ValueAnimator.AnimatorUpdateListener create(SignSlotView signslotview)
    {
        return new SignSlotAnimatorListener(signslotview);
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        SignSlotView.onExpansionAnimationUpdate(view, valueanimator);
    }

}
