/*
 * A swipeable newsfeed card whose content layout and card height come from a CardFormat. Setting a
 * different format inflates that format's layout, sizes the card, swaps the content in through the
 * base class and rebinds the views, so the optional title and background fields point into the new
 * content. The title, background and title-colour setters act only when the current layout has
 * those views. The format's layout id also serves as the view type, and fromLayoutId maps it back.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.philips.moonshot.R;

public class InspirationalNewsfeedCardView extends NewsfeedCardView {

    @InjectView(R.id.generic_card_title) @Optional TextView titleView;
    @InjectView(R.id.generic_card_background) @Optional ImageView backgroundView;
    private CardFormat cardFormat;

    public InspirationalNewsfeedCardView(Context context, CardFormat format) {
        super(context);
        // cardFormat starts null, so this first call always inflates.
        setCardFormat(format);
    }

    @Override
    int getViewType() {
        return cardFormat.layoutId;
    }

    public void setCardFormat(CardFormat format) {
        // Passing the current format again does nothing, so the layout is not rebuilt.
        if (cardFormat != format) {
            cardFormat = format;

            // Inflated with attachToRoot false because setContentView adds it to the card
            // container itself.
            View contentView = LayoutInflater.from(getContext()).inflate(format.layoutId, this, false);
            setCardSize(format.size);
            setContentView(contentView);

            // Must follow setContentView, because binding searches this view's tree and would miss
            // the new title and background before they are added.
            ButterKnife.inject(this);
        }
    }

    public CardFormat getCardFormat() {
        return cardFormat;
    }

    public void setTitle(Spanned htmlText) {
        if (titleView != null) {
            titleView.setText(htmlText);
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        if (backgroundView != null) {
            backgroundView.setImageDrawable(drawable);
        }
    }

    public void setTitleColorInverted(boolean isInverted) {
        if (titleView != null) {
            // M_I2 always uses a fixed colour resource and ignores isInverted; other formats use
            // black when inverted and white otherwise.
            if (cardFormat == CardFormat.M_I2) {
                titleView.setTextColor(getResources().getColor(R.color.philips_very_dark_aqua));
            }
            else {
                titleView.setTextColor(isInverted ? Color.BLACK : Color.WHITE);
            }
        }
    }

    public enum CardFormat {
        S_I1(CardSize.SMALL, R.layout.newsfeed_inspirational_card_s_i1),
        M_I2(CardSize.MEDIUM, R.layout.newsfeed_inspirational_card_m_i2);

        public final CardSize size;
        public final int layoutId;

        CardFormat(CardSize size, @LayoutRes int layoutId) {
            this.size = size;
            this.layoutId = layoutId;
        }

        public static CardFormat fromLayoutId(@LayoutRes int layoutId) {
            for (CardFormat cardFormat : CardFormat.values()) {
                if (cardFormat.layoutId == layoutId) {
                    return cardFormat;
                }
            }
            // Thrown for any id that is not one of the formats' layouts.
            throw new IllegalArgumentException("Unexpected resource id for card format");
        }
    }
}
