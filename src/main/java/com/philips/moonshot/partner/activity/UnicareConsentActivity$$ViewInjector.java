/*
 * Binds UnicareConsentActivity's fragment container. After the toolbar base binding, inject looks
 * up the required fragment_container view and casts it to FrameLayout, and reset nulls that field
 * after the base reset.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class UnicareConsentActivity$$ViewInjector {
  public static void inject(Finder finder, final UnicareConsentActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = (FrameLayout) view;
  }

  public static void reset(UnicareConsentActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    
    target.fragmentContainer = null;
  }
}
