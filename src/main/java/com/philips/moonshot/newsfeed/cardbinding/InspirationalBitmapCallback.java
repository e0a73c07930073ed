/*
 * Puts a loaded bitmap behind an inspirational card's content as its background, then sets the
 * title colour from the card's style. Cached bitmaps replace the placeholder directly, while
 * network bitmaps fade in from it over 300 ms. The model is held so that the title contrast is
 * chosen only once an image is actually shown; until then the binder keeps the normal title
 * colour.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.philips.moonshot.newsfeed.model.card.InspirationalCard;
import com.philips.moonshot.newsfeed.ui.card.InspirationalNewsfeedCardView;
import com.squareup.picasso.Picasso;

final class InspirationalBitmapCallback implements ImageCardPresenter.BitmapLoadCallback {
    private final InspirationalNewsfeedCardView cardView;
    private final ColorDrawable placeholder;
    /**
     * Needed only for its educational style, read after the bitmap arrives.
     */
    private final InspirationalCard model;

    private InspirationalBitmapCallback(InspirationalNewsfeedCardView cardView, ColorDrawable placeholder, InspirationalCard model) {
        this.cardView = cardView;
        this.placeholder = placeholder;
        this.model = model;
    }

    public static ImageCardPresenter.BitmapLoadCallback create(InspirationalNewsfeedCardView cardView, ColorDrawable placeholder, InspirationalCard model) {
        return new InspirationalBitmapCallback(cardView, placeholder, model);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        BitmapDrawable loadedDrawable = new BitmapDrawable(cardView.getContext().getResources(), bitmap);
        // Any source other than NETWORK, such as memory or disk, skips the animation.
        if (from != Picasso.LoadedFrom.NETWORK) {
            cardView.setBackground(loadedDrawable);
        } else {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { placeholder, loadedDrawable });
            cardView.setBackground(transitionDrawable);
            transitionDrawable.startTransition(300);
        }
        // The title color follows the model's style. The style must be non-null whenever an
        // image loads, or this throws.
        cardView.setTitleColorInverted(model.getEducationalStyle().isInvertedTitle());
    }
}
