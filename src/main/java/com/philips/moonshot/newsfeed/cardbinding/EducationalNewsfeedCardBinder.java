/*
 * Picks a layout, builds the view and fills it for educational cards. The layout resource id
 * doubles as the format id: resolveFormat returns it, createView turns it back into an
 * EducationalCardFormat, and bind recomputes it from the model so that a reused view is switched
 * to the right format. When the card has an image source, the presenter starts a Picasso load
 * whose callback replaces the white placeholder; otherwise the presenter is ready at once.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.philips.moonshot.newsfeed.markdown.ContentImageUrls;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.model.card.EducationalCard;
import com.philips.moonshot.newsfeed.ui.card.EducationalNewsfeedCardView;

public class EducationalNewsfeedCardBinder implements NewsfeedCardBinder<EducationalNewsfeedCardView, EducationalCard> {

    @Override
    public int resolveFormat(EducationalCard model) {
        return educationalFormatId(model);
    }

    @Override
    public CardPresenter<EducationalNewsfeedCardView> bind(EducationalNewsfeedCardView view, EducationalCard model) {
        return bindEducational(view, model);
    }

    @Override
    public EducationalNewsfeedCardView createView(Context context, int formatId) {
        return createEducationalView(context, formatId);
    }

    /**
     * There are four outcomes from image presence and size. Without an image, SMALL gives S_E1 and
     * any other size gives M_E1. With an image, SMALL gives S_E3 and any other size gives M_E2.
     */
    public int educationalFormatId(EducationalCard model) {
        if (model.getImageSource() == null) {
            return (model.getSize() == Card.CardSize.SMALL) ? EducationalNewsfeedCardView.EducationalCardFormat.S_E1.layoutRes : EducationalNewsfeedCardView.EducationalCardFormat.M_E1.layoutRes;
        } else {
            return (model.getSize() == Card.CardSize.SMALL) ? EducationalNewsfeedCardView.EducationalCardFormat.S_E3.layoutRes : EducationalNewsfeedCardView.EducationalCardFormat.M_E2.layoutRes;
        }
    }

    public EducationalNewsfeedCardView createEducationalView(Context context, int formatId) {
        return new EducationalNewsfeedCardView(context, EducationalNewsfeedCardView.EducationalCardFormat.fromLayoutRes(formatId));
    }

    public CardPresenter<EducationalNewsfeedCardView> bindEducational(EducationalNewsfeedCardView view, EducationalCard model) {
        view.setCardFormat(EducationalNewsfeedCardView.EducationalCardFormat.fromLayoutRes(educationalFormatId(model)));
        view.setTitle(model.getTitle());
        view.setBookmark(model.getFavourite());

        CardPresenter<EducationalNewsfeedCardView> presenter;
        ColorDrawable initialDrawable = new ColorDrawable(Color.WHITE);
        // The image is reset to white before loading, so a reused view never shows an earlier
        // card's image; without an image source the white stays.
        view.setImage(initialDrawable);
        if (model.getImageSource() != null) {
            presenter = new ImageCardPresenter<EducationalNewsfeedCardView>(view, EducationalBitmapCallback.create(view, initialDrawable))
                    .loadUrl(ContentImageUrls.imageUrl(model.getImageSource()));
        } else {
            presenter = new ImageCardPresenter<EducationalNewsfeedCardView>(view);
        }
        return presenter;
    }
}
