/*
 * Filter used together with the KOL web view item. The adapter always asks with type CARD, so
 * accept returns true for every card and all cards are hidden, leaving the header and web view
 * rows.
 */
package com.philips.moonshot.newsfeed.ui;

import com.philips.moonshot.newsfeed.model.card.Card;

final class CardFilterWebView implements NewsFeedAdapter.CardFilter {
    private static final CardFilterWebView INSTANCE = new CardFilterWebView();

    private CardFilterWebView() {
    }

    public static NewsFeedAdapter.CardFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(Card card, NewsFeedAdapter.ItemEntry.ItemType type) {
        return !type.equals(NewsFeedAdapter.ItemEntry.ItemType.WEBVIEW);
    }
}
