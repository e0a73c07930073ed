/*
 * Draws the touch tooltip marker: a translucent halo made of an upper half-disc and a downward
 * teardrop, an opaque dot on top, and one or two centred white labels. Sizes are kept in dp and
 * converted to pixels by recalculateSizes. It runs in the constructor with density 1 and again on
 * each setDensity call. The Paint, Path and RectF objects are reused across draws.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.philips.moonshot.chart.density.DensityConverter;

public class ChartMarker {

    private final Paint dotPaint;
    private final Paint textPaint;
    private final Paint arcPaint;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float arcRadius;
    private float dotRadius;
    private int textSize;
    private float density = 1;
    private int topOffset;
    private int labelTopOffset;
    private int labelBottomOffset;
    private int labelGap;

    public ChartMarker(Context context) {
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        textPaint = new Paint();
        setupTypeface(context);
        recalculateSizes();
    }

    private void recalculateSizes() {
        DensityConverter converter = new DensityConverter(density);
        textSize = converter.toPixels(12);
        dotRadius = converter.toPixels(19);
        arcRadius = converter.toPixels(22);
        topOffset = converter.toPixels(35);
        labelTopOffset = converter.toPixels(3);
        labelGap = converter.toPixels(2);
        labelBottomOffset = converter.toPixels(7);
    }

    public void drawMarker(Canvas canvas, int color, float touchX, float valueY, String[] labels) {
        // The marker sits topOffset pixels above the data point. The halo is drawn before the dot
        // so the dot covers its centre.
        float offsetY = valueY - topOffset;
        drawPointer(touchX, offsetY, arcRadius, color, canvas);
        drawDot(touchX, offsetY, dotRadius, color, canvas);
        drawLabels(canvas, touchX, labels, offsetY);
    }

    private void drawLabels(Canvas canvas, float touchX, String[] label, float offsetY) {
        textPaint.setTextSize(textSize);
        // This bold default typeface replaces the asset font set in setupTypeface on every draw.
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // With one label it is drawn just below the centre line. With two or more, only the first
        // two are drawn, one above and one below. An empty array throws on label[0].
        int LABEL_POSITION = label.length > 1 ? 1 : 0;
        if (LABEL_POSITION == 0) {
            canvas.drawText(label[LABEL_POSITION], touchX, offsetY + labelTopOffset, textPaint);
        } else {
            canvas.drawText(label[LABEL_POSITION - 1], touchX, offsetY - labelGap, textPaint);
            canvas.drawText(label[LABEL_POSITION], touchX, offsetY + labelBottomOffset, textPaint);
        }
    }

    private void drawPointer(float offsetX, float offsetY, float radius, int color, Canvas canvas) {
        float indent = radius * 0.9F;
        arcPaint.setColor(color);
        // setColor also sets alpha, so setAlpha must follow it to make the halo translucent at 45
        // of 255.
        arcPaint.setAlpha(45);

        rect.set(offsetX - radius, offsetY - radius, offsetX + radius, offsetY + radius);
        // A start angle of 180 and a sweep of 180, with useCenter true, fill the half-disc above
        // offsetY.
        canvas.drawArc(rect, 180, 180, true, arcPaint);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(offsetX + radius, offsetY);
        // Both curves bend inward by 90% of the radius and meet 8 pixels below the circle at any
        // density. For example, radius 22 puts the tip at offsetY + 30.
        path.quadTo(offsetX + indent, offsetY + indent, offsetX, offsetY + radius + 8);
        path.quadTo(offsetX - indent, offsetY + indent, offsetX - radius, offsetY);
        path.close();
        canvas.drawPath(path, arcPaint);
    }

    private void drawDot(float offsetX, float offsetY, float radius, int color, Canvas canvas) {
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(color);
        canvas.drawCircle(offsetX, offsetY, radius, dotPaint);
    }

    private void setupTypeface(Context context) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_centrale_sans_light_otf));
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDensity(float density) {
        this.density = density;
        recalculateSizes();
    }
}
