package com.philips.moonshot.new_dashboard.ui.day;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.drawables.TriangleDrawable;

/**
 * UI component holding multiple {@link DashboardSignWithLabelView} elements and an optional
 * external view. View can be expanded and collapsed to reveal/hide the external view.
 */
public class SignSlotView extends FrameLayout {

    // Internal layout constants:
    protected int externalViewBaseOffset;
    protected int externalViewAnimationOffset;
    protected int externalViewHeight;

    @InjectView(R.id.dashboard_sign_slot_layout) LinearLayout signLayout;
    @InjectView(R.id.dashboard_external_view_layout) FrameLayout externalViewLayout;
    @InjectView(R.id.dashboard_sign_pointer) View signPointer;
    @InjectView(R.id.dashboard_sign_slot_animated_layout) LinearLayout animatedLayout;

    // Expansion
    protected float alpha = 0.0f;
    /**
     * Reused for every expand and collapse; its listeners are cleared before each run.
     */
    ValueAnimator animator = new ValueAnimator();

    public SignSlotView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        inflate(getContext(), R.layout.dashboard_sign_slot, this);
        ButterKnife.inject(this);

        signPointer.setBackground(new TriangleDrawable(0.5f, getResources().getColor(R.color.philips_white)));

        externalViewBaseOffset = getResources().getDimensionPixelSize(R.dimen.dashboard_external_view_base_offset);
        externalViewAnimationOffset = getResources().getDimensionPixelSize(R.dimen.dashboard_external_view_animation_offset);
        externalViewHeight = getResources().getDimensionPixelSize(R.dimen.dashboard_external_view_height);
    }

    /**
     * Retrieve {@link DashboardSignWithLabelView} at specific index, then get its rect location.
     *
     * @param index index of {@link DashboardSignWithLabelView} to retrieve rect
     * @return rect of the sign inside slot, or null if the index is out of range
     */
    public RectF getSignRect(int index) {
        if (index >= getSignCount()) {
            return null;
        }
        DashboardSignWithLabelView signView = getSign(index);
        RectF rect = signView.getSignPosition();
        // Adds the sign layout's padding to the sign's own bounds. The rect returned is a new
        // object, so callers may change it.
        rect.offset(signLayout.getPaddingLeft(), signLayout.getPaddingTop());
        return rect;
    }

    /**
     * Create {@link SignSlotView} component with specified number of {@link DashboardSignWithLabelView}s.
     *
     * @param signViewsCount number of {@link DashboardSignWithLabelView} elements in slot
     * @param context context where this view is created
     * @return new {@link SignSlotView} component
     */
    public static SignSlotView create(int signViewsCount, Context context) {
        SignSlotView slot = new SignSlotView(context);

        // Zero or one sign gets BIG, and two or more get NORMAL. A count of zero yields an empty
        // slot.
        SignSize size = (signViewsCount <= 1) ? SignSize.BIG : SignSize.NORMAL;

        for (int i = 0; i < signViewsCount; ++i) {
            DashboardSignWithLabelView signView = new DashboardSignWithLabelView(context);

            slot.addSign(signView, size);
        }

        return slot;
    }

    /**
     * Add new {@link DashboardSignWithLabelView} to this slot.
     *
     * @param signView {@link DashboardSignWithLabelView} to add
     * @param size size of a new {@link DashboardSignWithLabelView}
     */
    public void addSign(DashboardSignWithLabelView signView, SignSize size) {
        int height = getResources().getDimensionPixelSize(size.dimenResId);
        // Zero width with weight 1 splits the row equally among the signs. Height comes from the
        // size's dimension.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1.0f);
        signLayout.addView(signView, params);
    }

    /**
     * @return number of {@link DashboardSignWithLabelView} elements in this slot
     */
    public int getSignCount() {
        return signLayout.getChildCount();
    }

    /**
     * @param i index of {@link DashboardSignWithLabelView} to retrieve
     * @return {@link DashboardSignWithLabelView} at specific index
     */
    public DashboardSignWithLabelView getSign(int i) {
        // The cast holds only while every child is added through addSign.
        return (DashboardSignWithLabelView)signLayout.getChildAt(i);
    }

    /**
     * Cancel all sign's animations.
     */
    public void cancelAnimations() {
        for (int i = 0; i < getSignCount(); ++i) {
            getSign(i).resetAnimation();
        }
        signPointer.animate().cancel();
        externalViewLayout.animate().cancel();
        // Cancelling the animator marks its listener cancelled, so a pending expansion callback is
        // skipped.
        animator.cancel();
    }

    /**
     * @return external view layout
     */
    public FrameLayout getExternalViewLayout() {
        return externalViewLayout;
    }

    private void setAnimatedLayout(int height, int offset) {
        // Params are edited in place, which does not trigger layout by itself. A layout request is
        // issued unless one is already pending.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) animatedLayout.getLayoutParams();
        params.height = height;
        params.setMargins(0, offset, 0, 0);

        if (!animatedLayout.isLayoutRequested()) {
            animatedLayout.requestLayout();
        }
    }

    /**
     * Expand or collapse this view.
     * <p/>
     * Use {@link #setExpandedWithCallback} if you want to be notified when the action finished.
     *
     * @param value true if this view should be expanded, collapsed otherwise
     * @param animate true if this view should be animated, immediate change otherwise
     */
    public void setExpanded(boolean value, final boolean animate) {
        setExpandedWithCallback(value, animate, null);
    }

    public void cancelListeners() {
        // After this, an in-flight expansion ends without calling its callback.
        animator.removeAllListeners();
    }

    /**
     * Expand or collapse this view and notify the callback when it's done.
     *
     * @param value true if this view should be expanded, collapsed otherwise
     * @param animate true if this view should be animated, immediate change otherwise
     * @param callback callback notified when the action is finished
     */
    public void setExpandedWithCallback(boolean value, final boolean animate, final AnimationEndCallback callback) {
        // Drops listeners from any earlier run, so an old callback or update target cannot fire
        // during this one.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();

        final float val = value ? 1.0f : 0.0f;

        if (animate) {
            animator.setFloatValues(alpha, val);
            // Duration scales with the remaining distance. Expanding from 0.4 takes 300 * 0.6 =
            // 180 ms, and a view already at the target gets 0 ms.
            animator.setDuration((long) (300 * Math.abs(val - alpha)));
            animator.addUpdateListener(SignSlotAnimatorListener.create(this));

            final AnimatorListenerAdapter animListener = new AnimatorListenerAdapter() {
                // Set on cancel so the callback runs only on natural completion, because
                // onAnimationEnd still follows a cancel.
                boolean cancelled = false;
                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled && callback != null) {
                        callback.run();
                    }
                }
            };
            animator.addListener(animListener);

            // Starts from the current alpha, so reversing mid-way continues from where the view
            // stands.
            animator.start();
        } else {
            // Keeps alpha in step, so a later animated call starts from this state.
            alpha = val;
            externalViewLayout.setAlpha(val);
            signPointer.setAlpha(val);

            // Here the offset is the base offset alone; the animation offset does not apply.
            setAnimatedLayout((int) (val * externalViewHeight),
                              -externalViewBaseOffset);

            // Runs synchronously, before this method returns.
            if (callback != null) {
                callback.run();
            }
        }
    }

    /**
     * Applies one step of the expand/collapse animation to the given view.
     */
    static void onExpansionAnimationUpdate(SignSlotView view, ValueAnimator animator) {
        // alpha tracks the animated value so that a new run can resume from it.
        view.alpha = (Float) animator.getAnimatedValue();
        // Height reaches full at alpha 0.5. At alpha 0.25 it is half of externalViewHeight.
        float height = Math.min(view.alpha * 2.0f, 1.0f) * view.externalViewHeight;
        // Parabola going from 1 when collapsed to 0 when fully expanded
        float offsetFactor = 3.80952f * view.alpha * view.alpha - 4.80952f * view.alpha + 1.0f;
        view.externalViewLayout.setAlpha(view.alpha);
        view.signPointer.setAlpha(view.alpha);
        // The factor dips below zero mid-way, for example -0.45 at alpha 0.5, so the margin
        // briefly rises above -externalViewBaseOffset. It settles there at alpha 1. At alpha 0 the
        // margin is -(animation offset + base offset).
        view.setAnimatedLayout((int) height,
                (int) (offsetFactor * -view.externalViewAnimationOffset - view.externalViewBaseOffset));
    }

    /**
     * Set pointer horizontal position. Animate if needed.
     *
     * @param x pointer horizontal position
     * @param animate true if pointer should be animated to new position, immediate change otherwise
     */
    public void setPointerPosition(final float x, boolean animate) {
        // Centres the pointer on x. The width is halved in integer math before the subtraction: x
        // 100 and width 21 give 90. Width is 0 before layout.
        final float pointerX = x - signPointer.getWidth() / 2;
        if (animate) {
            signPointer.animate().x(pointerX).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled move still lands the pointer on its target position.
                    signPointer.setX(pointerX);
                }
            }).start();
        } else {
            signPointer.setX(pointerX);
        }
    }

    /**
     * Enum representing different size of {@link DashboardSignWithLabelView}
     */
    public enum SignSize {
        /**
         * Each size maps to a height dimension that addSign reads.
         */
        NORMAL(R.dimen.dashboard_sign_view_normal_size), BIG(R.dimen.dashboard_sign_view_big_size);

        final int dimenResId;

        SignSize(int resId) {
            this.dimenResId = resId;
        }
    }

    /**
     * Callback notified when animation finishes.
     */
    public interface AnimationEndCallback {
        /**
         * On the animated path this runs only on completion, never after a cancel.
         */
        void run();
    }
}
