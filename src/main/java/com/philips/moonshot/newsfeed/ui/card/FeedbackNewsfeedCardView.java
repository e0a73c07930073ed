/*
 * Shows a feedback card holding a row of labeled signs, laid out from a FeedbackCardFormat.
 * Setting a format inflates its layout, applies its size and rebinds the title and sign container.
 * It then rebuilds the sign row: signCount signs of equal width, each made by the format's factory
 * and given the same label font, size and color. Callers read single signs back by index through
 * addSpace and set the title through setTitleText.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.LayoutRes;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.decoration.LabeledSign;
import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;
import com.philips.moonshot.common.ui.sign.standard.complex.concrete.FeedbackSignView;
import com.philips.moonshot.common.ui.sign.standard.simple.concrete.FeedbackSimpleSignView;

@SuppressWarnings({"SameParameterValue", "UnusedDeclaration"})
public class FeedbackNewsfeedCardView extends NewsfeedCardView {
    private FeedbackCardFormat cardFormat;
    @InjectView(R.id.generic_card_sign_view_container) @Optional LinearLayout signViewContainer;
    @InjectView(R.id.generic_card_title) @Optional TextView titleTextView;

    public FeedbackNewsfeedCardView(Context context, FeedbackCardFormat cardFormat) {
        super(context);
        setCardFormat(cardFormat);
    }

    public FeedbackCardFormat getCardFormat() {
        return cardFormat;
    }

    @Override int getViewType() {
        return cardFormat.layoutRes;
    }

    public void setCardFormat(FeedbackCardFormat cardFormat) {
        // A call with the same format is ignored, so the existing signs and their state survive.
        if (this.cardFormat != cardFormat) {
            this.cardFormat = cardFormat;

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View newContentView = layoutInflater.inflate(cardFormat.layoutRes, this, false);

            setCardSize(cardFormat.cardStyle);
            setContentView(newContentView);
            ButterKnife.inject(this);
            // initView needs the container bound by the line above, so it must run after
            // ButterKnife.inject.
            initView();
        }
    }

    private void initView() {
        // Clears anything the inflated layout put in the container, so afterwards it holds exactly
        // signCount children.
        signViewContainer.removeAllViews();

        // The margin in pixels comes from the format's own dimension: F_C4 uses the small margin
        // resource and the other formats use the regular one.
        int margin = getResources().getDimensionPixelSize(cardFormat.marginRes);
        for (int i = 0; i < cardFormat.signCount; i++) {
            // Outer edges get no margin and inner edges get the margin on both sides. With
            // signCount 3 and margin m, sign 0 is (0, m), sign 1 is (m, m) and sign 2 is (m, 0),
            // so neighbours sit 2m apart. With one sign, both sides are 0.
            int marginLeft = (i == 0) ? 0 : margin;
            int marginRight = (i == cardFormat.signCount - 1) ? 0 : margin;
            // A width of 0 with weight 1 gives every sign an equal share of the container's width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(marginLeft, 0, marginRight, 0);

            // The factory decides the sign type: F_C1 and F_C2 wrap FeedbackSignView, while F_C3
            // and F_C4 wrap FeedbackSimpleSignView.
            SignWithLabelView signView = cardFormat.signFactory.createSignView(getContext());
            signView.setLabelFontPathResId(R.string.font_centrale_sans_bold_otf);
            signView.setLabelFontSizeResId(R.dimen.newsfeed_small_font_size);
            signView.setLabelFontColorResId(R.color.philips_very_dark_blue);

            signViewContainer.addView(signView, params);
        }
    }

    public void setTitleText(Spanned titleText) {
        titleTextView.setText(titleText);
    }

    // Returns the sign at that index, from 0 to signCount - 1. Outside that range getChildAt gives
    // null, and so does this method.
    public LabeledSign addSpace(int position) {
        return (LabeledSign) signViewContainer.getChildAt(position);
    }

    interface FeedbackSignFactory {
        SignWithLabelView createSignView(Context context);
    }

    public enum FeedbackCardFormat {
        F_C1(CardSize.FEEDBACK_1, R.layout.newsfeed_feedback_card_f_c1, R.dimen.newsfeed_feedback_card_margin, 1, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new FeedbackSignView(context));
            return view;
        }),
        F_C2(CardSize.FEEDBACK_2, R.layout.newsfeed_feedback_card_f_c2, R.dimen.newsfeed_feedback_card_margin, 2, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new FeedbackSignView(context));
            return view;
        }),
        F_C3(CardSize.FEEDBACK_3, R.layout.newsfeed_feedback_card_f_c3, R.dimen.newsfeed_feedback_card_margin, 3, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new FeedbackSimpleSignView(context));
            return view;
        }),
        F_C4(CardSize.FEEDBACK_7, R.layout.newsfeed_feedback_card_f_c4, R.dimen.newsfeed_feedback_card_small_margin, 7, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new FeedbackSimpleSignView(context));
            return view;
        });

        public final CardSize cardStyle;
        public final int signCount;
        @LayoutRes public
        final int layoutRes;
        @DimenRes public final int marginRes;
        public final FeedbackSignFactory signFactory;

        FeedbackCardFormat(CardSize cardStyle, @LayoutRes int layoutResId, @DimenRes int marginRes, int signCount, FeedbackSignFactory signFactory) {
            this.cardStyle = cardStyle;
            this.layoutRes = layoutResId;
            this.marginRes = marginRes;
            this.signCount = signCount;
            this.signFactory = signFactory;
        }

        /**
         * Layout ids are distinct across these constants, so each id maps back to exactly one
         * format; unknown ids throw.
         */
        public static FeedbackCardFormat fromLayoutRes(int layoutRes) {
            for (FeedbackCardFormat cardFormat : values()) {
                if (cardFormat.layoutRes == layoutRes) {
                    return cardFormat;
                }
            }

            throw new IllegalArgumentException("Unexpected resource id for card format");
        }

        /**
         * Counts 1, 2, 3 and 7 map to F_C1 through F_C4. Any other count, such as 4, throws
         * IllegalArgumentException with the count in the message.
         */
        public static FeedbackCardFormat fromSignCount(int signCount) {
            for (FeedbackCardFormat cardFormat : values()) {
                if (cardFormat.signCount == signCount) {
                    return cardFormat;
                }
            }

            throw new IllegalArgumentException("Unexpected number of signs for card format (" + signCount + ")");
        }
    }
}
