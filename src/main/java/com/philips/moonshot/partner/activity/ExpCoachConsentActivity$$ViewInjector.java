/*
 * Binds the fragment container view of an ExpCoachConsentActivity by id and casts it to
 * FrameLayout; reset clears that single field so the activity no longer holds the view.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ExpCoachConsentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.activity.ExpCoachConsentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = (FrameLayout) view;
  }
  public static void reset(com.philips.moonshot.partner.activity.ExpCoachConsentActivity target) {
    target.fragmentContainer = null;
  }
}
