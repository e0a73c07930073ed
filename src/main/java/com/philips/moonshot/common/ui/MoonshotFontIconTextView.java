/*
 * TextView that centres its content and, in both constructors, applies the icon font named by
 * R.string.icon_moonshot_icon_font_ttf through Calligraphy.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.philips.moonshot.R;

public class MoonshotFontIconTextView extends TextView {

    public MoonshotFontIconTextView(Context context) {
        super(context);
        initView();
    }

    public MoonshotFontIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        uk.co.chrisjenx.calligraphy.CalligraphyUtils.applyFontToTextView(getContext(), this, getContext().getString(R.string.icon_moonshot_icon_font_ttf));
    }

    /**
     * Overload taking a boxed resource id: null leaves the current text, otherwise the string
     * resource is shown.
     */
    public void setText(final Integer resId) {
        if (resId != null) {
            super.setText(resId.intValue());
        }
    }
}
