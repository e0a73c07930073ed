/*
 * Shows an insight card, optionally with a row of labeled signs, set up once by the
 * InsightCardFormat given to the constructor. The format's layout is inflated, its size applied,
 * and the title and sign container rebound. When the format has a sign factory, the row is filled
 * with signCount equal-width signs in a light, white label style. Formats without a factory, such
 * as I_C4, get no signs built at all. Signs are read back by index through addSpace.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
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
import com.philips.moonshot.common.ui.sign.standard.complex.concrete.InsightSignView;
import com.philips.moonshot.common.ui.sign.standard.simple.concrete.InsightSimpleSignView;

public class InsightNewsfeedCardView extends NewsfeedCardView {
    private InsightCardFormat cardFormat;
    @InjectView(R.id.generic_card_sign_view_container) @Optional LinearLayout signViewContainer;
    @InjectView(R.id.generic_card_title) @Optional TextView titleTextView;

    public InsightNewsfeedCardView(Context context, InsightCardFormat cardFormat) {
        super(context);
        setCardFormat(cardFormat);
    }

    public InsightCardFormat getCardFormat() {
        return cardFormat;
    }

    /**
     * Does nothing when the layout has no title view.
     */
    public void setTitleText(Spanned body) {
        if (titleTextView != null) {
            titleTextView.setText(body);
        }
    }

    private void setCardFormat(InsightCardFormat cardFormat) {
        // The field starts null, so the constructor's call, the only one here, always inflates for
        // a non-null format.
        if (this.cardFormat != cardFormat) {
            this.cardFormat = cardFormat;

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View newContentView = layoutInflater.inflate(cardFormat.layoutRes, this, false);

            setCardSize(cardFormat.cardStyle);
            setContentView(newContentView);
            ButterKnife.inject(this);
            // Skipping initView for a null factory means the factory is never called, and the
            // container keeps whatever the layout supplied.
            if (cardFormat.signFactory != null) {
                initView();
            }
        }
    }

    private void initView() {
        signViewContainer.removeAllViews();

        // Unlike the feedback card, the margin here is one fixed dimension for every format rather
        // than a per-format resource.
        int margin = getResources().getDimensionPixelSize(R.dimen.newsfeed_feedback_card_margin);

        for (int i = 0; i < cardFormat.signCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);

            // Outer edges get 0 and inner edges get the margin. For I_C2 with margin m, sign 0
            // gets (0, m) and sign 1 gets (m, 0), leaving a 2m gap between them.
            int marginLeft = (i == 0) ? 0 : margin;
            int marginRight = (i == cardFormat.signCount - 1) ? 0 : margin;
            params.setMargins(marginLeft, 0, marginRight, 0);

            // I_C1 and I_C2 build InsightSignView signs, and I_C3 builds InsightSimpleSignView
            // signs.
            SignWithLabelView signView = cardFormat.signFactory.createSignView(getContext());
            signView.setLabelFontPathResId(R.string.font_centrale_sans_light_otf);
            signView.setLabelFontSizeResId(R.dimen.newsfeed_small_font_size);
            signView.setLabelFontColorResId(R.color.philips_white);

            signViewContainer.addView(signView, params);
        }
    }

    @Override int getViewType() {
        return cardFormat.layoutRes;
    }

    /**
     * The index runs from 0 to signCount - 1. An out-of-range index returns null through
     * getChildAt.
     */
    public LabeledSign addSpace(int position) {
        return (LabeledSign) signViewContainer.getChildAt(position);
    }

    interface InsightSignFactory {
        SignWithLabelView createSignView(Context context);
    }

    public enum InsightCardFormat {
        I_C1(R.layout.newsfeed_insight_card_i_c1, CardSize.FEEDBACK_1, 1, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new InsightSignView(context));
            return view;
        }),
        I_C2(R.layout.newsfeed_insight_card_i_c2, CardSize.FEEDBACK_2, 2, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new InsightSignView(context));
            return view;
        }),
        I_C3(R.layout.newsfeed_insight_card_i_c3, CardSize.FEEDBACK_3, 3, context -> {
            SignWithLabelView view = new SignWithLabelView<>(context);
            view.setSignView(new InsightSimpleSignView(context));
            return view;
        }),
        /**
         * No factory and a count of 0, so setCardFormat never builds a sign row for this format.
         */
        I_C4(R.layout.newsfeed_insight_card_i_c4, CardSize.FEEDBACK_1, 0, null);

        @LayoutRes public final int layoutRes;
        public final CardSize cardStyle;
        public final int signCount;
        public final InsightSignFactory signFactory;

        InsightCardFormat(@LayoutRes int layoutRes, CardSize cardStyle, int signCount, InsightNewsfeedCardView.InsightSignFactory signFactory) {
            this.layoutRes = layoutRes;
            this.cardStyle = cardStyle;
            this.signCount = signCount;
            this.signFactory = signFactory;
        }

        /**
         * Each constant has its own layout, so the lookup is one-to-one; unknown ids throw
         * IllegalArgumentException.
         */
        public static InsightCardFormat fromLayoutRes(int layoutRes) {
            for (InsightNewsfeedCardView.InsightCardFormat cardFormat : values()) {
                if (cardFormat.layoutRes == layoutRes) {
                    return cardFormat;
                }
            }

            throw new IllegalArgumentException("Unexpected resource id for card format");
        }

        /**
         * Counts 1, 2 and 3 give I_C1 through I_C3, and 0 gives I_C4. Any other count throws with
         * the count in the message.
         */
        public static InsightCardFormat fromSignCount(int signCount) {
            for (InsightCardFormat cardFormat : values()) {
                if (cardFormat.signCount == signCount) {
                    return cardFormat;
                }
            }

            throw new IllegalArgumentException("Unexpected number of signs for card format (" + signCount + ")");
        }
    }
}
