/*
 * Connects the swipe-to-refresh gesture to the fragment by calling loadInitialPage on every
 * refresh.
 */
package com.philips.moonshot.newsfeed.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewsfeedFragment fragment;

    private RefreshListener(NewsfeedFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewsfeedFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadInitialPage();
    }
}
