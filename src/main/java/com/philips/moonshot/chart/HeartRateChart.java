/*
 * Line chart for heart rate values plotted on a fixed vertical scale from 45 to 240. Without zones
 * it draws default grid lines and numeric labels. After setZones it draws a line at each zone
 * boundary, labels the boundary values, puts zone names midway between boundaries on the y axis,
 * and colours the line by zone through a one-pixel-wide bitmap shader. drawSeries refreshes these
 * lists and records the height the shader uses before delegating to LineChart.
 */
package com.philips.moonshot.chart;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.DateFormatter;

import java.util.ArrayList;

public class HeartRateChart extends LineChart {

    private final YAxisRenderer labelRenderer;
    final ArrayList<Float> positions;
    final ArrayList<String> positionLabels;
    /**
     * initLinePaint takes one colour per boundary, so five entries are needed when all four zones
     * are present; the default repeats a single colour.
     */
    private int[] zoneColors = new int[]{
            Color.parseColor("#0366a1"),
            Color.parseColor("#0366a1"),
            Color.parseColor("#0366a1"),
            Color.parseColor("#0366a1"),
            Color.parseColor("#0366a1")
    };
    private boolean hasZones = false;
    final ArrayList<String> labels = new ArrayList<>();
    final ArrayList<Integer> zoneBoundaries = new ArrayList<>();
    private int height;
    private int labelColor;

    public HeartRateChart(DateFormatter dateFormatter, AxisCalculator axisCalculator, boolean straight) {
        super(dateFormatter, axisCalculator, straight, true, false);
        resetScale();
        // A separate y-axis renderer draws the boundary values, so setScale updates it as well as
        // the inherited scale.
        labelRenderer = new YAxisRenderer(new AxisCalculator());
        positions = new ArrayList<>();
        positionLabels = new ArrayList<>();
        labelColor = Color.parseColor("#979797");
    }

    /**
     * Default grid at 45, 60, 100, 140, 180 and 220. It replaces the contents of the
     * lists.
     */
    private void resetScale() {
        gridLines.clear();
        labels.clear();
        gridLines.add(valueToY(45));
        labels.add(String.valueOf(45));

        for (int i = 1; i < 6; i++) {
            gridLines.add(valueToY(40 * i + 20));
            labels.add(String.valueOf(40 * i + 20));
        }
    }

    public void setZoneColors(int[] zoneColors) {
        this.zoneColors = zoneColors;
    }

    public void setZones(DaySummary daySummary) {
        zoneBoundaries.clear();

        // Zone 1 contributes its lower and upper bounds, and zones 2 to 4 only their upper bounds,
        // giving up to five boundaries. Missing zones are skipped, and hasZones turns on even when
        // none are found.
        if (daySummary.getRange("zone1") != null) {
            zoneBoundaries.add(daySummary.getRange("zone1").getLower());
        }
        if (daySummary.getRange("zone1") != null) {
            zoneBoundaries.add(daySummary.getRange("zone1").getUpper());
        }
        if (daySummary.getRange("zone2") != null) {
            zoneBoundaries.add(daySummary.getRange("zone2").getUpper());
        }
        if (daySummary.getRange("zone3") != null) {
            zoneBoundaries.add(daySummary.getRange("zone3").getUpper());
        }
        if (daySummary.getRange("zone4") != null) {
            zoneBoundaries.add(daySummary.getRange("zone4").getUpper());
        }

        hasZones = true;
    }

    private void drawScaleLabels(Canvas canvas, float touchX) {


        positionLabels.clear();
        positions.clear();
        positions.add(valueToY(45));
        positionLabels.add(String.valueOf(45));

        for (int zone : zoneBoundaries) {
            positions.add(valueToY(zone));
            positionLabels.add(String.valueOf(zone));
        }

        // Labels are left-aligned at the x passed in, which drawSeries sets to the chart width.
        labelRenderer.drawLabelsAligned(touchX, canvas, positions, positionLabels, labelColor, Paint.Align.LEFT);
    }

    /**
     * Puts a zone name between each pair of consecutive boundaries, so n boundaries give n-1
     * entries. A boundary past the last zone skips its label but still adds its grid line, so the two lists can
     * differ in length.
     */
    private void hasRanges() {

        int rangeSize = zoneBoundaries.size();

        // With a single boundary both lists are cleared and stay empty, so the y axis shows no
        // labels.
        if (rangeSize >= 1) {
            labels.clear();
            gridLines.clear();
            for (int i = 0; i < rangeSize - 1; i++) {
                if (i < HeartRateZone.values().length) {
                    labels.add(context.getString(HeartRateZone.values()[i].getTextRes()));
                }
                // midpoint(100, 140) = 140 - 40 / 2 = 120, so a zone name sits halfway between its
                // boundaries.
                float y = midpoint((int) zoneBoundaries.get(i), (int) zoneBoundaries.get(i + 1));
                gridLines.add(valueToY(y));
            }
        }
    }

    private float midpoint(float start, float end) {
        return end - (end - start) / 2;
    }

    @Override
    protected float scaleXValue(float x) {
        // Shrinks x positions by 7%; for example, 1000 becomes 930.
        return x - x * 0.07F;
    }

    @Override
    protected float leftPadding(float width) {
        return width * 0.05F;
    }

    @Override
    public void drawSeries(float chartX, float chartY, float chartWidth, float chartHeight, Canvas canvas, ArrayList<com.philips.moonshot.common.chart.ChartDataSet> dataSets, int sampleCount) {

        // The zone lists are rebuilt on every draw, before the parent draws the series.
        if (hasZones) {
            drawScaleLabels(canvas, chartWidth);
            hasRanges();
        }
        height = (int) (chartHeight - chartY);
        super.drawSeries(chartX, chartY, chartWidth, chartHeight, canvas, dataSets, sampleCount);
    }

    @Override
    protected void drawGridLines(Canvas canvas, float scale, Paint p) {

        if (!hasZones) {
            // Rebuilding here keeps the default grid in step with the current plotBottom, which
            // valueToY depends on.
            resetScale();
            for (int i = 0; i < gridLines.size(); i++) {
                canvas.drawLine(plotLeft, gridLines.get(i), scale, gridLines.get(i), p);
            }
        } else {
            for (int zone : zoneBoundaries) {
                float y = valueToY(zone);
                canvas.drawLine(plotLeft, y, scale, y, p);
            }
        }
    }

    @Override
    protected void drawYAxis(Canvas canvas, int color, float x) {
        yAxis.drawLabels(x, canvas, gridLines, labels, color);
    }

    @Override
    public float valueToY(float value) {
        // Maps 45 to plotBottom and 240 to 0, rounding the offset. With plotBottom 390, value
        // 142.5 gives 390 - round(97.5 / 195 * 390) = 195.
        return plotBottom - Math.round((value - 45) / (240 - 45) * plotBottom);
    }

    @Override
    protected void initLinePaint() {

        // Needs a positive height from drawSeries, since the bitmap has one row per pixel.
        if (hasZones) {
            int[] colors = new int[height];
            int mark = 0; // next row to be coloured

            int colorIndex = zoneBoundaries.size() - 1;

            // Walk the zones from the highest boundary down, colouring the rows above each boundary
            for (int i = colorIndex; i >= 0; i--) {
                float y = valueToY(zoneBoundaries.get(i));
                int end = (int) y;

                // colors[x] = color at row x
                for (; mark < end; mark++) {
                    colors[mark] = zoneColors[i];
                }
            }

            // Fill the rest with the lowest color
            for (int k = mark; k < height; k++) {
                colors[k] = zoneColors[0];
            }

            Bitmap bitmap = Bitmap.createBitmap(colors, 1, height, Bitmap.Config.ARGB_8888);
            // CLAMP repeats the single column across the width, so each pixel row of the line
            // takes that row's colour; the shader is set on axisPaint.
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            axisPaint.setShader(shader);
        }
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
        labelRenderer.setScale(scale);
    }

}
