/*
 * Renders a value chart on an Android Canvas. setData runs the data sets through an AxisCalculator
 * to get the minimum, maximum and division count. draw then lays out the margins, horizontal grid
 * lines, optional shaded ranges, the subclass series, both axes and a line through each set's
 * minimum. draw refills the shared gridLines and points lists, which valueToY, interpolateY and
 * drawTooltip read afterwards, so setData must come before draw, and draw before those calls.
 * attachContext must run before setScale or drawTooltip, because both use the marker it creates.
 */
package com.philips.moonshot.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.philips.moonshot.chart.dateaxis.DateAxisLayout;
import com.philips.moonshot.chart.density.DensityConverter;
import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartConfig;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.common.dashboard.Range;

import java.util.ArrayList;

public abstract class AbstractChart implements ChartConfig {

    protected final YAxisRenderer yAxis;
    protected final XAxisRenderer xAxis;
    protected final Paint axisPaint;
    protected final Paint gridPaint;
    protected final Paint fillPaint;
    /**
     * Pixel y of each grid line, starting at plotBottom and moving upward; rebuilt on every draw
     * and read by every value-to-pixel conversion.
     */
    protected final ArrayList<Float> gridLines;
    /**
     * Screen positions of the series items that fall inside clipRect; filled by drawSeries and
     * read by the x axis and tooltip lookup.
     */
    protected final ArrayList<SeriesPoint> points;
    protected final Matrix matrix;
    private final Path linePath;
    protected final AxisCalculator processor;
    private final Paint linePaint;
    private final ArrayList<Range<Double>> ranges;
    private final boolean cumulative;
    protected ArrayList<ChartDataSet> values;
    protected Context context;
    /**
     * Horizontal pan and zoom, reset to 0 and 1 by resetScale; scaleX also shrinks the x-label
     * band in draw.
     */
    protected float translateX;
    protected float scaleX;
    /**
     * Null until attachContext runs.
     */
    protected ChartMarker tooltipRenderer;
    protected int divisions;
    protected int minValue;
    protected int maxValue;
    protected int valueStep;
    protected boolean smooth;
    protected int gridSpacing;
    protected Rect clipRect;
    protected float plotBottom;
    protected float plotLeft;
    protected int lineWidth;
    boolean clampRight = true;
    boolean clampLeft = true;
    /**
     * Set by draw when its marginTop argument equals 2, then passed to the x axis renderer.
     */
    boolean highlightMode = false;
    public AbstractChart(DateFormatter formatter, AxisCalculator processor, boolean cumulative,
                         boolean enableRotation, boolean isCentered) {
        // A null processor falls back to a default AxisCalculator, so yAxis and setData always
        // have one.
        if (processor != null) {
            this.processor = processor;
        } else {
            this.processor = new AxisCalculator();
        }

        // smooth decides whether the minimum line starts at the first point or at the plot's left
        // edge and runs on to the right edge.
        this.smooth = isCentered;

        axisPaint = new Paint();
        fillPaint = new Paint();
        gridPaint = new Paint();

        gridLines = new ArrayList<>();
        points = new ArrayList<>();
        matrix = new Matrix();
        ranges = new ArrayList<>();

        xAxis = new XAxisRenderer(formatter, enableRotation);
        yAxis = new YAxisRenderer(this.processor);
        this.cumulative = cumulative;
        resetScale();
        linePath = new Path();
        linePaint = new Paint();
        initLinePaint();
    }

    public AbstractChart(DateFormatter formatter, AxisCalculator processor, boolean cumulative) {
        this(formatter, processor, cumulative, false, false);
    }

    private void initLinePaint() {
        this.lineWidth = 1;
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(Color.parseColor("#5b8f22"));
        this.linePaint.setAlpha(125);
    }

    private void resetScale() {
        scaleX = 1;
        translateX = 0;
    }

    public void setData(ArrayList<ChartDataSet> data) {
        // The list is kept by reference, not copied, so later edits by the caller show up in the
        // next draw.
        this.values = data;

        processor.calculate(data, cumulative);

        this.minValue = processor.getMinValue();
        this.maxValue = processor.getMaxValue();
        // draw divides by divisions, so the calculator must report a non-zero step.
        this.divisions = processor.getStep();
    }

    public void setRanges(ArrayList<Range<Double>> ranges) {
        // Copies the entries into the chart's own list, so later edits to the argument do not
        // change the shaded ranges.
        this.ranges.clear();
        this.ranges.addAll(ranges);
    }

    /**
     * marginTop is used only to switch highlightMode on when it equals 2; it does not offset the
     * plot.
     */
    public void draw(Canvas canvas, int color, int axisColor, int gridColor, int marginTop) {

        final float height = canvas.getHeight();
        final float width = canvas.getWidth();

        float marginLeft = leftPadding(width);
        // The x-label band is 10% of the height divided by the zoom, e.g. 800 px tall at scaleX 1
        // gives 80 px, so marginBottom is 720.
        float xHeight = height * 0.1f / scaleX;
        float marginRight = scaleXValue(width);
        float marginBottom = height - xHeight;

        highlightMode = marginTop == 2;

        // Integer division drops the remainder, e.g. min 0, max 100 and 4 divisions give a step of
        // 25.
        valueStep = (maxValue - minValue) / divisions;

        // For date layouts the step is rounded to whole hours by the y axis renderer.
        if (processor instanceof DateAxisLayout) {
            valueStep = yAxis.roundToHour(valueStep);
        }

        plotBottom = marginBottom - 4;
        plotLeft = marginLeft + 10;

        axisPaint.reset();
        axisPaint.setAntiAlias(true);

        // Spreads divisions+1 lines over the plot height, e.g. plotBottom 716 with 4 divisions
        // gives 143 px and lines at 716, 573, 430, 287 and 144.
        gridSpacing = ((int) (plotBottom - 0)) / (divisions + 1);

        // A single division gets 1.5 times the spacing (truncated back to int), and the axis is
        // raised 20 px.
        if (divisions == 1) {
            gridSpacing *= 1.5f;
            plotBottom -= 20;
        }

        axisPaint.setColor(axisColor);
        axisPaint.setStrokeWidth(2);
        canvas.drawLine(plotLeft, plotBottom, marginRight, plotBottom, axisPaint);

        axisPaint.setColor(gridColor);
        axisPaint.setStrokeWidth(1);

        // Both lists are cleared before drawing, so they hold only this frame. Grid lines must be
        // built before ranges and series, because valueToY reads them.
        points.clear();
        gridLines.clear();

        drawGridLines(canvas, marginRight, axisPaint);

        canvas.drawLine(plotLeft, plotBottom, plotLeft, 0, axisPaint);
        if (hasRanges()) {
            drawRanges(canvas, marginRight);
        }

        // Bars and tooltip points are kept only where they fall inside this area, which runs from
        // the plot's left edge to the right margin and down to the label band.
        clipRect = new Rect((int) plotLeft, 0, (int) marginRight, (int) marginBottom);

        if (values.size() > 0) {
            drawSeries(plotLeft, 0, marginRight, plotBottom, canvas, values, color);
        }

        drawYAxis(canvas, axisColor, marginLeft);
        xAxis.drawAxis(plotLeft, marginBottom, marginRight, height, canvas, points, axisColor, highlightMode);

        // Drawn last so the minimum line lies over the bars.
        drawLinePath(canvas, plotLeft, marginRight);
    }

    /**
     * Draws a polyline through each data set's minimum and skips entries of -1. Each x is the
     * centre of an equal slot in the padded width, e.g. left 100, right 1000 and 3 sets give an
     * inset of 90, a slot of 270 and a first x of 280.
     */
    private void drawLinePath(Canvas canvas, float left, float right) {
        linePath.reset();
        float lastY = -1;

        int size = values.size();
        float mainSpaceWidth = right - left;
        float spaceWidthFragment = leftPadding(mainSpaceWidth);

        float graphWidth = mainSpaceWidth - spaceWidthFragment;
        float offset =  graphWidth / values.size();

        float x, y;
        float mLeft = left + spaceWidthFragment / 2;

        float min;
        for (int i = 0; i < size; i++) {
            min = values.get(i).getMinimum();
            if (min != -1) {
                x = (i + 1) * offset + mLeft - offset / 2;
                y = valueToY(min);
                lastY = y;
                if (linePath.isEmpty()) {
                    // Without smooth, the path starts at the left edge at the first point's height
                    // and is later extended to the right edge at the last height.
                    linePath.moveTo(smooth ? x : left, y);
                }
                linePath.lineTo(x, y);
            }
        }

        if (!linePath.isEmpty()) {
            if (!smooth) {
                linePath.lineTo(right, lastY);
            }
            canvas.drawPath(linePath, linePaint);
        }
    }

    /**
     * Right edge of the plot; subclasses may override it.
     */
    protected float scaleXValue(float width) {
        return width;
    }

    /**
     * Ten percent of the given width; used for the left margin, the inset in drawLinePath and the
     * tooltip cutoff.
     */
    protected float leftPadding(float width) {
        return width * 0.1f;
    }

    protected void drawYAxis(Canvas canvas, int color, float marginLeft) {
        yAxis.drawLabelsSpaced(marginLeft, canvas, gridLines, minValue, maxValue, color);
    }

    /**
     * Adds lines from the bottom up, so index 0 is plotBottom and the last index is the top line.
     */
    protected void drawGridLines(Canvas canvas, float marginRight, Paint axisPaint) {
        float y;

        for (int i = 0; i < divisions + 1; i++) {
            y = plotBottom - gridSpacing * i;
            canvas.drawLine(plotLeft, y, marginRight, y, axisPaint);
            gridLines.add(y);
        }
    }

    private boolean hasRanges() {
        return !ranges.isEmpty();
    }

    /**
     * Ignores touches inside the left padding or past the canvas width. It then picks the nearest
     * recorded point and draws the marker at that point's x and at its maximum converted to y. A
     * maximum of 0 shows no marker.
     */
    public void drawTooltip(Canvas canvas, float xPos) {
        if (points.size() == 0) return;
        float xOffset = leftPadding(canvas.getWidth());

        if (xPos <= xOffset || xPos >= canvas.getWidth()) {
            return;
        }

        int bestIndex = findNearestPoint(xPos, points, xOffset, canvas.getWidth());
        if (bestIndex == -1) {
            return;
        }

        int colorOfItem = colorFor(bestIndex);
        float value = valueAt(bestIndex);

        if (bestIndex != -1 && value != 0) {
            tooltipRenderer.drawMarker(canvas, colorOfItem, points.get(bestIndex).getX(), interpolateY(value), labelsFor(points.get(bestIndex).getValue(), this.processor));
        }
    }

    protected String[] labelsFor(ChartDataSet chartDataSet, AxisCalculator processor) {
        return chartDataSet != null ? chartDataSet.getAxisLabels(processor) : null;
    }

    /**
     * A digits value of -1 gets a fixed color. Values above 95, from 50 to 95, and 49 or below
     * each get their own color; e.g. 95 falls in the middle band.
     */
    protected int colorFor(int index) {
        int score = points.get(index).getValue().getDigits();

        if (score == -1) {
            return Color.parseColor("#0f204b");
        }

        if (score > 95) {
            return Color.rgb(36, 195, 7);
        } else if (score > 49) {
            return Color.rgb(227, 111, 8);
        } else {
            return Color.rgb(251, 29, 9);
        }
    }

    /**
     * First finds the first and last points strictly between xOffset and width. If none is
     * visible, both indexes stay -1 and -1 is returned.
     */
    protected int findNearestPoint(float xPos, ArrayList<SeriesPoint> localPoints, float xOffset, int width) {

        int firstIndex = -1;
        int lastIndex = -1;

        for (int i = 0; i < localPoints.size(); i++) {
            if (localPoints.get(i).getX() > xOffset && localPoints.get(i).getX() < width) {
                firstIndex = i;
                break;
            }
        }

        for (int i = localPoints.size() - 1; i >= 0; i--) {
            if (localPoints.get(i).getX() < width && localPoints.get(i).getX() > xOffset) {
                lastIndex = i;
                break;
            }
        }

        // Finds the first visible point right of xPos and picks it or its left neighbour by half
        // the gap, e.g. points at 200 and 300 with xPos 260 pick 300, and with xPos 240 pick 200.
        if (firstIndex != lastIndex) {
            for (int i = firstIndex + 1; i < lastIndex + 1; i++) {
                if (xPos < localPoints.get(i).getX()) {
                    float spread = (localPoints.get(i).getX() - localPoints.get(i - 1).getX()) / 2;
                    if (localPoints.get(i).getX() - xPos < spread) {
                        return i;
                    } else {
                        return i - 1;
                    }
                }
            }
            // When xPos lies beyond every visible point the last one wins, otherwise the first.
            if (!(xPos < localPoints.get(firstIndex).getX())) {
                return lastIndex;
            } else {
                return firstIndex;
            }
        } else {
            return firstIndex;
        }
    }

    /**
     * Maps the first bar centre through the pan and zoom matrix and sets clampLeft if it moved
     * right. Otherwise it maps the last centre and sets clampRight if that moved left. Neither
     * flag is set back to false here.
     */
    public void updateClamp(float axisLine, float scaledSpace, ArrayList<ChartDataSet> values) {
        float[] x = {0, 0};
        x[0] = axisLine + scaledSpace / 2;
        matrix.mapPoints(x);
        if (axisLine + scaledSpace / 2 < x[0]) {
            clampLeft = true;
        } else {
            x[0] = axisLine + values.size() * scaledSpace - scaledSpace / 2;
            matrix.mapPoints(x);
            if (axisLine + values.size() * scaledSpace - scaledSpace / 2 > x[0]) {
                clampRight = true;
            }
        }
    }

    /**
     * Values above minValue go through the grid-based mapping. With the base drawGridLines,
     * gridLines.get(0) equals plotBottom, so the spacing is 0 and lower values land on plotBottom.
     */
    public float valueToY(float value) {
        float result;
        if (value > minValue) {
            result = indexToY(value);
        } else {
            float spacing = (plotBottom - gridLines.get(0)) / this.divisions;
            result = plotBottom - spacing * value;
        }
        return result;
    }

    protected float indexToY(float value) {
        for (int i = 0; i < gridLines.size() - 1; i++) {
            if (value > minValue + valueStep * i) {
                float yScale = value - valueStep * i - minValue;
                return (gridLines.get(i) - ((gridLines.get(i) - gridLines.get(i + 1)) / valueStep)
                        * yScale);
            }
        }
        return gridLines.get(gridLines.size() - 1);
    }

    /**
     * Same mapping as valueToY, written inline; used for the tooltip marker height.
     */
    protected float interpolateY(float value) {
        if (value > minValue) {
            for (int i = 0; i < gridLines.size() - 1; i++) {
                if (value > minValue + valueStep * i) {
                    float yScale = value - valueStep * i - minValue;

                    return gridLines.get(i) - ((gridLines.get(i) - gridLines.get(i + 1)) / valueStep)
                            * yScale;
                }
            }
            return gridLines.get(gridLines.size() - 1);
        } else {
            float spacing = (plotBottom - gridLines.get(0)) / this.divisions;
            return plotBottom - spacing * value;
        }

    }

    /**
     * The tooltip shows the series maximum, the same value BarChart uses for bar height.
     */
    protected float valueAt(int index) {
        return points.get(index).getValue().getMaximum();
    }

    /**
     * The first range is filled in one tint and every later range in a second one; each spans the
     * full plot width between its upper and lower values.
     */
    private void drawRanges(Canvas canvas, float marginRight) {
        gridPaint.setColor(Color.parseColor("#e5f5e5"));
        // Paint.setColor also sets alpha from the color, so the alpha is applied again after each
        // color change.
        gridPaint.setAlpha(150);
        float y1, y2;
        boolean set = false;
        for (Range<Double> range : ranges) {
            y1 = valueToY(range.upper.floatValue());
            y2 = valueToY(range.lower.floatValue());
            canvas.drawRect(plotLeft, y1, marginRight, y2, gridPaint);
            if (!set) {
                gridPaint.setColor(Color.parseColor("#b5cadc"));
                gridPaint.setAlpha(150);
                set = true;
            }
        }
    }

    public void attachContext(Context ctx) {
        tooltipRenderer = new ChartMarker(ctx);
        context = ctx;
    }

    public void setTitle(String pattern) {
        xAxis.setLabelPattern(pattern);
    }

    /**
     * Pushes the density to both axes and the marker, and turns the 1-unit line width into pixels.
     */
    public void setScale(float scale) {
        xAxis.setDensity(scale);
        yAxis.setScale(scale);
        tooltipRenderer.setDensity(scale);
        applyStrokeWidth(scale);

    }

    private void applyStrokeWidth(float density) {
        this.lineWidth = new DensityConverter(density).toPixels(1);
        this.linePaint.setStrokeWidth(lineWidth);
    }

    protected int gridSpacingValue() {
        return gridSpacing;
    }

    /**
     * Implementations draw every data set inside the given bounds and should add a SeriesPoint to
     * points for each item the tooltip and x axis may use.
     */
    protected abstract void drawSeries(float mLeft,
                                       float mTop,
                                       float mRight,
                                       float mBottom, Canvas canvas,
                                       ArrayList<ChartDataSet> values, int color);

}
