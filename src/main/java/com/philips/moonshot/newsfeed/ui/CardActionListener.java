/*
 * Binds a fragment, a card view and that card's model, so that an action click on the card is
 * forwarded to NewsfeedFragment.onCardActionClick together with all three.
 */
package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

/**
 * Action listener bound to a specific card.
 * Used as a replacement for the lambda expression.
 */
final class CardActionListener implements NewsfeedCardView.OnActionClickListener {
    private final NewsfeedFragment listener;
    private final NewsfeedCardView cardView;
    private final Card model;

    private CardActionListener(NewsfeedFragment listener, NewsfeedCardView cardView, Card model) {
        this.listener = listener;
        this.cardView = cardView;
        this.model = model;
    }

    public static NewsfeedCardView.OnActionClickListener create(NewsfeedFragment listener, NewsfeedCardView cardView, Card model) {
        return new CardActionListener(listener, cardView, model);
    }

    @Override
    public void onActionClick(NewsfeedCardView cardView, NewsfeedCardView.CardAction action) {
        // The parameter cardView shadows the field. The bound view goes first, then the model,
        // then the view that raised the click, then the action.
        listener.onCardActionClick(this.cardView, model, cardView, action);
    }
}
