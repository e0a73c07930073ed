/*
 * Fills an input dial with the discrete-value layout, shows a centre text and draws a dot inside
 * the rim at each given angle. The dots grow from the first to the last, between the minimum and
 * maximum sizes. The setters only store values and don't trigger a redraw.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

import java.util.ArrayList;

public class DiscreteInputSignView extends InputSignView {

    @InjectView(R.id.sign_center_text)
    TextView centerTextView;

    protected ArrayList<Float> anglePoints;
    protected float minPointSize;
    protected float maxPointSize;
    protected Paint dotPaint;

    @Override
    protected void setup() {
        super.setup();
        ButterKnife.inject(this);

        // Assigned here because setup runs from the base constructor, before this class's field
        // initializers, which would overwrite a value set in setup.
        dotPaint = createPaint(R.color.sign_manual_input_circle_stroke, Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base draw leaves the canvas scaled by the show and hide scale, so the dots shrink
        // and grow with the circle.
        super.onDraw(canvas);
        int vw = getWidth();
        int vh = getHeight();
        float centerX = (float) vw / 2f;
        float centerY = (float) vh / 2f;

        if (anglePoints != null) {
            for (int i = 0; i < anglePoints.size(); i++) {
                float angle = anglePoints.get(i);
                // Size grows with the index: four points with sizes 4 and 12 give 6, 8, 10 and 12,
                // so the minimum itself is never drawn.
                float dotSize = minPointSize
                        + (maxPointSize - minPointSize) * (i + 1) / anglePoints.size();

                canvas.save();
                canvas.translate(centerX, centerY);
                canvas.rotate(angle);
                // Each dot sits at the radius minus the stroke width from the centre, along its
                // angle; save and restore keep the transforms from adding up over the loop.
                canvas.translate(radius - strokeWidth, 0);
                canvas.drawCircle(0, 0, dotSize / 2, dotPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public int getContainerViewResId() {
        return R.layout.sign_manual_input_discrete_value;
    }

    public void setCenterText(final String text) {
        centerTextView.setText(text);
    }

    public void setAnglePointsAngles(ArrayList<Float> anglePoints) {
        // The list is stored as given, so later changes to it show on the next draw.
        this.anglePoints = anglePoints;
    }

    public void setMinPointSize(float minPointSize) {
        this.minPointSize = minPointSize;
    }

    public void setMaxPointSize(float maxPointSize) {
        this.maxPointSize = maxPointSize;
    }

    public DiscreteInputSignView(Context context) {
        super(context);
    }
}
