/*
 * Binds the expired screen's web view into ExpCoachExpiredActivity and attaches a debounced click
 * listener to the OK button that calls onExpiredOkClicked. The button itself has no field, so
 * reset clears only the web view reference.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class ExpCoachExpiredActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.activity.ExpCoachExpiredActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expcoach_expiry_webView, "field 'expiryWebView'");
    target.expiryWebView = (LoadingWebview) view;
    view = finder.findRequiredView(source, R.id.id_btn_expcoach_expired_ok, "method 'onExpiredOkClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onExpiredOkClicked();
        }
      });
  }
  public static void reset(com.philips.moonshot.partner.activity.ExpCoachExpiredActivity target) {
    target.expiryWebView = null;
  }
}
