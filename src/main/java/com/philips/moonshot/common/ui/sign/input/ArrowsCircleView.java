/*
 * Draws the shaded circle of CircleView and then two black triangles on top, one pointing up and
 * one down, for the dial's rotatable select button.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.philips.moonshot.R;

public class ArrowsCircleView extends CircleView {
    Paint paint = new Paint();
    Path path = new Path();

    public ArrowsCircleView(Context context) {
        this(context, null);
    }

    public ArrowsCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowsCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.philips_black));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // A quarter of the smaller side: in a 100 px square each arrow is 25 px wide, the bases
        // sit 3.75 px from the centre, and each tip lies 15 px beyond its base.
        float arrowSize = Math.min(getWidth(), getHeight()) * 0.25f;
        float arrowsDistance = arrowSize * 0.15f;

        // One base sits below the centre and points down, the other sits above and points up, so
        // the arrows point away from each other.
        drawArrow(canvas, centerX, centerY + arrowsDistance, arrowSize, true);
        drawArrow(canvas, centerX, centerY - arrowsDistance, arrowSize, false);
    }

    protected void drawArrow(Canvas canvas, float centerX, float centerY, float arrowWidth, boolean pointDown) {
        // One path is reused for both arrows, so it is cleared before each triangle.
        path.reset();
        path.moveTo(centerX - (arrowWidth / 2), centerY);
        path.lineTo(centerX, centerY + (pointDown ? 1 : -1) * (arrowWidth * 0.6f));
        path.lineTo(centerX + (arrowWidth / 2), centerY);
        path.close();
        canvas.drawPath(path, paint);
    }
}
