/*
 * Stateless shared factory that wraps a new NewsFeedKolView in a holder. The adapter registers it
 * under the web view's resource id, and bindHolder calls load on that view each time it is bound.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;

import com.philips.moonshot.newsfeed.ui.card.NewsFeedKolView;

final class KolHolderFactory implements NewsFeedAdapter.ItemViewHolder.ViewHolderFactory {
    private static final KolHolderFactory INSTANCE = new KolHolderFactory();

    private KolHolderFactory() {
    }

    public static NewsFeedAdapter.ItemViewHolder.ViewHolderFactory instance() {
        return INSTANCE;
    }

    @Override
    public NewsFeedAdapter.ItemViewHolder create(Context context, int viewType) {
        return new NewsFeedAdapter.ItemViewHolder(new NewsFeedKolView(context));
    }
}
