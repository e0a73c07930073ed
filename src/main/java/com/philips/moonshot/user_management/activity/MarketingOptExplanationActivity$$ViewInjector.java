/*
 * Binds the header TextView of MarketingOptExplanationActivity's layout to its field by id; the
 * finder fails if the view is absent. reset clears that field again.
 */
package com.philips.moonshot.user_management.activity;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MarketingOptExplanationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MarketingOptExplanationActivity target, Object source) {
    target.headerTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.header_text, "field 'headerTextView'");
  }

  public static void reset(MarketingOptExplanationActivity target) {
    target.headerTextView = null;
  }
}
