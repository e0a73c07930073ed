/*
 * Forwards touch events on one card to NewsfeedFragment.onCardTouch, passing the bound card view
 * along with the view Android reports as touched.
 */
package com.philips.moonshot.newsfeed.ui;

import android.view.MotionEvent;
import android.view.View;

import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

/** Touch listener bound to a specific card. Used as a replacement for a lambda expression. */
final class CardTouchListener implements View.OnTouchListener {
    private final NewsfeedFragment listener;
    private final NewsfeedCardView cardView;

    private CardTouchListener(NewsfeedFragment listener, NewsfeedCardView cardView) {
        this.listener = listener;
        this.cardView = cardView;
    }

    public static View.OnTouchListener create(NewsfeedFragment listener, NewsfeedCardView cardView) {
        return new CardTouchListener(listener, cardView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value goes straight back to Android, so it decides whether the
        // touch event counts as consumed.
        return listener.onCardTouch(cardView, v, event);
    }
}
