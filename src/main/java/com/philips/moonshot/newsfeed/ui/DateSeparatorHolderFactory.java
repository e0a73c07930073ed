/*
 * Stateless shared factory that wraps a new date separator view in a holder. viewType is ignored
 * because every separator is built the same way, and bindHolder later sets the day it shows.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;

final class DateSeparatorHolderFactory implements NewsFeedAdapter.ItemViewHolder.ViewHolderFactory {
    private static final DateSeparatorHolderFactory INSTANCE = new DateSeparatorHolderFactory();

    private DateSeparatorHolderFactory() {
    }

    public static NewsFeedAdapter.ItemViewHolder.ViewHolderFactory instance() {
        return INSTANCE;
    }

    @Override
    public NewsFeedAdapter.ItemViewHolder create(Context context, int viewType) {
        return new NewsFeedAdapter.ItemViewHolder(new NewsfeedDateSeparatorView(context));
    }
}
