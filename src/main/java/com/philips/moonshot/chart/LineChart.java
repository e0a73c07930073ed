/*
 * Draws value series as markers and line paths across a horizontal band, following the pan and
 * zoom held in the inherited matrix. drawSeries spaces the data sets evenly and maps each x
 * through the matrix. It records each point in the inherited points list as a SeriesPoint, then
 * calls drawSeriesLines, which draws one marker set and one path for each value index in the data
 * sets. Subclasses adjust the paint through initLinePaint, which runs after the base paint setup.
 */
package com.philips.moonshot.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.DateFormatter;

import java.util.ArrayList;

public class LineChart extends AbstractChart {

    /**
     * When true, markers are drawn, the lines that follow become dashed and translucent, and
     * non-positive values no longer break a line.
     */
    private final boolean drawMarkers;
    private float plotWidth;
    private float plotHeight;
    private boolean hideZeroValues = true;
    private final boolean drawLines;

    public LineChart(final DateFormatter xAxisFormat,
                     final AxisCalculator yAxisFormat,
                     final boolean drawAxis,
                     final boolean drawLines,
                     final boolean drawMarkers,
                     final boolean drawGridLines) {
        super(xAxisFormat, yAxisFormat, drawAxis, drawGridLines, drawGridLines);
        this.drawMarkers = drawMarkers;
        this.drawLines = drawLines;
    }

    public LineChart(DateFormatter dateFormatter, boolean drawAxis, boolean drawLines, boolean drawMarkers) {
        this(dateFormatter, null, drawAxis, drawLines, drawMarkers, false);
    }

    public LineChart(DateFormatter dayRangeAxisFormatter, AxisCalculator yAxisFormat, boolean drawAxis, boolean drawLines, boolean drawMarkers) {
        this(dayRangeAxisFormatter, yAxisFormat, drawAxis, drawLines, drawMarkers, false);
    }

    @Override
    public void drawSeries(float left, float top, float right, float bottom, Canvas canvas, ArrayList<ChartDataSet> data, int color) {
        setPlotSize(left, top, right, bottom);
        // Ten percent of the width is kept as padding, half on each side, and each data set gets
        // an equal segment with its point at the segment's center; for example, width 1000 and 5
        // sets give padding 100 and segment 180, so the x values are 140, 320, 500, 680 and 860
        // past plotLeft.
        float seriesPadding = (plotWidth * .1f);
        float availWidth = plotWidth - seriesPadding;
        // Data must be non-empty, because drawSeriesLines reads the first data set whenever
        // markers or lines are on.
        float segmentWidth = availWidth / data.size();
        float start = plotLeft + (seriesPadding / 2);

        ArrayList<ChartConfig> chartPoints = new ArrayList<ChartConfig>();
        for (int i = 0; i < data.size(); i++) {
            final ChartConfig point = new ChartConfig(start + ((i + 1) * segmentWidth) - (segmentWidth / 2), data.get(i));
            chartPoints.add(point);
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // Rebuilds the view transform on each call: it shifts by translateX first, then scales
        // horizontally by scaleX about the plot's center, so zoom stays centered on the visible
        // band.
        matrix.reset();
        matrix.postTranslate(translateX, 0);
        matrix.postScale(scaleX, 1, plotLeft + (plotWidth / 2), (plotHeight / 2));

        updateClamp(start, segmentWidth, data);

        ArrayList<ChartConfig> mattedPoints = new ArrayList<ChartConfig>();
        for (int i=0; i<chartPoints.size(); i++) {
            // Uses the transformed x, so the stored points and the drawn shapes follow the current
            // pan and zoom.
            final float density = applyStrokeWidth(chartPoints.get(i).getDensity());

            final ChartConfig point = new ChartConfig(density, data.get(i));
            mattedPoints.add(point);
        }

        for(final ChartConfig point : mattedPoints) {
            super.points.add(new SeriesPoint(point.getDensity(), point.getData()));
        }

        drawSeriesLines(canvas, mattedPoints, color);
        canvas.restore();
    }

    private void drawSeriesLines(Canvas canvas, ArrayList<ChartConfig> points, int color) {
        final Path seriesLinePath = new Path();
        // Reset first so that the dash effect or alpha from an earlier call does not carry over.
        axisPaint.reset();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(color);
        axisPaint.setStrokeWidth(3.0f);
        // Runs after the base setup, so a subclass override can replace the color, width or other
        // paint settings.
        initLinePaint();

        if (drawMarkers) {
            // Counts value indexes from the first data set, so every data set needs at least that
            // many values.
            for (int j = 0; j < points.get(0).getData().getPointCount(); j++) {
                for (ChartConfig config : points) {
                    // Each data set must be a com.philips.moonshot.chart.ChartDataSet, or this cast throws.
                    if (isHiddenValue((com.philips.moonshot.chart.ChartDataSet) config.getData(), config.getData().getValueAt(j))) {
                        continue;
                    }
                    canvas.drawCircle(config.getDensity(),
                            valueToY(config.getData().getValueAt(j)), 8, axisPaint);
                }
            }

            // Set after the markers, so only the line paths drawn next are dashed (20 on, 20 off)
            // at alpha 150.
            axisPaint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));
            axisPaint.setAlpha(150);
        }

        if (drawLines) {
            axisPaint.setStyle(Paint.Style.STROKE);
            for (int j = 0; j < points.get(0).getData().getPointCount(); j++) {
                seriesLinePath.reset();
                // For each value index, start means the path has a first point and ongoing means
                // it has at least one segment.
                boolean start = false, ongoing = false;
                ChartConfig last = null;
                for (int i = 0, size = points.size(); i < size; i++) {
                    // Example with values 0, 3, 0, 5 and markers off: the path starts at 3, the 0
                    // ends it undrawn because it has no segment, and 5 becomes a lone run that
                    // gets the end dot. With markers on, the 0 is passed over and one dashed line
                    // joins 3 to 5.
                    if (!start && points.get(i).getData().getValueAt(j) > 0) {
                        seriesLinePath.moveTo(points.get(i).getDensity(),
                                valueToY(points.get(i).getData().getValueAt(j)));
                        start = true;
                        last = points.get(i);
                    } else if (start && points.get(i).getData().getValueAt(j) > 0) {
                        seriesLinePath.lineTo(points.get(i).getDensity(),
                                valueToY(points.get(i).getData().getValueAt(j)));
                        ongoing = true;
                    } else if (!drawMarkers){

                        if (ongoing) {
                            axisPaint.setStyle(Paint.Style.STROKE);
                            canvas.drawPath(seriesLinePath, axisPaint);
                        }

                        seriesLinePath.reset();
                        start = false;
                        ongoing = false;
                    }
                }

                if (ongoing) {
                    axisPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(seriesLinePath, axisPaint);
                } else if(start) {
                    axisPaint.setStyle(Paint.Style.FILL);
                    if (last != null) {
                        canvas.drawCircle(last.getDensity(),
                                valueToY(last.getData().getValueAt(j)), 8, axisPaint);
                    }
                }
            }
        }
    }

    protected void initLinePaint() {

    }

    /**
     * Passes (point, 0) through the pan and zoom matrix and returns only the new x.
     */
    protected float applyStrokeWidth(float point) {
        float[] value = {point, 0};
        matrix.mapPoints(value);
        return value[0];
    }

    private void setPlotSize(float left, float top, float right, float bottom) {
        plotWidth = right - left;
        plotHeight = bottom - top;
    }

    // Negative values are always hidden; zero only while hideZeroValues is set.
    private boolean isHiddenValue(com.philips.moonshot.chart.ChartDataSet data, float value) {
        return !(value > 0) && (value != 0 || hideZeroValues);
    }
}
