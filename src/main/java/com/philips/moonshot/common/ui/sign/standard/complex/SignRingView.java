/*
 * Draws the static ring behind a sign: a filled disc, a stroked band around it, an optional soft
 * outer shadow and an optional sweep-gradient band just inside the stroked band. onDraw takes the
 * shadow width off each side of the smaller view dimension and derives every other size from what
 * is left. It places the origin-centered shaders on the view center through local matrices.
 * SignView reads shadowRatio and ringWidthRatio to place its other children.
 */
package com.philips.moonshot.common.ui.sign.standard.complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

import com.philips.moonshot.R;

public class SignRingView extends View {
    protected Paint backgroundPaint;
    protected Paint strokePaint;
    protected Paint gradientPaint;
    protected Paint shadowArcPaint;
    protected RadialGradient shadowGradient;
    protected SweepGradient ringGradient;

    /**
     * Shadow width per side as a fraction of drawSize, with 0 skipping the shadow; the three
     * ratios below are fractions of the size inside the shadow.
     */
    protected float shadowRatio = 0.05f;
    protected float ringWidthRatio = 0.04f;
    protected float gradientWidthRatio = 0.03f;
    protected float gradientInsetRatio = 0.00250f;

    protected Matrix shadowMatrix = new Matrix();
    protected Matrix gradientMatrix = new Matrix();

    public SignRingView(Context context) {
        super(context);
        initPaints();
    }

    protected Paint createPaint(final int colorRes, Paint.Style style) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(getResources().getColor(colorRes));
        return paint;
    }

    /**
     * Null or unequal arrays clear ringGradient, which stops onDraw from drawing the band.
     * Otherwise each resource is turned into a color and the gradient is built around the origin
     * for onDraw to position.
     */
    public void setRingGradient(int[] colors, float[] segments) {
        if (colors != null && segments != null && (colors.length == segments.length)) {
            int[] rgbColorValues = new int[colors.length];
            for (int ii = 0; ii < colors.length; ii++) {
                rgbColorValues[ii] = getResources().getColor(colors[ii]);
            }

            ringGradient = new SweepGradient(0, 0, rgbColorValues, segments);
            gradientPaint.setShader(ringGradient);
            invalidate();
        } else {
            ringGradient = null;
            invalidate();
        }
    }

    protected void initPaints() {
        backgroundPaint = createPaint(R.color.philips_very_dark_blue, Paint.Style.FILL);
        strokePaint = createPaint(R.color.philips_white_alpha_15, Paint.Style.STROKE);
        shadowArcPaint = createPaint(R.color.white, Paint.Style.STROKE);
        gradientPaint = createPaint(R.color.white, Paint.Style.STROKE);

        // Unit-radius gradient that is transparent up to 1 - 2 * shadowRatio (0.9), then shows the
        // translucent color fading out at the rim. Scaled to drawSize / 2, the color starts
        // exactly at the shadow band's inner edge.
        shadowGradient = new RadialGradient(0, 0, 1.0f, new int[]{0, 0, getResources().getColor(R.color.philips_very_dark_blue_alpha_15), 0},
                new float[]{0f, 1f - shadowRatio * 2, 1f - shadowRatio * 2, 1}, Shader.TileMode.CLAMP);

        shadowArcPaint.setShader(shadowGradient);

        setDrawingCacheEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // measure the sizes of the shadow, ring and gradient
        float drawSize = Math.min(getHeight(), getWidth());
        float drawCenterX = getWidth() / 2f, drawCenterY = getHeight() / 2f;

        // Example, 200 px: shadowWidth 10, innerDrawSize 180, ringWidth 7.2, gradientWidth 5.4,
        // ringRadius 82.8, gradientRadius 80.1, gradientInset 0.45.
        float shadowWidth = shadowRatio * drawSize;

        float innerDrawSize = drawSize - shadowWidth * 2;

        float ringWidth = ringWidthRatio * innerDrawSize;
        float gradientWidth = gradientWidthRatio * innerDrawSize;

        float ringRadius = innerDrawSize / 2f - ringWidth;
        float gradientRadius = ringRadius - gradientWidth / 2f;
        float gradientInset = innerDrawSize * gradientInsetRatio;

        canvas.drawCircle(drawCenterX, drawCenterY, ringRadius, backgroundPaint);

        strokePaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(drawCenterX, drawCenterY, innerDrawSize / 2f - ringWidth / 2f, strokePaint);

        if (shadowRatio > 0) {
            shadowMatrix.reset();
            shadowMatrix.preTranslate(drawCenterX, drawCenterY);
            // preScale after preTranslate applies the scale first, giving a circle of radius
            // drawSize / 2 on the view center.
            shadowMatrix.preScale(drawSize / 2f, drawSize / 2f);
            shadowGradient.setLocalMatrix(shadowMatrix);

            shadowArcPaint.setStrokeWidth(shadowWidth);
            canvas.drawCircle(drawCenterX, drawCenterY, drawSize / 2f - shadowWidth / 2f, shadowArcPaint);
        }

        if (ringGradient != null) {
            gradientMatrix.reset();
            gradientMatrix.preTranslate(drawCenterX, drawCenterY);
            // 90 degrees puts gradient position 0 at the bottom, where the progress arc starts.
            gradientMatrix.preRotate(90f);
            ringGradient.setLocalMatrix(gradientMatrix);

            gradientPaint.setStrokeWidth(gradientWidth);
            // In the example the band spans about 77 to 82.4 px, just inside the stroked band,
            // whose inner edge is ringRadius 82.8.
            canvas.drawCircle(drawCenterX, drawCenterY, gradientRadius - gradientInset, gradientPaint);
        }

        super.dispatchDraw(canvas);
    }

    public void setBackgroundColorRes(int colorRes) {
        backgroundPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    public void setStrokeColor(int colorRes) {
        strokePaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        shadowRatio = shadowEnabled ? 0.05f : 0f;
        invalidate();
    }
}
