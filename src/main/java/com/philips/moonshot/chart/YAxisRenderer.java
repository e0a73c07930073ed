package com.philips.moonshot.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.philips.moonshot.chart.dateaxis.DateAxisLayout;
import com.philips.moonshot.chart.density.DensityConverter;
import com.philips.moonshot.common.chart.AxisCalculator;

import java.util.ArrayList;

public class YAxisRenderer {
    private Paint paint;
    private Rect textBounds;
    private float scale = 1.0f;
    private int textSize;
    private AxisCalculator axisFormatter;

    public YAxisRenderer(AxisCalculator axisFormatter) {
        this.paint = new Paint();
        this.textBounds = new Rect();
        this.axisFormatter = axisFormatter;
        updateTextSize();
    }

    private void updateTextSize() {
        final DensityConverter converter = new DensityConverter(scale);
        // 10 dp, scaled by the current scale.
        textSize = converter.toPixels(10);
    }

    /**
     * Draw y axis label txt.
     * @param x0 left padding.
     * @param canvas the surface.
     * @param yOffsets positioned offsets in an array.
     * @param min the minimum. supposed to be the bottom point of the canvas.
     * @param max the maximum. supposed to be the top point of the canvas.
     * @param color the final render color.
     */
    public void drawLabelsSpaced(float x0, Canvas canvas, ArrayList<Float> yOffsets, int min, int max, int color) {
        if (yOffsets.size() == 0) {
            return;
        }

        // Integer division drops the remainder. Example: min 0, max 10 with 4 offsets gives step 3
        // and labels 0, 3, 6 and 9. A single offset uses the full range.
        int step = yOffsets.size() > 1 ? ((max - min) / (yOffsets.size() - 1)) : (max - min);
        if(axisFormatter instanceof DateAxisLayout){
            // Example: 5,400,000 rounds to 7,200,000, that is 1.5 hours rounded to 2.
            step = roundToHour(step);
        }



        paint.setColor(color);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        for (int j = 0; j < yOffsets.size(); j++) {

            // The height is measured on the second label and reused for every row.
            final String topleft = axisFormatter.formatValue(min + step);
            paint.getTextBounds(topleft, 0, topleft.length(), textBounds);
            final int offset = textBounds.height() / 2;
            // Right-aligned at x0 and shifted down by half the text height, to centre the label on
            // its offset.
            canvas.drawText(axisFormatter.formatValue(min + ( step * j)), x0, yOffsets.get(j) + offset, paint);
        }

    }

    public int roundToHour(int miliSec) {
        return  (int) (Math.round((long) miliSec / 3.6E06) * 3.6E06);
    }

    /**
     * Draw y axis label txt.
     * @param x0 left padding.
     * @param canvas the surface.
     * @param yOffsets the positioned offsets in an array.
     * @param labels the labels at offsets in the array.
     * @param color the final render color.
     */
    public void drawLabels(float x0, Canvas canvas, ArrayList<Float> yOffsets, ArrayList<String> labels, int color) {
        drawLabelsAligned(x0, canvas, yOffsets, labels, color, Paint.Align.RIGHT);
    }

    /**
     * labels must hold at least as many entries as yOffsets.
     */
    public void drawLabelsAligned(float x0, Canvas canvas, ArrayList<Float> yOffsets, ArrayList<String> labels, int color, Paint.Align align) {
        paint.setColor(color);
        paint.setTextAlign(align);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        for (int j = 0; j < yOffsets.size(); j++) {
            final String topleft = labels.get(j);
            paint.getTextBounds(topleft, 0, topleft.length(), textBounds);
            final int offset = textBounds.height() / 2;
            canvas.drawText(labels.get(j), x0, yOffsets.get(j) + offset, paint);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
        updateTextSize();
    }

    /**
     * Returns the width of the text bounds. As a side effect, it leaves the paint right-aligned.
     */
    public int measureText(String payload) {
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(textSize);
        paint.getTextBounds(payload, 0, payload.length(), textBounds);
        return textBounds.width();
    }
}
