/*
 * Presenter for cards that may need a remote image. Given a callback, it wraps that callback in a
 * Picasso Target; on success or failure the Target notifies the ready listener and marks itself
 * loaded. Without a callback there is no target, and the presenter counts as ready at once.
 * loadUrl starts the request into that target and returns the presenter for chaining.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageCardPresenter<CARD_VIEW extends NewsfeedCardView> extends NewsfeedCardBinder.CardPresenter<CARD_VIEW> {
    /**
     * Kept in a field because Picasso holds Targets weakly; without this reference the target
     * could be collected before the image arrives.
     */
    Target target;
    Boolean loaded;

    public ImageCardPresenter(CARD_VIEW view) {
        super(view);
        loaded = false;
    }

    public ImageCardPresenter(CARD_VIEW view, final BitmapLoadCallback callback) {
        super(view);
        loaded = false;

        target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                callback.onBitmapLoaded(bitmap, from);
                if(listener!=null) listener.onReady(view);
                loaded = true;
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // A failed load still reports ready, so a card does not wait on an image that
                // never comes.
                if(listener!=null) listener.onReady(view);
                loaded = true;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }

    // cancels the pending image request while the image is not loaded yet
    @Override
    public void load() {
        if(target!= null && !isReady()) Picasso.with(view.getContext()).cancelRequest(target);
    }

    @Override
    public boolean isReady() {
        return (target==null || loaded);
    }

    public ImageCardPresenter<CARD_VIEW> loadUrl(String url) {
        if(target!=null) {
            Picasso.with(view.getContext())
                .load(url)
                .into(target);
        }
        return this;
    }

    public interface BitmapLoadCallback {
        void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);
    }
}
