/*
 * Draws a circle that fades from black at the centre to transparent at the edge, covered by a
 * slightly smaller white disc so only a shaded rim shows. The gradient is built once with radius 1
 * at the origin and is fitted to the view's size on each draw.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

	private Paint shaderPaint;
	private Paint dotPaint;
	private RadialGradient gradient;

	Matrix shaderMatrix;

	public CircleView(Context context) {
		this(context, null);
	}

	public CircleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		shaderPaint = new Paint();
		dotPaint = new Paint();
		shaderMatrix = new Matrix();

		gradient = new RadialGradient(0, 0, 1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP);
		shaderPaint.setShader(gradient);

		dotPaint.setColor(Color.WHITE);
		dotPaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float width = (float) getWidth();
		float height = (float) getHeight();
		float size = Math.min(width, height);
		float centerX = width / 2f;
		float centerY = height / 2f;
		float radius = size / 2;
		// The white disc keeps 0.858 of the outer radius: in a 100 x 80 view the radius is 40 and
		// the disc's radius 34.32, leaving a 5.68 px rim.
		float dotRadiusRatio = 0.142f;

		// Scaling and then translating turn the unit gradient into one of this circle's radius
		// around its centre; the reset stops the transforms of earlier draws from stacking.
		shaderMatrix.reset();
		shaderMatrix.postScale(radius, radius);
		shaderMatrix.postTranslate(centerX, centerY);
		gradient.setLocalMatrix(shaderMatrix);

		// draw gradient
		canvas.drawCircle(centerX, centerY, radius, shaderPaint);
		// draw white dot
		canvas.drawCircle(centerX, centerY, radius - (dotRadiusRatio * radius), dotPaint);
	}
}
