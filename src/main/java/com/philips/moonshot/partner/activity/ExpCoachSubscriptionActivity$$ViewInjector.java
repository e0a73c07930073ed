/*
 * Binds the subscription-ended web view into ExpCoachSubscriptionActivity and wires the OK button,
 * through a debounced click listener, to onOkClicked. The button is not stored in a field, so
 * reset clears only the web view reference.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class ExpCoachSubscriptionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expCoach_subscription_webView, "field 'subscriptionWebView'");
    target.subscriptionWebView = (LoadingWebview) view;
    view = finder.findRequiredView(source, R.id.id_btn_expCoach_subscription_end_ok, "method 'onOkClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onOkClicked();
        }
      });
  }
  public static void reset(com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity target) {
    target.subscriptionWebView = null;
  }
}
