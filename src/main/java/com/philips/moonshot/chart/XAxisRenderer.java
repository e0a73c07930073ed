/*
 * Draws the x axis under a chart: a short tick at every key point, plus a longer tick and a
 * centered label at a chosen subset of them. The text size, label offset and both tick lengths are
 * pixel values that DensityConverter derives from the current density, and setDensity recomputes
 * them. drawAxis picks which points get labels from the point count, the updating flag and the
 * sparse flag, and formats each label with the shared DateFormatter.
 */
package com.philips.moonshot.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.philips.moonshot.chart.density.DensityConverter;
import com.philips.moonshot.common.chart.DateFormatter;

import java.util.ArrayList;

public class XAxisRenderer {
    private Paint textPaint;
    private Paint linePaint;
    /**
     * Bounding rectangle of current axis labels.
     */
    private Rect textBounds;
    private Path tickPath;
    private float density = 1.0f;
    private int textSize;
    private int labelOffset;
    private int tickLength;
    private int majorTickLength;
    /** Actual height of axis label text. */
    private int textHeight;
    /** Computed offset of labels. */
    private float labelY;
    DateFormatter formatter;
    /**
     * Set from the constructor's drawAxis flag; when true, every key point gets a label.
     */
    private boolean sparse;

    public XAxisRenderer(DateFormatter formatter, boolean drawAxis) {
        this.formatter = formatter;
        textPaint = new Paint();
        linePaint = new Paint();
        textBounds = new Rect();
        tickPath = new Path();
        sparse = drawAxis;
        updateDimensions();
    }

    private void updateDimensions() {
        final DensityConverter converter = new DensityConverter(density);
        textSize = converter.toPixels(10);
        labelOffset = converter.toPixels(7);
        tickLength = converter.toPixels(2);
        majorTickLength = converter.toPixels(4);
    }

    public void drawAxis(float x1, float y1, float x2, float y2, Canvas canvas, ArrayList<SeriesPoint> keyPoints, int color, boolean updating) {
        final Rect textBounds = this.textBounds;
        final Paint textPaint = this.textPaint;
        final Paint tickPaint = this.linePaint;
        final Path tickPath = this.tickPath;
        // Nothing is drawn for an empty list, which also keeps the get(0) below from throwing.
        if (keyPoints.size() == 0) {
            return;
        }
        String txt = keyPoints.get(0).getValue().getLabel(formatter);
        tickPath.reset();
        tickPaint.setColor(color);
        tickPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        // Only the first label is measured, and its height sets every label's baseline.
        textPaint.getTextBounds(txt, 0, txt.length(), textBounds);
        textPaint.setAntiAlias(true);
        textHeight = Math.abs(textBounds.height());
        // Labels sit labelOffset below y1, with the baseline one text height lower.
        labelY = labelOffset + y1;
        // The first and last points always get labels, whatever branch runs below.
        drawLabel(canvas, keyPoints.get(0).getX(), y1, keyPoints.get(0).getValue().getLabel(formatter));
        drawLabel(canvas, keyPoints.get(keyPoints.size() - 1).getX(), y1, keyPoints.get(keyPoints.size() - 1).getValue().getLabel(formatter));
        // Seven points while not updating add only the middle label. When sparse is set, or when
        // there are seven or five points while updating, every point gets a label and the end
        // labels are drawn again.
        if (keyPoints.size() == 7 && !updating) {
            drawLabel(canvas, keyPoints.get(3).getX(), y1,  keyPoints.get(3).getValue().getLabel(formatter));
        } else if (sparse || (keyPoints.size() == 7 || keyPoints.size() == 5) && updating){
            for (int i = 0; i < keyPoints.size(); i++) {
                drawLabel(canvas, keyPoints.get(i).getX(), y1,  keyPoints.get(i).getValue().getLabel(formatter));
            }
        } else  if (keyPoints.size() == 4) {
            drawLabel(canvas, keyPoints.get(1).getX(), y1, keyPoints.get(1).getValue().getLabel(formatter));
            drawLabel(canvas, keyPoints.get(2).getX(), y1, keyPoints.get(2).getValue().getLabel(formatter));
        } else {
            // Otherwise labels go at size/2, size/4 and size*3/4; for example, 9 points add
            // indexes 4, 2 and 6, and 5 points add 2, 1 and 3, which labels all five.
            int middle = keyPoints.size() / 2;
            drawLabel(canvas, keyPoints.get(middle).getX(), y1, keyPoints.get(middle).getValue().getLabel(formatter));
            middle = keyPoints.size() / 4;
            drawLabel(canvas, keyPoints.get(middle).getX(), y1, keyPoints.get(middle).getValue().getLabel(formatter));
            middle = keyPoints.size() * 3 / 4;
            drawLabel(canvas, keyPoints.get(middle).getX(), y1, keyPoints.get(middle).getValue().getLabel(formatter));
        }

        // Every point also gets a minor tick, drawn after the labels with a 1 pixel stroke.
        for (int i = 0; i < keyPoints.size(); i++) {
            drawTick(canvas, keyPoints.get(i).getX(), y1);
        }
    }

    private void drawTick(Canvas canvas, float x1, float y1) {
        linePaint.setStrokeWidth(1f);
        drawTickLine(canvas, x1, y1, tickLength);
    }

    private void drawMajorTick(Canvas canvas, float x1, float y1) {
        linePaint.setStrokeWidth(2f);
        drawTickLine(canvas, x1, y1, majorTickLength);
    }

    /**
     * Each label also draws a major tick at its x, with the longer tick length and a 2 pixel
     * stroke.
     */
    private void drawLabel(Canvas canvas, float x, float y, String txt) {
        drawMajorTick(canvas, x, y);
        canvas.drawText(txt, x, labelY + textHeight, textPaint);
    }

    private void drawTickLine(Canvas canvas, float x1, float y1, int tLen) {
        tickPath.moveTo(x1, y1);
        tickPath.lineTo(x1, y1 + tLen);
        canvas.drawPath(tickPath, linePaint);
    }

    public void setLabelPattern(String format) {
        // Changes the pattern on the formatter object passed to the constructor, so any other
        // holder of that object sees the new pattern.
        formatter.setPattern(format);
    }

    /**
     * Recomputes every pixel size, since each one is fixed at the time of conversion.
     */
    public void setDensity(float density) {
        this.density = density;
        updateDimensions();
    }
}
