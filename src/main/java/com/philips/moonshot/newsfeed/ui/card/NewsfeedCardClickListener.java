package com.philips.moonshot.newsfeed.ui.card;

import android.view.View;

final class NewsfeedCardClickListener implements View.OnClickListener {

    private final NewsfeedCardView cardView;
    private final NewsfeedCardView.CardAction listener;

    /**
     * The action is fixed at creation, so each action the card offers needs its own listener.
     */
    private NewsfeedCardClickListener(final NewsfeedCardView cardView, final NewsfeedCardView.CardAction listener) {
        this.cardView = cardView;
        this.listener = listener;
    }

    public static View.OnClickListener create(NewsfeedCardView cardView, NewsfeedCardView.CardAction listener) {
        return new NewsfeedCardClickListener(cardView, listener);
    }

    /**
     * A bookmark flips first; then the stored action goes to the card's action listener.
     */
    @Override
    public void onClick(View v) {
        if (this.listener == NewsfeedCardView.CardAction.BOOKMARK) this.cardView.setBookmark(!this.cardView.isBookmarked());
        if (this.cardView.actionListener != null) this.cardView.actionListener.onActionClick(this.cardView, this.listener);
    }
}
