/*
 * Simple circular sign whose fill and stroke colors follow a progress value. The constructor sets
 * white text once. Each setProgress call first lets the base class store the value, then picks the
 * matching background and stroke colors and switches the progress display on or off.
 */
package com.philips.moonshot.common.ui.sign.standard.complex.concrete;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

public class FeedbackSignView extends SignView {

    public FeedbackSignView(final Context context) {
        this(context, null);
    }

    public FeedbackSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOnBackground(false);
        setFontColorResId(R.color.philips_white);
    }

    @Override
    public void setProgress(final Float progress) {
        super.setProgress(progress);
        // A null progress means there is no value to show: dark blue fill, its faint stroke, and
        // the progress display turned off.
        if (progress == null) {
            setBackgroundColorResId(R.color.philips_very_dark_blue);
            setStrokeColorResId(R.color.philips_very_dark_blue_alpha_15);
            setProgressEnabled(false);
        } else {
            // Thresholds: below 0.5 is red, 0.5 through 0.95 inclusive is orange, above 0.95 is
            // green. For example, 0.95 stays orange while 0.951 turns green. Any non-null value
            // turns the progress display on.
            if (progress < 0.5) {
                setBackgroundColorResId(R.color.sign_view_feedback_red);
                setStrokeColorResId(R.color.sign_view_feedback_red_alpha_15);
            } else if (progress <= 0.95) {
                setBackgroundColorResId(R.color.sign_view_feedback_orange);
                setStrokeColorResId(R.color.sign_view_feedback_orange_alpha_15);
            } else {
                setBackgroundColorResId(R.color.sign_view_feedback_green);
                setStrokeColorResId(R.color.sign_view_feedback_green_alpha_15);
            }
            setProgressEnabled(true);
        }
    }
}
