/*
 * Android view that hosts an AbstractChart. It draws the chart on each onDraw and, while a finger
 * is down, a tooltip at the touch x position. Touches go to a GestureDetector whose listener moves
 * that x once a drag exceeds the touch slop; lifting or cancelling hides the tooltip. Colours,
 * display density and orientation are read from resources only in the constructor, so later
 * changes are not picked up by this instance.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ChartView extends View implements com.philips.moonshot.common.chart.ChartView {

    AbstractChart chart;
    private boolean scrolling = false;
    private int touchSlop;
    private GestureDetector gestureDetector;
    private int baseColor;
    private int axisColor;
    private int axisLightColor;
    private int orientation;
    private float touchX;

    public void setTouchSlope(int slope) {
        touchSlop = slope;
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public void setAxisLightColor(int axisLightColor) {
        this.axisLightColor = axisLightColor;
    }

    public ChartView(Context context, AbstractChart chart) {
        super(context);
        this.chart = chart;
        this.chart.attachContext(context);
        // The chart receives the display density so its pixel sizes match the screen.
        this.chart.setScale(context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(getContext(), new ScrollListener());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        baseColor = getContext().getResources().getColor(R.color.graphBaseColor);
        axisColor = getContext().getResources().getColor(R.color.axisBaseColor);
        axisLightColor = getContext().getResources().getColor(R.color.axisLightBaseColor);
        orientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, baseColor, axisColor, axisLightColor, orientation);
        if (scrolling) {
            chart.drawTooltip(canvas, touchX);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int viewHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // With no height constraint, as inside a vertically scrolling parent, the view takes 600
        // pixels; the width is taken from the spec as given.
        setMeasuredDimension(w, (viewHeightMode == View.MeasureSpec.UNSPECIFIED) ? 600 : h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // In portrait, a move stops the parent from intercepting so a vertical scroller does not
        // steal the horizontal drag; up or cancel hands control back.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Ending the gesture clears scrolling and redraws so the tooltip disappears.
        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            scrolling = false;
            invalidate();
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public void setLabel(String label) {
        chart.setTitle(label);
    }

    @Override
    public AbstractChart getBaseChart() {
        return chart;
    }

    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        boolean scrolled = false;

        @Override
        public boolean onDown(MotionEvent event) {
            // Each press resets the drag latch and shows the tooltip at once at the press
            // position.
            scrolled = false;
            touchX = event.getX();
            scrolling = true;
            invalidate();
            return super.onDown(event);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean consumed = true;
            if (!scrolled) {
                // The latch turns on only when a single scroll step moves more than touchSlop
                // pixels horizontally, and it stays on until the next press.
                scrolled = Math.abs(distanceX) > touchSlop;
            }
            if (scrolled) {
                // distanceX is the previous x minus the current x, so subtracting it follows the
                // finger. A 12 px move right gives distanceX -12, and touchX grows by 12.
                touchX -= distanceX;
                invalidate();
            } else {
                consumed = super.onScroll(e1, e2, distanceX, distanceY);
            }
            return consumed;
        }
    }

}
