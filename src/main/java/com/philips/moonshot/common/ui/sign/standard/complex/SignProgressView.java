/*
 * Draws a sign's progress arc and the pointer at its end, sized from the smaller of the view's
 * width and height. Setters store a value and invalidate, and onDraw reads the fields on each
 * pass. The arc sweeps clockwise from the bottom and stops at one full turn, while the pointer
 * turns by the raw progress, so values above 1 keep moving it around the ring.
 */
package com.philips.moonshot.common.ui.sign.standard.complex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;

public class SignProgressView extends View {
    protected float progressValue = 0;

    protected float strokeWidthRatio = 0.03f;
    /**
     * Pointer and shadow diameters as fractions of the smaller dimension; SignView changes both
     * through setMode.
     */
    protected float pointWidth = 0.10f;
    protected float pointShadowWidth = 0.15f;
    /**
     * Gap from the view edge to the outer edge of the arc stroke, also a fraction of the smaller
     * dimension.
     */
    protected float ringInsetRatio = 0.0425f;

    protected boolean showProgress = true;
    protected boolean showProgressPointer = true;

    protected Paint arcPaint;
    protected Paint shadowPaint;
    protected Paint pointPaint;
    protected RadialGradient shadowGradient;

    protected RectF arcBounds = new RectF();
    Matrix shaderMatrix = new Matrix();

    public SignProgressView(Context context) {
        this(context, null);
    }

    public SignProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        arcPaint = createPaint(R.color.philips_white, Paint.Style.STROKE);
        pointPaint = createPaint(R.color.philips_white, Paint.Style.FILL);
        shadowPaint = createPaint(R.color.philips_white, Paint.Style.FILL);

        // A disc of diameter 1 at the origin that onDraw scales to the shadow size. It holds solid
        // shadow out to pointWidth / pointShadowWidth (about two thirds), then fades to
        // transparent at the rim. The stops use the widths set at construction; the width setters
        // change only the drawn sizes.
        shadowGradient = new RadialGradient(0, 0, 0.5f, new int[]{getResources().getColor(R.color.philips_black_alpha_30), getResources().getColor(R.color.philips_black_alpha_30), 0}, new float[]{0f, pointWidth / pointShadowWidth, 1f}, Shader.TileMode.CLAMP);
        shadowPaint.setShader(shadowGradient);
    }

    protected Paint createPaint(final int colorRes, Paint.Style style) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setColor(getResources().getColor(colorRes));
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // measure sizes for the progress arc and pointer
        float drawSize = Math.min(getWidth(), getHeight());
        float drawWidth = drawSize;
        float drawHeight = drawSize;
        float drawCenterX = getWidth() / 2f;
        float drawCenterY = getHeight() / 2f;
        // Distance from the edge to the stroke center, which is also the pointer's radius. On a
        // 200 px square this is 200 * (0.015 + 0.0425) = 11.5 px, giving a radius of 88.5 px.
        float arcInset = drawSize * (strokeWidthRatio / 2f + ringInsetRatio);
        float strokeWidth = drawSize * strokeWidthRatio;

        // draw progress
        arcPaint.setStrokeWidth(strokeWidth);
        // Turning 90 degrees about the center moves angle 0 to the bottom for both the arc and the
        // pointer; this save and the next are undone by the two restores at the end.
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        canvas.rotate(90f, getWidth() / 2f, getHeight() / 2f);
        if (showProgress) {
            arcBounds.set(arcInset, arcInset, drawWidth - arcInset, drawHeight - arcInset);

            // clear paint values that could have been set by another draw method
            arcPaint.setShader(null);

            // Example: progress 1.25 draws a full circle here, while the pointer below turns 450
            // degrees, a quarter turn past the start.
            canvas.drawArc(arcBounds, 0, Math.min(progressValue, 1.0f) * 360, false, arcPaint);
        }

        // draw point and point shadow
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        canvas.translate(drawCenterX, drawCenterY);
        canvas.rotate(progressValue * 360);
        canvas.translate(drawWidth / 2f - arcInset, 0);

        if (showProgressPointer) {
            float pointShadowSize = drawSize * pointShadowWidth;
            float pointSize = drawSize * pointWidth / 2f;

            // Scaling the unit gradient by pointShadowSize matches its rim to the circle drawn
            // next; at 200 px the shadow is 30 px across and the pointer radius is 10 px.
            shaderMatrix.setScale(pointShadowSize, pointShadowSize);
            shadowGradient.setLocalMatrix(shaderMatrix);
            canvas.drawCircle(0, 0, pointShadowSize / 2f, shadowPaint);
            canvas.drawCircle(0, 0, pointSize, pointPaint);
        } else if (showProgress) {
            // no pointer, just a round cap at the end of the arc
            canvas.drawCircle(0, 0, strokeWidth / 2f, pointPaint);

        }
        canvas.restore();
        canvas.restore();
    }

    public void setProgressValue(float progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }

    public void setShowProgressPointer(boolean showProgressPointer) {
        this.showProgressPointer = showProgressPointer;
        invalidate();
    }

    public void setPointWidth(float pointWidth) {
        this.pointWidth = pointWidth;
        invalidate();
    }

    public void setPointShadowWidth(float pointShadowWidth) {
        this.pointShadowWidth = pointShadowWidth;
        invalidate();
    }
}
