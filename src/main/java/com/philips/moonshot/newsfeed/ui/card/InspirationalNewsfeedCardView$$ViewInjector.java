/*
 * Binds the inspirational card's views: first the base card's required views through the parent
 * binder, then the title and background. The title and background may be absent from a layout and
 * are left null then. Reset clears both levels in the same order.
 */
package com.philips.moonshot.newsfeed.ui.card;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class InspirationalNewsfeedCardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, InspirationalNewsfeedCardView target, Object source) {
    // Runs first so the base card's fields are set before the subclass's own views are looked up.
    NewsfeedCardView$$ViewInjector.inject(finder, target, source);
    target.titleView = ((android.widget.TextView) finder.findOptionalView(source, R.id.generic_card_title));
    target.backgroundView = ((android.widget.ImageView) finder.findOptionalView(source, R.id.generic_card_background));
  }

  public static void reset(InspirationalNewsfeedCardView target) {
    NewsfeedCardView$$ViewInjector.reset(target);
    target.titleView = null;
    target.backgroundView = null;
  }
}
