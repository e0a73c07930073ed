/*
 * Shows a value and a unit label centered over the seek bar thumb. The constructor centers the
 * content, inflates the pin layout into this view and binds its two text views. After that,
 * setValue and the setMetric overloads only change their text.
 */
package com.philips.moonshot.my_target.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

/**
 * Pin shown over the seek bar's slider thumb.
 */
public class SliderThumbPinView extends RelativeLayout {

    @InjectView(R.id.slider_thumb_metric)
    TextView metric;

    @InjectView(R.id.slider_thumb_value)
    TextView value;

    public SliderThumbPinView(Context context) {
        this(context, null);
    }

    public SliderThumbPinView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // Goes through super because the override below always throws, which keeps the content
        // centered.
        super.setGravity(Gravity.CENTER);
        init(context);
    }

    @Override
    public final void setGravity(int gravity) {
        throw new UnsupportedOperationException("You can't set gravity for this view.");
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_slider_thumb_pin, this);
        ButterKnife.inject(this);
    }

    public void setValue(final CharSequence value) {
        this.value.setText(value);
    }

    public void setMetric(final CharSequence metric) { this.metric.setText(metric); }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setMetric(final int metricResId) {
        this.metric.setText(metricResId);
    }
}
