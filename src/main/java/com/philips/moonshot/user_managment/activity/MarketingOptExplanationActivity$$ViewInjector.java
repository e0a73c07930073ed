/*
 * Binds MarketingOptExplanationActivity's header view to its field and clears it again. Both
 * methods call the parent activity injector first, so inherited fields are bound and reset in the
 * same call.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity$$ViewInjector;

public class MarketingOptExplanationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.MarketingOptExplanationActivity target, Object source) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails when the layout lacks R.id.header_text, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerTextView'");
    target.headerTextView = (TextView) view;
  }

  public static void reset(MarketingOptExplanationActivity target) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.reset(target);
    target.headerTextView = null;
  }
}
