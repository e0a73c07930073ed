/*
 * Simple sign for data streams: white fill, a faint dark blue ring and dark blue text drawn in an
 * icon font at 40% of the badge size.
 */
package com.philips.moonshot.common.ui.sign.standard.simple.concrete;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.simple.SimpleSignView;

public class DataStreamSimpleSignView extends SimpleSignView {

    public DataStreamSimpleSignView(final Context context) {
        this(context, null);
    }

    public DataStreamSimpleSignView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataStreamSimpleSignView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColorResId(R.color.philips_white);
        // The stroke must be set after the background, because setBackgroundColorResId overwrites
        // the stroke with its own derived color.
        setStrokeColorResId(R.color.philips_very_dark_blue_alpha_15);
        setFontColorResId(R.color.philips_very_dark_blue);
        setFontPathResId(R.string.icon_moonshot_icon_font_ttf);
        setFontRelativeSize(0.4f);
    }
}
