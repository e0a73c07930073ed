package com.philips.moonshot.common.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * This drawable draws a colored border, the inside part of which fades out towards the middle,
 * similar to a shadow. It can be placed next to a view with a similar color as a background to
 * create a fading edge.
 * <p>
 * To make it work as intended, make sure the border size is appropriate for the view size. This
 * drawable does not fix anything, it just draws.
 */
public class GradientBorderDrawable extends Drawable {

    private int borderWidth;

    /**
     * Each gradient spans 0 to borderWidth in its own space; draw() translates it with the shared
     * matrix so the fade lines up with the strip being painted.
     */
    private LinearGradient leftGradient;
    private LinearGradient topGradient;
    private LinearGradient rightGradient;
    private LinearGradient bottomGradient;
    private RadialGradient cornerGradient;

    private Paint paint;
    private Matrix matrix = new Matrix();

    public GradientBorderDrawable(int borderWidth, int color) {
        this.borderWidth = borderWidth;

        paint = new Paint();
        paint.setColor(color);

        // Top and left run from transparent at 0 to the color at borderWidth, bottom and right the
        // reverse, so after translation every strip is transparent at the outer edge.
        topGradient = new LinearGradient(0f, 0f, 0f, borderWidth, 0, color, Shader.TileMode.CLAMP);
        bottomGradient = new LinearGradient(0f, 0f, 0f, borderWidth, color, 0, Shader.TileMode.CLAMP);

        leftGradient = new LinearGradient(0f, 0f, borderWidth, 0f, 0, color, Shader.TileMode.CLAMP);
        rightGradient = new LinearGradient(0f, 0f, borderWidth, 0f, color, 0, Shader.TileMode.CLAMP);

        // Color at the center, transparent at radius borderWidth; CLAMP keeps everything beyond
        // the radius transparent, including the outer corner point at borderWidth times √2.
        cornerGradient = new RadialGradient(0, 0, borderWidth, color, 0, Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(Canvas canvas) {
        int height = getBounds().height();
        int width = getBounds().width();

        // Draw borders

        paint.setShader(leftGradient);
        // The matrix is shared and still holds the last translation from the previous draw, so it
        // must be reset before use.
        matrix.reset();
        leftGradient.setLocalMatrix(matrix);
        // Side strips stop borderWidth short of each end so the corner squares are painted only by
        // the radial gradient.
        canvas.drawRect(0, borderWidth, borderWidth, height - borderWidth, paint);

        paint.setShader(rightGradient);
        // Width 200 and borderWidth 10 move the gradient to x 190..200, solid at 190 and
        // transparent at 200.
        matrix.setTranslate(width - borderWidth, 0);
        rightGradient.setLocalMatrix(matrix);
        canvas.drawRect(width - borderWidth, borderWidth, width, height - borderWidth, paint);

        paint.setShader(topGradient);
        matrix.reset();
        topGradient.setLocalMatrix(matrix);
        canvas.drawRect(borderWidth, 0, width - borderWidth, borderWidth, paint);

        paint.setShader(bottomGradient);
        matrix.setTranslate(0, height - borderWidth);
        bottomGradient.setLocalMatrix(matrix);
        canvas.drawRect(borderWidth, height - borderWidth, width - borderWidth, height, paint);

        // Draw corners

        paint.setShader(cornerGradient);

        // Each corner moves the radial center to the inner corner of its square, e.g. (width -
        // borderWidth, borderWidth) for the top right.
        matrix.setTranslate(borderWidth, borderWidth);
        cornerGradient.setLocalMatrix(matrix);
        canvas.drawRect(0, 0, borderWidth, borderWidth, paint);

        matrix.setTranslate(width - borderWidth, borderWidth);
        cornerGradient.setLocalMatrix(matrix);
        canvas.drawRect(width - borderWidth, 0, width, borderWidth, paint);

        matrix.setTranslate(borderWidth, height - borderWidth);
        cornerGradient.setLocalMatrix(matrix);
        canvas.drawRect(0, height - borderWidth, borderWidth, height, paint);

        matrix.setTranslate(width - borderWidth, height - borderWidth);
        cornerGradient.setLocalMatrix(matrix);
        canvas.drawRect(width - borderWidth, height - borderWidth, width, height, paint);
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
