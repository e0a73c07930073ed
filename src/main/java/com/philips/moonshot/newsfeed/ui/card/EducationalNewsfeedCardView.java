/*
 * Shows an educational newsfeed card whose layout and size come from an EducationalCardFormat.
 * Choosing a format inflates that format's layout, applies its card size, installs the layout as
 * content and rebinds the optional title and image views. setTitle and setImage then fill those
 * views when they are present. The view type reported to the base class is the format's layout
 * resource.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.philips.moonshot.R;
import com.philips.moonshot.common.text.MarkdownParser;

public class EducationalNewsfeedCardView extends NewsfeedCardView {
    /**
     * Null until the constructor's call to setCardFormat, so the first non-null format always
     * inflates.
     */
    private EducationalCardFormat cardFormat;
    @InjectView(R.id.generic_card_image) @Optional ImageView imageView;
    @InjectView(R.id.generic_card_title) @Optional TextView titleView;

    public EducationalNewsfeedCardView(Context context, EducationalCardFormat cardFormat) {
        super(context);
        setCardFormat(cardFormat);
    }

    @Override int getViewType() {
        return cardFormat.layoutRes;
    }

    public void setCardFormat(EducationalCardFormat cardFormat) {
        // Passing the current format again does nothing, so the existing views and their content
        // are kept.
        if (this.cardFormat != cardFormat) {
            this.cardFormat = cardFormat;

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View newContentView = layoutInflater.inflate(cardFormat.layoutRes, this, false);

            setCardSize(cardFormat.cardStyle);
            setContentView(newContentView);
            // Binding must come after setContentView so the fields point at the newly inflated
            // views rather than the old ones.
            ButterKnife.inject(this);
        }
    }

    public void setTitle(String title) {
        // The markdown is parsed even when the layout has no title view.
        SpannableString styledTitle = new MarkdownParser().parse(title);
        if(titleView != null) {
            titleView.setText(styledTitle);
        }
    }

    public void setImage(Drawable image) {
        if(imageView != null) {
            imageView.setImageDrawable(image);
        }
    }

    public enum EducationalCardFormat {
        S_E1(CardSize.SMALL, R.layout.newsfeed_educational_card_s_e1),
        S_E3(CardSize.SMALL, R.layout.newsfeed_educational_card_s_e3),
        S_E4(CardSize.SMALL, R.layout.newsfeed_educational_card_s_e3),
        M_E1(CardSize.MEDIUM, R.layout.newsfeed_educational_card_m_e1),
        M_E2(CardSize.MEDIUM, R.layout.newsfeed_educational_card_m_e2);

        public final CardSize cardStyle;
        @LayoutRes public final int layoutRes;

        EducationalCardFormat(CardSize cardStyle, @LayoutRes int layoutResId) {
            this.cardStyle = cardStyle;
            this.layoutRes = layoutResId;
        }

        /**
         * Returns the first constant in declaration order that has this layout. The layout shared
         * by S_E3 and S_E4 therefore resolves to S_E3, and any other unknown id throws.
         */
        public static EducationalCardFormat fromLayoutRes(int layoutRes) {
            for (EducationalCardFormat cardFormat : values()) {
                if(cardFormat.layoutRes == layoutRes) {
                    return cardFormat;
                }
            }

            throw new IllegalArgumentException("Unexpected resource id for card format");
        }
    }
}
