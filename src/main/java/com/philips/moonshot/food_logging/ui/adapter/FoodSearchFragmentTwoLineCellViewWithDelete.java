/*
 * Implements a list cell whose content row can be dragged left to reveal a delete button behind
 * it, with fling momentum and a snap to a rest position. Touch events on the content row go to
 * handleTouch, which tracks the drag and samples velocity. On release it either starts a
 * frame-by-frame fling through the Choreographer (onFrame) or calls settle directly, and settle
 * animates to the nearest rest position. The drag bounds are recomputed on every layout from the
 * delete button's width, and settledX records the last rest position so the SwipeStateListener
 * fires only when that position changes. Click and touch listeners set on the cell are kept in
 * fields and invoked from handleTouch.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import android.content.Context;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.fragment_search.ui.FoodSearchFragmentTwoLineCellView;

import java.util.ArrayDeque;
import java.util.Queue;

public class FoodSearchFragmentTwoLineCellViewWithDelete extends FrameLayout {

    public interface SwipeStateListener {
        void onSettled(FoodSearchFragmentTwoLineCellViewWithDelete cellView);
    }

    @Bind("container")
    FoodSearchFragmentTwoLineCellView twoLineCellView;

    @Bind("delete_btn")
    View deleteView;

    private float downX = 0;
    private float lastX = 0;
    private long lastEventTime = 0;
    /**
     * Content row x when the finger went down; drag positions are offsets from it.
     */
    private float startX = 0;

    private boolean dragging = false;
    private boolean flinging = false;
    /**
     * Fling velocity in pixels per millisecond, positive to the right.
     */
    private float velocity = 0;

    // Most recent velocity samples, oldest first
    private Queue<Float> velocities = new ArrayDeque<>();

    private float deceleration = 0;
    /**
     * Unresisted fling position; resistance is applied only when it is written to the view.
     */
    private float targetX = 0;
    /**
     * maxX is 0 (closed) and minX is minus the delete button width (fully open).
     */
    private float minX = 0;
    private float maxX = 0;

    private long lastFrameTime = 0;

    private float settledX = 0;
    private boolean deletable;
    private SwipeStateListener interactionListener;
    private View.OnClickListener clickListener;
    private View.OnTouchListener touchListener;

    Choreographer choreographer = Choreographer.getInstance();

    public FoodSearchFragmentTwoLineCellViewWithDelete(Context context) {
        super(context, null);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), FoodLoggingResources.LayoutResourceIds.fragment_food_logging_search_two_line_cell_with_delete, this);
        ButterFork.bind(this, this);

        setMinimumHeight(getResources().getDimensionPixelSize(FoodLoggingResources.Dimen.philips_content_large_padding));
        twoLineCellView.setOnTouchListener((view, event) -> handleTouch(view, event));
    }

    public void setPrimaryText(String primaryText) {
        twoLineCellView.setPrimaryText(primaryText);
    }

    public void setSecondaryText(String secondaryText) {
        twoLineCellView.setSecondaryText(secondaryText);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds depend on the delete button's measured width, which is only known after
        // layout.
        updateBounds();
    }

    private void updateBounds() {
        maxX = 0;
        minX = -deleteView.getWidth();
    }

    /**
     * Always returns true, so the content row consumes the whole gesture. Raw screen coordinates
     * are used so that moving the row does not shift the reference frame.
     */
    final boolean handleTouch(View view, MotionEvent event) {
        float x = event.getRawX();

        final int action = event.getActionMasked();
        long time = event.getEventTime();

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                lastEventTime = time;
                startX = twoLineCellView.getX();
                dragging = false;
                flinging = false;
                velocities.clear();
                // The external touch listener only ever sees ACTION_DOWN.
                if (touchListener != null) touchListener.onTouch(view, event);
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    final float newX = applyResistance(startX - (downX - event.getRawX()));
                    twoLineCellView.setX(newX);
                } else if (Math.abs(downX - x) > 20) {
                    dragging = true;
                    downX = x;
                }
                // Samples are pixels per millisecond. Equal timestamps are skipped to avoid a zero
                // divisor, and only the latest four samples are kept.
                if (time != lastEventTime) {
                    velocities.add((x - lastX) / (time - lastEventTime));
                    if (velocities.size() > 4) velocities.remove();
                }

                lastX = x;
                lastEventTime = time;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Average of the recent samples gives the fling velocity
                    velocity = 0;
                    for (float v : velocities) {
                        velocity += v;
                    }
                    velocity /= velocities.size();

                    // The deceleration brings the speed to zero in about 300 ms; for example, 0.9
                    // px/ms loses 0.003 px/ms every millisecond.
                    if (Math.abs(velocity) > 0.1f) {
                        deceleration = -velocity / 300;
                        targetX = startX - (downX - event.getRawX());
                        lastFrameTime = System.nanoTime();
                        flinging = true;

                        choreographer.postFrameCallback((frameTimeNanos) -> {
                            onFrame(frameTimeNanos);
                        });
                    } else {
                        settle();
                    }
                } else if (action != MotionEvent.ACTION_CANCEL && clickListener != null) {
                    clickListener.onClick(FoodSearchFragmentTwoLineCellViewWithDelete.this);
                }
                break;
        }

        return true;
    }

    /**
     * A new frame is scheduled only while flinging is true, so clearing that flag ends the loop at
     * the next callback.
     */
    private void onFrame(final long frameTimeNanos) {
        if (flinging) {
            long delta = (frameTimeNanos - lastFrameTime) / 1000000;
            lastFrameTime = frameTimeNanos;

            // The speed moves toward zero, and the clamp keeps it from crossing zero. For example,
            // velocity 0.9, deceleration -0.003 and a 16 ms frame give 0.9 + max(-0.048, -0.9) =
            // 0.852, which moves targetX by about 13.6 px.
            if (velocity > 0) {
                velocity += Math.max(deceleration * delta, -velocity);
            } else {
                velocity += Math.min(deceleration * delta, -velocity);
            }

            targetX += velocity * delta;
            twoLineCellView.setX(applyResistance(targetX));

            if (Math.abs(velocity) > 0.1f) {
                choreographer.postFrameCallback((frameTimeNanos2) -> {
                    onFrame(frameTimeNanos2);
                });
            } else {
                settle();
            }
        }
    }

    public void setOnInteractionListener(SwipeStateListener listener) {
        interactionListener = listener;
    }

    /**
     * Picks whichever of 0, minX and maxX is closest to the current x. With a 120 px delete button
     * minX is -120: at x = -70 the row opens to -120 (distance 50 against 70), and at x = -50 it
     * closes to 0.
     */
    private void settle() {
        final float x = twoLineCellView.getX();
        float settleX = 0;

        if (Math.abs(minX - x) < Math.abs(x)) {
            settleX = minX;
        }

        if (Math.abs(maxX - x) < Math.abs(settleX - x)) {
            settleX = maxX;
        }

        // The listener runs only when the rest position changes, and before settledX is updated.
        if (settledX != settleX) {
            if (interactionListener != null) interactionListener.onSettled(this);
            settledX = settleX;
        }

        twoLineCellView.animate().setDuration(200).translationX(settleX).start();
    }

    // Rubber-band effect when dragged past the bounds
    private float applyResistance(float x) {
        // An overshoot s past a bound is shown as 50s/(s+50), which never reaches 50 px; for
        // example, 50 px beyond minX is drawn 25 px beyond it.
        if (x < minX) {
            float s = minX - x;
            x = minX - (s * 50) / (s + 50);
        } else if (x > maxX) {
            float s = x - maxX;
            x = maxX + (s * 50) / (s + 50);
        }
        return x;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        touchListener = l;
    }

    public void animateClosed(boolean animate) {
        // Without animation, or when the row is already at 0, it snaps to 0. Otherwise it animates
        // closed only if the row has no running Animation, and clearing flinging stops any pending
        // fling frame.
        if (!animate || twoLineCellView.getX() == 0) {
            twoLineCellView.setX(0);
            settledX = 0;
        } else if (twoLineCellView.getAnimation() == null || twoLineCellView.getAnimation().hasEnded()) {
            flinging = false;
            twoLineCellView.animate().setDuration(200).translationX(0).start();
            settledX = 0;
        }
    }

    public void setOnDeleteClickListener(View.OnClickListener onClickListener) {
        deleteView.setOnClickListener(onClickListener);
    }

    public void setDeletable(boolean isDeletable) {
        deletable = isDeletable;
        // Removing the listener disables both swiping and the click dispatch that handleTouch
        // performs.
        if (deletable) {
            twoLineCellView.setOnTouchListener((view, event) -> handleTouch(view, event));
        } else {
            twoLineCellView.setOnTouchListener(null);
        }
    }
}
