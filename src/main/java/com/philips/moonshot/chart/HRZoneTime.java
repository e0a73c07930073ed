/*
 * A horizontal row that shows a color swatch, a name, a minutes number and a minutes label. Each
 * constructor inflates the row's layout into the view itself and binds the child views with
 * ButterFork. The public setters then write straight into those views. The orientation is fixed:
 * the override of setOrientation throws.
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
public class HRZoneTime extends LinearLayout {

    @Bind("hr_zone_color")
    ImageView color;
    @Bind("hr_zone_name")
    TextView name;
    @Bind("hr_zone_minutes_number")
    TextView minutesNumber;
    @Bind("hr_zone_minutes_text")
    TextView minutesText;

    public HRZoneTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public HRZoneTime(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HRZoneTime(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // Inflation must come before binding, so the views exist when ButterFork looks them up.
        LayoutInflater.from(context).inflate(R.layout.hr_zone_time, this);
        ButterFork.bind(this);
        // Goes to the superclass because this class's own setOrientation always throws.
        super.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Not supported operation");
    }

    /**
     * mutate keeps the color change from reaching other views that share the same background
     * drawable; the background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    public void setColor(int colorValue) {
        ((GradientDrawable) color.getBackground().mutate()).setColor(colorValue);
    }

    public void setName(String hrName) {
        name.setText(hrName);
    }

    public void setMinutesNumber(String value) {
        minutesNumber.setText(value);
    }

    public void setMinutesString(String valueTitle) {
        minutesText.setText(valueTitle);
    }

}
