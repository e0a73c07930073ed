/*
 * Shows one text glyph centred in a frame filled from the icon circle layout, and sizes the glyph
 * to the frame. The layout is inflated into this view before binding, so the icon view exists by
 * the end of construction.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class IconCircleView extends FrameLayout {

    @InjectView(R.id.circle_view_icon)
    TextView iconTextView;

    public IconCircleView(Context context) {
        this(context, null);
    }

    public IconCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.icon_circle_view, this);

        ButterKnife.inject(this);
    }

    public void setText(int resid) {
        iconTextView.setText(resid);
    }

    public void setText(CharSequence text) {
        iconTextView.setText(text);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Text height is 40% of the smaller side in pixels, so a 70 x 70 button gets 28 px text;
        // each resize sets it again.
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(w, h) * 0.4f);
    }
}
