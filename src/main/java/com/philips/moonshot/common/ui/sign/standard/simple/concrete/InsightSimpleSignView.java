/*
 * Simple sign with fixed colors: white fill, its own ring color and its own text color, set once
 * in the constructor.
 */
package com.philips.moonshot.common.ui.sign.standard.simple.concrete;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.simple.SimpleSignView;

public class InsightSimpleSignView extends SimpleSignView {

    public InsightSimpleSignView(final Context context) {
        this(context, null);
    }

    public InsightSimpleSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightSimpleSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColorResId(R.color.philips_white);
        // Called after the background so the chosen ring color replaces the one derived from
        // white.
        setStrokeColorResId(R.color.sign_view_insight_stroke_color);
        setFontColorResId(R.color.sign_view_insight_text_color);
    }
}
