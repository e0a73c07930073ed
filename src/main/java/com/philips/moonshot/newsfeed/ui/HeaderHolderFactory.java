/*
 * Builds the header row view and wires its tab clicks to a new HeaderActionListener bound to this
 * adapter and to the context that created the view.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;

final class HeaderHolderFactory implements NewsFeedAdapter.ItemViewHolder.ViewHolderFactory {
    private final NewsFeedAdapter adapter;

    private HeaderHolderFactory(NewsFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public static NewsFeedAdapter.ItemViewHolder.ViewHolderFactory create(NewsFeedAdapter adapter) {
        return new HeaderHolderFactory(adapter);
    }

    @Override
    public NewsFeedAdapter.ItemViewHolder create(Context context, int viewType) {
        NewsfeedHeaderView view = new NewsfeedHeaderView(context);
        // The listener keeps this context so it can show toasts when a tab is clicked.
        view.setOnNewsfeedHeaderActionClicked(HeaderActionListener.create(adapter, context));

        return new NewsFeedAdapter.ItemViewHolder(view);
    }
}
