/*
 * A horizontal row that shows a color swatch, a name, a percentage and an hours number, plus an
 * hours label view. Each constructor inflates the layout into the view itself and binds the five
 * child views with ButterFork; the setters write to them directly. hoursLabel is bound but has no
 * setter here. The orientation is locked, because setOrientation always throws.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

@SuppressWarnings("unused")
public class SleepPhaseValues extends LinearLayout {

    @Bind("sleep_phase_color")
    ImageView color;
    @Bind("sleep_phase_name")
    TextView name;
    @Bind("sleep_phase_percentage")
    TextView percentage;
    @Bind("sleep_phase_hours_number")
    TextView hoursNumber;
    @Bind("sleep_phase_hours_label")
    TextView hoursLabel;

    public SleepPhaseValues(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SleepPhaseValues(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepPhaseValues(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sleep_phase_value, this);
        ButterFork.bind(this);
        // Must use the superclass method, since this class's override throws.
        super.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Not supported operation");
    }

    /**
     * mutate gives this view its own drawable state, so recoloring does not reach other users of
     * the same background. The background must be a GradientDrawable, or the cast throws.
     */
    public void setColor(int colorValue) {
        ((GradientDrawable) color.getBackground().mutate()).setColor(colorValue);
    }

    public void setName(String phaseName) {
        name.setText(phaseName);
    }

    public void setPercentage(String value) {
        percentage.setText(value);
    }

    public void setHoursNumber(String number) {
        hoursNumber.setText(number);
    }

}
