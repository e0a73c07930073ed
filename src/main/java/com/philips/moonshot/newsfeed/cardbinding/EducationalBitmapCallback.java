/*
 * Shows a bitmap delivered by Picasso in an educational card's image slot. Bitmaps from memory or
 * disk appear at once. Bitmaps fetched over the network cross-fade from the placeholder colour
 * over 300 ms, so only slow loads are animated.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.philips.moonshot.newsfeed.ui.card.EducationalNewsfeedCardView;
import com.squareup.picasso.Picasso;

final class EducationalBitmapCallback implements ImageCardPresenter.BitmapLoadCallback {
    private final EducationalNewsfeedCardView cardView;
    /**
     * The binder passes the same white drawable it has already set on the view, so the fade begins
     * from what is on screen.
     */
    private final ColorDrawable placeholder;

    /**
     * The constructor is private; instances come only through create.
     */
    private EducationalBitmapCallback(EducationalNewsfeedCardView cardView, ColorDrawable placeholder) {
        this.cardView = cardView;
        this.placeholder = placeholder;
    }

    public static ImageCardPresenter.BitmapLoadCallback create(EducationalNewsfeedCardView cardView, ColorDrawable placeholder) {
        return new EducationalBitmapCallback(cardView, placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        BitmapDrawable loadedDrawable = new BitmapDrawable(cardView.getContext().getResources(), bitmap);
        if (from != Picasso.LoadedFrom.NETWORK) {
            cardView.setImage(loadedDrawable);
        } else {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { placeholder, loadedDrawable });
            cardView.setImage(transitionDrawable);
            transitionDrawable.startTransition(300);
        }
    }
}
