/*
 * Binds the header view's three tab TextViews (All, Bookmarks and KOL) to views found by ID in the
 * given source, and sets them back to null in reset.
 */
package com.philips.moonshot.newsfeed.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class NewsfeedHeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView target, Object source) {
    // findRequiredView fails rather than leaving a field null when its ID is missing, so the
    // layout must contain all three tab views.
    target.allButton = ((TextView) finder.findRequiredView(source, R.id.newsfeed_header_all_button, "field 'allButton'"));
    target.bookmarksButton = ((TextView) finder.findRequiredView(source, R.id.newsfeed_header_bookmarks_button, "field 'bookmarksButton'"));
    target.kolButton = ((TextView) finder.findRequiredView(source, R.id.newsfeed_header_kol_button, "field 'kolButton'"));
  }

  public static void reset(com.philips.moonshot.newsfeed.ui.NewsfeedHeaderView target) {
    target.allButton = null;
    target.bookmarksButton = null;
    target.kolButton = null;
  }
}
