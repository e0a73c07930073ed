/*
 * Binds the icon and title of a card action view. Both are required, so a layout lacking either
 * makes binding fail and names the field. Reset nulls both.
 */
package com.philips.moonshot.newsfeed.ui.card;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class NewsfeedCardActionView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsfeedCardActionView target, Object source) {
    target.icon = ((android.widget.ImageView) finder.findRequiredView(source, R.id.newsfeed_card_action_icon, "field 'icon'"));
    target.title = ((android.widget.TextView) finder.findRequiredView(source, R.id.newsfeed_card_action_title, "field 'title'"));
  }

  public static void reset(NewsfeedCardActionView target) {
    target.icon = null;
    target.title = null;
  }
}
