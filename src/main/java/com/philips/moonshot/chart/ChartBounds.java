/*
 * Holds a chart's drawing area as plain mutable values: a RectF, four separate edge coordinates
 * and a color int, each set through its own setter. The RectF and the four floats are stored
 * independently, so setting one never changes the other.
 */
package com.philips.moonshot.chart;

import android.graphics.RectF;

/**
 * Properties for the Chart object.
 */
public class ChartBounds {

    /**
     * Kept as the given reference, so later changes to that RectF show through getBounds.
     */
    private RectF bounds;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private int color;

    public ChartBounds() {
    }

    public RectF getBounds() {
        return bounds;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
