package com.philips.moonshot.common.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Triangle with its base on the bottom edge and its apex centered horizontally at a height set by
 * heightRatio.
 */
public class TriangleDrawable extends Drawable {
    private float heightRatio;
    private Paint paint;
    private Path path;

    /**
     * Draws a filled triangle that spans the width and height of the view's canvas.
     *
     * @param heightRatio Ratio of the height of the middle point of the triangle compared to the
     * total height of the view's canvas.
     * @param color Color of the triangle.
     */
    public TriangleDrawable(float heightRatio, int color) {
        this.heightRatio = heightRatio;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the canvas size rather than the bounds, so the triangle always spans the whole
        // canvas.
        int right = canvas.getWidth();
        int bottom = canvas.getHeight();

        // The path is reused across draws; without reset each draw would append another triangle.
        path.reset();
        path.moveTo(0, bottom);
        path.lineTo(right, bottom);
        // right / 2 is integer division: width 101 puts the apex at x 50. Height 200 with ratio
        // 0.25 puts it at y 50; ratio 1 flattens it onto the base.
        path.lineTo(right / 2, bottom * heightRatio);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
