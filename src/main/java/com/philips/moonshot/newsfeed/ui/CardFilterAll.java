/*
 * Filter used by the bookmarks tab. The adapter hides a card when accept returns true, so
 * returning true for every non-favourite card leaves only favourite cards visible.
 */
package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.newsfeed.model.card.Card;

final class CardFilterAll implements NewsFeedAdapter.CardFilter {
    private static final CardFilterAll INSTANCE = new CardFilterAll();

    private CardFilterAll() {
    }

    public static NewsFeedAdapter.CardFilter instance() {
        return INSTANCE;
    }


    @Override
    public boolean accept(Card card, NewsFeedAdapter.ItemEntry.ItemType type) {
        return !card.getFavourite();
    }
}
