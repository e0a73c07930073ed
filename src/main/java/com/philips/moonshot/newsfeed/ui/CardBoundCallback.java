/*
 * Single shared ready listener that the adapter installs on each card presenter after binding it.
 * onReady expects its argument to be a NewsfeedCardView, since it casts to that type.
 */
package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.newsfeed.cardbinding.NewsfeedCardBinder;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

final class CardBoundCallback implements NewsfeedCardBinder.CardPresenter.ReadyListener {
    /**
     * One instance can serve every presenter because the listener keeps no state.
     */
    private static final CardBoundCallback INSTANCE = new CardBoundCallback();

    private CardBoundCallback() {
    }

    public static NewsfeedCardBinder.CardPresenter.ReadyListener instance() {
        return INSTANCE;
    }


    @Override
    public void onReady(Object view) {
        NewsfeedCardView v = (NewsfeedCardView)view;
    }
}
