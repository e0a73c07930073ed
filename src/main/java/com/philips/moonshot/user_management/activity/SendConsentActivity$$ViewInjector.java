/*
 * Binds the four views of the consent screen's layout into the activity's fields and sends clicks
 * on the update-account button to onUpdateAccountClicked. reset clears those same fields. Each
 * lookup is required, so if the layout lacks any of these ids, inject fails at once instead of
 * leaving a null field.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;

public class SendConsentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_management.activity.SendConsentActivity target, Object source) {
    View view;
    // The description names both the field and the click method, so a failed lookup reports what
    // needed this view.
    view = finder.findRequiredView(source, R.id.update_acct_btn, "field 'updateAccountButton' and method 'onUpdateAccountClicked'");
    target.updateAccountButton = (Button) view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // start two consent requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUpdateAccountClicked();
        }
      });
    target.refreshIndicatorLayout = (RefreshIndicatorLayout) finder.findRequiredView(source, R.id.update_acc_refresh_layout, "field 'refreshIndicatorLayout'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.analyticsOptInSwitch = (Switch) finder.findRequiredView(source, R.id.analytics_opt_switch, "field 'analyticsOptInSwitch'");
  }

  /**
   * Drops every view reference that inject stored, so the activity keeps no views after teardown.
   */
  public static void reset(com.philips.moonshot.user_management.activity.SendConsentActivity target) {
    target.updateAccountButton = null;
    target.refreshIndicatorLayout = null;
    target.webView = null;
    target.analyticsOptInSwitch = null;
  }
}
