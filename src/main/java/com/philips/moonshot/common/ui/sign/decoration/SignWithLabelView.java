/*
 * Stacks a sign view above a text label in a vertical layout and forwards each sign call to that
 * sign. The label is built in the constructor. setSignView inserts the sign above it, and until
 * then each delegating setter does nothing. Layout weights give the sign four parts of the height
 * and the label one, unless setLabelToSignRatio changes the sign's share.
 */
package com.philips.moonshot.common.ui.sign.decoration;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.moonshot.common.ui.sign.standard.SignControl;

public class SignWithLabelView<T extends SignControl> extends LinearLayout implements LabeledSign {

    /**
     * The current sign; it must also be a View, since setSignView casts it to one.
     */
    protected T sign;
    protected TextView label;

    public SignWithLabelView(Context context) {
        this(context, null);
    }

    public SignWithLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignWithLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);

        label = new TextView(context);
        label.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        label.setGravity(Gravity.CENTER);

        // Weight 1 with zero height, so the label's height comes from its share of the weights,
        // not from its text.
        addView(label, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setSignView(T sign) {
        this.sign = sign;

        // A second child can only be an earlier sign at index 0, so it is dropped first; this
        // keeps a single sign above the label.
        if (this.getChildCount() > 1) {
            this.removeView(this.getChildAt(0));
        }

        // Weight 4 against the label's 1: in a 500 px tall view the sign gets 400 px and the label
        // 100 px.
        this.addView((View)sign, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 4));

    }

    @Override
    public void setLabel(String text) {
        // The label exists from construction, so its text is kept whether or not a sign is set.
        label.setText(text);
    }

    /**
     * Sets the sign's weight while the label keeps weight 1, so a ratio of 3 gives the sign three
     * quarters of the height; ignored before a sign is set.
     */
    public void setLabelToSignRatio(int ratio) {
        if (sign != null) {
            ((LinearLayout.LayoutParams) ((View)sign).getLayoutParams()).weight = ratio;
            requestLayout();
        }
    }

    public void setLabelFontPathResId(int resId) {
        // The string resource holds the path of a font file inside the app assets.
        label.setTypeface(Typeface.createFromAsset(getResources().getAssets(), getResources().getString(resId)));
    }

    public void setLabelFontSizeResId(int resId) {
        // The dimension is passed as pixels, so the text size is not scaled again by density.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(resId));
    }

    public void setLabelFontColorResId(int resId) {
        label.setTextColor(getResources().getColor(resId));
    }

    @Override
    public void setSignSymbol(String symbol) {
        if (sign != null) {
            sign.setSignSymbol(symbol);
        }
    }

    @Override
    public void setMajorText(String text) {
        if (sign != null) {
            sign.setMajorText(text);
        }
    }

    @Override
    public void setMinorText(String text) {
        if (sign != null) {
            sign.setMinorText(text);
        }
    }

    @Override
    public void setProgress(Float progress) {
        if (sign != null) {
            sign.setProgress(progress);
        }
    }

    @Override
    public void setSize(SignControl.SignSize size) {
        if (sign != null) {
            sign.setSize(size);
        }
    }

    @Override
    public void setBackgroundColorResId(int colorResId) {
        if (sign != null) {
            sign.setBackgroundColorResId(colorResId);
        }
    }

    @Override
    public void setStrokeColorResId(int colorResId) {
        if (sign != null) {
            sign.setStrokeColorResId(colorResId);
        }
    }

    @Override
    public void setFontColorResId(int colorResId) {
        if (sign != null) {
            sign.setFontColorResId(colorResId);
        }
    }
}
