/*
 * RelativeLayout that measures itself as a square whose side is the smaller of the two offered
 * sizes.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(final Context context) {
        super(context);
    }

    public SquareRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int initialWidth = MeasureSpec.getSize(widthMeasureSpec);
        int initialHeight = MeasureSpec.getSize(heightMeasureSpec);

        int minResult = Math.min(initialWidth, initialHeight);

        int finalWidth = MeasureSpec.makeMeasureSpec(minResult, MeasureSpec.getMode(widthMeasureSpec));
        int finalHeight = MeasureSpec.makeMeasureSpec(minResult, MeasureSpec.getMode(heightMeasureSpec));

        super.onMeasure(finalWidth, finalHeight);
    }
}
