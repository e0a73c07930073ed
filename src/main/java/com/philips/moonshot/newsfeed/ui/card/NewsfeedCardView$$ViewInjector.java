/*
 * Binds the four views every newsfeed card needs: the action row behind the card, the bookmark
 * corner marker, the draggable card container and the size limiter whose height setCardSize sets.
 * All are required, so binding fails if the layout lacks one. Reset nulls them.
 */
package com.philips.moonshot.newsfeed.ui.card;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class NewsfeedCardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsfeedCardView target, Object source) {
    target.actionContainer = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.newsfeed_card_action_container, "field 'actionContainer'"));
    target.bookmarkView = finder.findRequiredView(source, R.id.newsfeed_card_bookmark_view, "field 'bookmarkView'");
    target.cardContainer = ((android.widget.FrameLayout) finder.findRequiredView(source, R.id.newsfeed_card_container, "field 'cardContainer'"));
    target.contentSizeLimiter = ((android.view.ViewGroup) finder.findRequiredView(source, R.id.newsfeed_card_size_limiter, "field 'contentSizeLimiter'"));
  }

  public static void reset(NewsfeedCardView target) {
    target.actionContainer = null;
    target.bookmarkView = null;
    target.cardContainer = null;
    target.contentSizeLimiter = null;
  }
}
