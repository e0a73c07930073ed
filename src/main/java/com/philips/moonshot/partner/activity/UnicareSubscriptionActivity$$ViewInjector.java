/*
 * Binds UnicareSubscriptionActivity's views. After the toolbar base binding, inject stores the
 * required subscription web view and wires the end-OK button to onOkClicked through a debouncing
 * listener. No field holds the button, so reset nulls only subscriptionWebView after the base
 * reset.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class UnicareSubscriptionActivity$$ViewInjector {
  public static void inject(Finder finder, final UnicareSubscriptionActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, R.id.unicare_subscription_webView, "field 'subscriptionWebView'");
    target.subscriptionWebView = (WebView) view;
    // The lookup description names only the method, because the button is used for its click
    // listener and is not assigned anywhere.
    view = finder.findRequiredView(source, R.id.id_btn_unicare_subscription_end_ok, "method 'onOkClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onOkClicked();
        }
      });
  }

  public static void reset(UnicareSubscriptionActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    
    target.subscriptionWebView = null;
  }
}
