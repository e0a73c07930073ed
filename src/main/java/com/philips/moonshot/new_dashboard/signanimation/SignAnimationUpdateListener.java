/*
 * Moves one sign frame by frame. As the animated fraction runs from 0 to 1, both sign views grow
 * from the start size to their laid-out size and their centres follow cubic Bezier curves from the
 * start rectangle to the end rectangle. The simple view fades out, leaving the detailed one.
 */
package com.philips.moonshot.new_dashboard.signanimation;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.common.ui.sign.standard.simple.SimpleSignView;

final class SignAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SignAnimator owner;
    private final float startSize;
    private final float endSize;
    private final SignView signView;
    private final SimpleSignView simpleSignView;
    private final RectF startRect;
    private final RectF endRect;

    private SignAnimationUpdateListener(SignAnimator owner, float startSize, float endSize, SignView signView, SimpleSignView simpleSignView, RectF startRect, RectF endRect) {
        this.owner = owner;
        this.startSize = startSize;
        this.endSize = endSize;
        this.signView = signView;
        this.simpleSignView = simpleSignView;
        this.startRect = startRect;
        this.endRect = endRect;
    }

    public static ValueAnimator.AnimatorUpdateListener create(SignAnimator owner, float startSize, float endSize, SignView signView, SimpleSignView simpleSignView, RectF startRect, RectF endRect) {
        return new SignAnimationUpdateListener(owner, startSize, endSize, signView, simpleSignView, startRect, endRect);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();

        // Scale goes linearly from startSize/endSize to 1. With start 40 and end 80, it is 0.5 at
        // progress 0, 0.75 at 0.5 and 1 at the end, and the views are laid out at endSize.
        float scale = progress + startSize / this.endSize * (1 - progress);
        signView.setScaleX(scale);
        signView.setScaleY(scale);
        simpleSignView.setScaleX(scale);
        simpleSignView.setScaleY(scale);

        // This holds half the container width, which offsets the control points so the path bows
        // instead of running straight.
        int containerWidth = owner.container.getWidth() / 2;
        float animatedX = owner.cubicBezier(startRect.centerX(),
                startRect.centerX() - containerWidth, endRect.centerX() - containerWidth,
                endRect.centerX(),
                progress);
        float animatedY = owner.cubicBezier(startRect.centerY(),
                startRect.centerY() - containerWidth, endRect.centerY() + containerWidth,
                endRect.centerY(),
                progress);

        // Pivots are at the top-left, so the translation is the centre minus half the scaled size:
        // centre 200, scale 0.5 and size 80 give 180.
        float scaledLeft = animatedX - scale * this.endSize / 2f;
        float scaledTop = animatedY - scale * this.endSize / 2f;
        signView.setTranslationX(scaledLeft);
        signView.setTranslationY(scaledTop);
        simpleSignView.setTranslationX(scaledLeft);
        simpleSignView.setTranslationY(scaledTop);

        simpleSignView.setAlpha(1 - progress);
    }
}
