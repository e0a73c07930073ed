/*
 * View.OnClickListener that turns a click into a share action on its NewsfeedCardView: onClick
 * passes the stored CardAction and the clicked view to fireShareAction.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.View;

final class NewsfeedCardClickListener implements View.OnClickListener {

    private final NewsfeedCardView cardView;
    private final NewsfeedCardView.CardAction listener;

    private NewsfeedCardClickListener(final NewsfeedCardView cardView, final NewsfeedCardView.CardAction listener) {
        this.cardView = cardView;
        this.listener = listener;
    }

    /**
     * Each call builds a new listener bound to one card and action pair.
     */
    public static View.OnClickListener create(NewsfeedCardView cardView, NewsfeedCardView.CardAction listener) {
        return new NewsfeedCardClickListener(cardView, listener);
    }

    @Override
    public void onClick(View v) {
        this.cardView.fireShareAction(this.listener, v);
    }
}
