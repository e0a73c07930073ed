/*
 * View.OnTouchListener that lets its NewsfeedCardView decide on touches: onTouch forwards the view
 * and event to onCardTouch.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.MotionEvent;
import android.view.View;

final class NewsfeedCardTouchListener implements View.OnTouchListener {

    private final NewsfeedCardView cardView;

    private NewsfeedCardTouchListener(NewsfeedCardView cardView) {
        this.cardView = cardView;
    }

    public static View.OnTouchListener create(NewsfeedCardView cardView) {
        return new NewsfeedCardTouchListener(cardView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the view's own onTouchEvent is skipped.
        return this.cardView.onCardTouch(v, event);
    }
}
