package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ScalableTextView extends TextView {
    /**
     * Field initialisers run after the superclass constructor, so this holds the size set by XML
     * attributes or the style.
     */
    private float defaultTextSize = getTextSize();

    public ScalableTextView(Context context) {
        this(context, null);
    }

    public ScalableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width to fit into, the view falls back to ordinary measuring.
        if (MeasureSpec.getSize(widthMeasureSpec) > 0) {
            fitTextToBounds(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A new layout pass refits the text size to the new content.
        requestLayout();
    }

    private void fitTextToBounds(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        // With one max line this is 0, which makes fitsWithin and measureContent fit by width
        // only; otherwise they fit by height with wrapping.
        int height = getMaxLines() != 1 ? MeasureSpec.getSize(heightMeasureSpec) : width;
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Each pass restarts from the original size, so shorter text can grow back.
        float textSize = defaultTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        measureContent(width, height);
        // Shrink the text by 1dp per step, but not below 20px, until it fits
        while (!fitsWithin(width, height) && textSize > 20F) {
            // Example: from 40px at density 2, the sizes go 38, 36 and so on, stopping at the
            // first that fits or at 20.
            textSize = Math.max(20F, textSize - dipToPx(1));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            measureContent(width, height);
        }
        // Reports at least the spec sizes, so the view fills its given area even when the text is
        // smaller.
        setMeasuredDimension(
                Math.max(getMeasuredWidth(), MeasureSpec.getSize(widthMeasureSpec)),
                Math.max(getMeasuredHeight(), MeasureSpec.getSize(heightMeasureSpec))
        );
    }

    private boolean fitsWithin(int targetWidth, int targetHeight) {
        boolean fits;
        if (targetHeight == 0) {
            fits = getMeasuredWidth() <= targetWidth;
        } else {
            fits = getMeasuredHeight() <= targetHeight;
        }
        return fits;
    }

    private void measureContent(int targetWidth, int targetHeight) {
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Height 0 measures with unbounded width to get the single-line width; otherwise the width
        // is capped at the target, so the text wraps and the height grows.
        final int widthSpec = targetHeight == 0 ?
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) :
                MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    private float dipToPx(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

}
