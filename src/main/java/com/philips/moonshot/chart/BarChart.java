/*
 * Draws each data set as a vertical bar from the plot bottom up to its maximum, spaced evenly
 * across the plot and moved by the inherited pan and zoom matrix. Bars whose top falls inside
 * clipRect are recorded in points for tooltips and x labels. Bars entirely outside the clip are
 * not painted.
 */
package com.philips.moonshot.chart;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.DateFormatter;

import java.util.ArrayList;

public class BarChart extends AbstractChart {

    private Rect barRect = new Rect();
    private float barWidth;
    private float barHeight;

    public BarChart(DateFormatter dateFormatter, AxisCalculator processor, boolean cumulative) {
        super(dateFormatter, processor, cumulative);
    }

    public BarChart(DateFormatter dateFormatter, boolean cumulative) {
        this(dateFormatter, null, cumulative);
    }

    @Override
    public void drawSeries(float mLeft,
                           float mTop,
                           float mRight,
                           float mBottom,
                           Canvas canvas,
                           ArrayList<ChartDataSet> values,
                           int color) {

        setBounds(mLeft, mTop, mRight, mBottom);

        // Seven percent of the plot width is kept as outer margin, split on both sides, e.g. width
        // 900 and 3 sets give slots of 279 px.
        float barWidthReduction = (float) (barWidth * 0.07);
        float scaledBarWidth = (barWidth - barWidthReduction) / values.size();

        float barStart = plotLeft + barWidthReduction / 2;
        matrix.reset();
        // The translate is applied before the scale, and the scale is centred on the plot's
        // middle, so panning is in unzoomed units.
        matrix.postTranslate(translateX, 0);
        matrix.postScale(scaleX, 1, plotLeft + barWidth / 2, barHeight / 2);

        updateClamp(barStart, scaledBarWidth, values);
        float[] x = {0, 0};

        for (int i = 0; i < values.size(); i++) {
            x[0] = (i + 1) * scaledBarWidth + barStart - scaledBarWidth / 2;
            matrix.mapPoints(x);
            // Half a slot wide before zoom: half-width is a quarter slot times scaleX.
            float scaledHalfWidth = scaleX * (scaledBarWidth / 4);
            drawBar(canvas, x[0], mBottom, valueToY(values.get(i).getMaximum()), scaledHalfWidth, color, values.get(i));
        }
    }

    private void drawBar(Canvas canvas, float x, float bottomY, float topY, float halfWidth, int color, ChartDataSet value) {
        axisPaint.setColor(color);

        // Only bars whose top lies in the clip become tooltip targets.
        if (containsPoint(x, topY)) {
            points.add(new SeriesPoint(x, value));
        }

        barRect.set((int) (x - halfWidth), (int) topY, (int) (x + halfWidth), (int) bottomY);

        if (intersectsClip(barRect)) {
            canvas.drawRect(barRect, axisPaint);
        }

    }

    private void setBounds(float left, float top, float right, float bottom) {
        barWidth = right - left;
        barHeight = bottom - top;
    }

    private boolean intersectsClip(Rect rect) {
        // Rect.intersect shrinks barRect to the overlap when it returns true, so only the visible
        // part is painted.
        return rect.intersect(clipRect) || clipRect.contains(rect);
    }

    private boolean containsPoint(float x, float y) {
        return clipRect.contains((int) x, (int) y);
    }
}
