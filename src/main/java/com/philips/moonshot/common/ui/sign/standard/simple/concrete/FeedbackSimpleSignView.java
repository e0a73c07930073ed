/*
 * Simple sign whose fill color follows a progress value. The base class ignores progress, so only
 * this override reacts to it.
 */
package com.philips.moonshot.common.ui.sign.standard.simple.concrete;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.simple.SimpleSignView;

public class FeedbackSimpleSignView extends SimpleSignView {

    public FeedbackSimpleSignView(final Context context) {
        this(context, null);
    }

    public FeedbackSimpleSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackSimpleSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public void setProgress(Float progress) {
        super.setProgress(progress);
        // Null gives dark blue. Below 0.5 is red, 0.5 to 0.95 inclusive is orange, above 0.95 is
        // green. No stroke is set, so the ring is always the chosen fill at 20% alpha, for example
        // red fill with a red ring.
        if (progress == null) {
            setBackgroundColorResId(R.color.philips_very_dark_blue);
        } else {
            if (progress < 0.5) {
                setBackgroundColorResId(R.color.sign_view_feedback_red);
            } else if (progress <= 0.95) {
                setBackgroundColorResId(R.color.sign_view_feedback_orange);
            } else {
                setBackgroundColorResId(R.color.sign_view_feedback_green);
            }
        }
    }
}
