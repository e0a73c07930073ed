/*
 * Layout that animates in and out to signal syncing, keeping its own shown flag alongside the View
 * visibility. The argument-free show() and hide() act only when the visibility would actually
 * change, and they always animate. The boolean overloads always apply the visibility and the flag,
 * and animate only on request. Only the in-animation reports back: when it ends or repeats, the
 * optional AnimationCallback is told.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.philips.moonshot.R;

public class DashboardSyncingLayout extends LinearLayout {
    private Animation inAnimation;
    private Animation outAnimation;
    private AnimationCallback animationListener;
    private boolean shown;
    /**
     * This field must be assigned before initAnimations runs, because that method loads both
     * animation resources through it.
     */
    private Context context;

    public void setAnimationListener(AnimationCallback animationListener) {
        this.animationListener = animationListener;
    }

    public AnimationCallback getAnimationListener() {
        return animationListener;
    }

    public DashboardSyncingLayout(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public DashboardSyncingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    public DashboardSyncingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAnimations();
    }

    private void initAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.in_animation);
        // The callback fires on end and on every repeat, so a repeating in-animation notifies once
        // per cycle.
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(final Animation animation) {
            }

            @Override public void onAnimationEnd(final Animation animation) {
                if (animationListener != null) {
                    animationListener.onAnimationDone();
                }
            }

            @Override public void onAnimationRepeat(final Animation animation) {
                if (animationListener != null) {
                    animationListener.onAnimationDone();
                }
            }
        });

        // The out-animation has no listener, so hiding never triggers onAnimationDone.
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.out_animation);
    }

    /**
     * Does nothing if already VISIBLE, so repeated calls don't restart the in-animation.
     */
    public void show() {
        if (!isVisible()) {
            show(true);
        }
    }

    public void show(boolean withAnimation) {
        if (withAnimation) {
            startAnimation(inAnimation);
        }

        setVisibility(View.VISIBLE);
        shown = true;
    }

    public void hide() {
        if (isVisible()) {
            hide(true);
        }
    }

    public void hide(boolean withAnimation) {
        if (withAnimation) {
            startAnimation(outAnimation);
        }

        setVisibility(View.GONE);
        shown = false;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Returns the flag set by show and hide instead of the View check that also looks at
     * ancestors, so a hidden parent does not make this false.
     */
    @Override public boolean isShown() {
        return shown;
    }

    public interface AnimationCallback {
        void onAnimationDone();
    }
}
