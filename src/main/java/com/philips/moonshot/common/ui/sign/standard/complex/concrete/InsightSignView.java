/*
 * Sign view with fixed colors: white fill, its own stroke and text colors, and the progress
 * display disabled, all set once in the constructor.
 */
package com.philips.moonshot.common.ui.sign.standard.complex.concrete;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

public class InsightSignView extends SignView {

    public InsightSignView(final Context context) {
        this(context, null);
    }

    public InsightSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Nothing in this class changes these settings later, so they hold unless a caller
        // overrides them through the base class setters.
        setProgressEnabled(false);
        setOnBackground(false);

        setBackgroundColorResId(R.color.philips_white);
        setStrokeColorResId(R.color.sign_view_insight_stroke_color);
        setFontColorResId(R.color.sign_view_insight_text_color);
    }
}
