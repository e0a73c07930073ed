/*
 * Pairs a SignView with a styled label and gives callers one place to drive both. The constructor
 * installs a fresh SignView and fixes the label's colour, font, size and accessibility text. Most
 * other methods forward to that sign. The label's fade has one extra rule: a cancelled fade still
 * ends at its requested alpha.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

/**
 * {@link SignWithLabelView} with Dashboard specific customizations.
 */
public class DashboardSignWithLabelView extends SignWithLabelView<SignView> {


    public DashboardSignWithLabelView(Context context) {
        this(context, null);
    }

    public DashboardSignWithLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attrs and a style of 0. The sign must be set
     * here, because every setter below forwards to it.
     */
    public DashboardSignWithLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSignView(new SignView(context));

        setLabelFontColorResId(R.color.philips_white);
        setLabelFontPathResId(R.string.font_centrale_sans_x_bold_otf);
        setLabelFontSizeResId(R.dimen.dashboard_sign_label_font_size);
        setLabelToSignRatio(6);

        // Gives screen readers a fixed description for the label, whatever text it later shows.
        label.setContentDescription(context.getResources().
                getString(R.string.dashboard_content_desc_sign_label));
    }

    /**
     * Builds a new RectF from the sign's bounds, which are relative to the sign's parent. Callers
     * may offset or change the result without touching the view.
     */
    public RectF getSignPosition() {
        return new RectF(sign.getLeft(), sign.getTop(), sign.getRight(), sign.getBottom());
    }

    /**
     * Without animation the alpha is applied at once. With animation, the cancel listener snaps
     * the label to the target alpha. For example, a fade to 0.5 cancelled by resetAnimation midway
     * still leaves the label at 0.5.
     */
    public void setLabelAlpha(final float alpha, boolean animate) {
        if (animate) {
            label.animate().alpha(alpha).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    label.setAlpha(alpha);
                }
            }).start();
        } else {
            label.setAlpha(alpha);
        }
    }

    /**
     * This and the following setters only forward to the sign created in the constructor.
     */
    public void setSignViewOnClickListener(View.OnClickListener listener) {
        sign.setOnClickListener(listener);
    }

    public void setSignViewSymbol(String symbol) {
        sign.setSignSymbol(symbol);
    }

    public void setSignViewMode(SignView.PointerMode mode) {
        sign.setMode(mode);
    }

    public void setSignViewEditButtonEnabled(boolean editEnabled) {
        sign.setEditButtonEnabled(editEnabled);
    }

    public void setOnEditButtonClickListener(View.OnClickListener listener) {
        sign.setOnEditButtonClickListener(listener);
    }

    public void setSignViewProgressEnabled(boolean progressEnabled) {
        sign.setProgressEnabled(progressEnabled);
    }

    /**
     * Cancelling the label's animation fires the cancel listener from setLabelAlpha, so the label
     * jumps to its last requested alpha rather than freezing partway.
     */
    public void resetAnimation() {
        label.animate().cancel();
        sign.cancelAnimations();
    }

    public SignView getSignView() {
        return sign;
    }
}
