/*
 * Draws a sleep-phase timeline. Each data set becomes a horizontal bar at the height of its phase
 * value, placed by timestamp between a fixed start time and the last data set's time. create
 * builds the chart with an "HH:mm" formatter and the PhaseStyle that the ChartStyle chooses.
 * drawSeries first lays out the inherited x-axis key points, then maps every data set to an x
 * position and hands those points to drawLabels, which draws the step connectors and the colored
 * bars.
 */
package com.philips.moonshot.chart;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.philips.moonshot.chart.axis.PhaseStyle;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.data_model.dashboard.ChartEntry;

import java.util.ArrayList;

public class TimeChart extends AbstractChart {

    private Paint paint;
    private long startTime;
    /**
     * Reused on every drawSeries call: cleared at the start, then refilled with one entry for each
     * data set.
     */
    final ArrayList<ChartConfig> labelPoints = new ArrayList<ChartConfig>();
    private float timePerPixel;
    private float plotWidth;

    private TimeChart(Resources res, long startTime, DateFormatter formatter, PhaseStyle phaseStyle, boolean drawAxis) {
        super(formatter, phaseStyle, drawAxis);
        paint = new Paint();
        this.startTime = startTime;
        paint.setStrokeWidth(3.0f);
    }

    public static TimeChart create(Resources res, long startTime, ChartStyle style) {
        return new TimeChart(res,startTime, new DateFormatter("HH:mm"), style.createRenderer(res), true);
    }

    @Override
    public void drawSeries(float left, float top, float right, float bottom, Canvas canvas, ArrayList<ChartDataSet> dataSet, int color) {
        final ArrayList<ChartConfig> points = labelPoints;
        points.clear();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        computePlotWidth(left, right);
        float seriesPadding = plotWidth * .1f;
        float start = plotLeft + (seriesPadding / 2);
        float end = right - (seriesPadding / 2);

        // The first anchor is a synthetic data set at startTime with null entries, so the timeline
        // begins at startTime even when the first real sample comes later.
        com.philips.moonshot.chart.ChartDataSet startData = new com.philips.moonshot.chart.ChartDataSet(startTime, null);
        ChartConfig first = new ChartConfig(start, startData);
        // Requires a non-empty dataSet, because its last element anchors the right end.
        ChartConfig last = new ChartConfig(end, dataSet.get(dataSet.size()-1));
        long duration = last.getData().getTimestamp() - startTime;
        float width = last.getDensity() - first.getDensity();
        // Example: a last timestamp 3,600,000 after startTime and a width of 600 give 6,000 per
        // pixel, so a sample 1,800,000 after startTime lands 300 pixels right of start. If the
        // last timestamp equals startTime, the rate is 0 and the x values become infinite or NaN.
        timePerPixel = computeTimePerPixel(duration, width);

        // Highlight mode places five key points at quarters of both width and time; otherwise four
        // points sit at thirds. The quarter times use integer division on the long duration, and
        // the third times use float division truncated to int.
        if (highlightMode) {
            super.points.add(new SeriesPoint(start, startData));
            super.points.add(new SeriesPoint(start + (width / 4), new com.philips.moonshot.chart.ChartDataSet(startTime + ((duration / 4)), new ChartEntry[]{ChartEntry.EMPTY})));
            super.points.add(new SeriesPoint(start + (width / 4 * 2), new com.philips.moonshot.chart.ChartDataSet(startTime + ((duration / 4 * 2)), new ChartEntry[]{ChartEntry.EMPTY})));
            super.points.add(new SeriesPoint(start + (width / 4 * 3), new com.philips.moonshot.chart.ChartDataSet(startTime + ((duration / 4 * 3)), new ChartEntry[]{ChartEntry.EMPTY})));
            super.points.add(new SeriesPoint(end, dataSet.get(dataSet.size()-1)));


        } else {
            super.points.add(new SeriesPoint(start, startData));
            super.points.add(new SeriesPoint(start + (width / 3), new com.philips.moonshot.chart.ChartDataSet(startTime + ((int) (duration / 3.0f)), new ChartEntry[]{ChartEntry.EMPTY})));
            super.points.add(new SeriesPoint(start + (width / 3 * 2), new com.philips.moonshot.chart.ChartDataSet(startTime + ((int) (duration / 3.0f * 2.0f)), new ChartEntry[]{ChartEntry.EMPTY})));
            super.points.add(new SeriesPoint(end, dataSet.get(dataSet.size()-1)));
        }

        for(int i = 0; i < dataSet.size(); i++) {
            // Positions are linear in time from the start anchor, not evenly spaced as in
            // LineChart.
            final float x = xForTime(first, timePerPixel, dataSet.get(i).getTimestamp());

            final ChartConfig point = new ChartConfig(x, dataSet.get(i));
            points.add(point);
        }

        drawLabels(left, canvas, points);
    }

    @Override
    protected float leftPadding(float max) {
        // Widens the left padding to the largest of the inherited value and the pixel widths of
        // the labels for values 0 and 1, so those y labels fit.
        int payload = (int) super.leftPadding(max);
        int awake = yAxis.measureText(processor.formatValue(0));
        int deep = yAxis.measureText(processor.formatValue(1));
        payload = awake > payload ? awake : payload;
        return deep > payload ? deep : payload;
    }

    private void drawLabels(float left, Canvas canvas, ArrayList<ChartConfig> points) {
        // draw colored rects
        Rect rect = new Rect();

        // half height of each phase bar
        int boxOffset = gridSpacingValue() / 5;
        for (int i = 0; i < points.size(); i++) {
            // A data set whose maximum is 5 gets no bar, but it still serves as the left edge of
            // the next bar.
            if (points.get(i).getData().getMaximum() == 5) {
                continue;
            }

            rect.bottom = (int) valueToY(points.get(i).getData().getMaximum()) + boxOffset;
            rect.top = (int) valueToY(points.get(i).getData().getMaximum()) - boxOffset;

            // Each bar runs from the previous sample's x to this one's, so it covers the time
            // leading up to this sample; the first bar starts at the padded left edge.
            if (i==0) {
                rect.left = (int) left + (int) (plotWidth * .1f) / 2;
            } else {
                rect.left = (int)points.get(i-1).getDensity();
            }
            rect.right = (int) points.get(i).getDensity();

            if (i!=0) {
                drawGridLine(canvas, rect, points.get(i - 1).getData(), points.get(i).getData());
            }
            drawColoredRect(rect, canvas, points.get(i).getData());
        }
    }

    private void drawGridLine(Canvas canvas, Rect rect, ChartDataSet aPoint, ChartDataSet point) {
        // Draws a vertical gray line at the bar's left edge from this bar's bottom to the previous
        // bar's top, forming the step between phases; it is skipped if either side has maximum 5.
        if (point.getMaximum() != 5 && aPoint.getMaximum() != 5) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(rect.left, rect.bottom, rect.left, valueToY(aPoint.getMaximum()) - (gridSpacingValue() / 5), paint);
        }
    }

    private void drawColoredRect(Rect rect, Canvas canvas, ChartDataSet point) {
        // Casts the inherited processor to PhaseStyle and asks it for the color of the maximum,
        // truncated to int.
        paint.setColor(((PhaseStyle) processor).scaleRange((int) point.getMaximum()));
        canvas.drawRect(rect, paint);
    }

    @Override
    public void drawTooltip(Canvas canvas, float point) {
    }

    private void computePlotWidth(float left, float right) {
        plotWidth = right - left;
    }

    private float computeTimePerPixel(long duration, float width) {
        return duration / width;
    }

    private float xForTime(ChartConfig first, float timePerPixel, long full) {
        long duration = full - first.getData().getTimestamp();
        return (duration / timePerPixel) + first.getDensity();
    }
}
