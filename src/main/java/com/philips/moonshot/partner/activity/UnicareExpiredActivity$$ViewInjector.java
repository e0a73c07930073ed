/*
 * Binds UnicareExpiredActivity's views. After the cancel-activity base binding, inject assigns the
 * required expiry web view and attaches a debouncing listener to the OK button that calls
 * onExpiredOkClicked. The button is only looked up and never stored in a field, so reset clears
 * just expiryWebView after the base reset.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity$$ViewInjector;

public class UnicareExpiredActivity$$ViewInjector {
  public static void inject(Finder finder, final UnicareExpiredActivity target, Object source) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, R.id.unicare_expiry_webView, "field 'expiryWebView'");
    target.expiryWebView = (WebView) view;
    // The description names only the method, since no field holds the OK button.
    view = finder.findRequiredView(source, R.id.id_btn_unicare_expired_ok, "method 'onExpiredOkClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onExpiredOkClicked();
        }
      });
  }

  public static void reset(UnicareExpiredActivity target) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.reset(target);
    
    target.expiryWebView = null;
  }
}
