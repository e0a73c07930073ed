/*
 * Fills a right-angled triangle in the top-right corner of the drawable's area, with legs
 * cornerSize long along the top and right edges. It uses one solid-fill paint, and callers can
 * change that paint's alpha and color filter.
 */
package com.philips.moonshot.common.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a triangle in the top right-hand corner.
 */
public class CornerTriangleDrawable extends Drawable {
    private int cornerSize;
    private Paint paint;

    public CornerTriangleDrawable(int cornerSize, int color) {
        this.cornerSize = cornerSize;

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the bounds' width, not their right edge, so the triangle touches the bounds' right
        // side only when the bounds start at x 0. For example, width 100 and cornerSize 20 give
        // the points (80,0), (100,0) and (100,20).
        int right = getBounds().width();

        Path triangle = new Path();
        triangle.moveTo(right - cornerSize, 0);
        triangle.lineTo(right, 0);
        triangle.lineTo(right, cornerSize);
        triangle.close();

        canvas.drawPath(triangle, paint);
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
