/*
 * Binds the newsfeed fragment's list and pull-to-refresh fields to views found by ID in the given
 * source, and sets both back to null in reset.
 */
package com.philips.moonshot.newsfeed.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class NewsfeedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.newsfeed.ui.NewsfeedFragment target, Object source) {
    // findRequiredView fails rather than returning null when the ID is absent, and the quoted
    // field name identifies which binding failed.
    target.recyclerView = ((com.philips.moonshot.newsfeed.ui.NewsfeedRecyclerView) finder.findRequiredView(source, R.id.newsfeed_recycler_list, "field 'recyclerView'"));
    target.swipeRefreshLayout = ((SwipeRefreshLayout) finder.findRequiredView(source, R.id.newsfeed_swipe_refresh_layout, "field 'swipeRefreshLayout'"));
  }

  public static void reset(com.philips.moonshot.newsfeed.ui.NewsfeedFragment target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
