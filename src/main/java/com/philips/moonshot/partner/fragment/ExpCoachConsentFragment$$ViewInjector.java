/*
 * Binds the consent layout to ExpCoachConsentFragment: the terms switch, the accept button and the
 * web view go into its fields. A click on the accept button calls onActivateNowClicked through a
 * debouncing listener. reset nulls all three fields again.
 */
package com.philips.moonshot.partner.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ExpCoachConsentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.fragment.ExpCoachConsentFragment target, Object source) {
    target.tcSwitch = (android.widget.Switch) finder.findRequiredView(source, R.id.expCoach_term_conditions_switch, "field 'tcSwitch'");
    View view;
    // The accept button is wired to onActivateNowClicked, so renaming that method or the button id
    // means changing this binding as well.
    view = finder.findRequiredView(source, R.id.id_btn_expCoach_accept_consent, "field 'sendConsentButton' and method 'onActivateNowClicked'");
    target.sendConsentButton = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onActivateNowClicked();
        }
      });
    target.consentWebView = (com.philips.moonshot.common.ui.webview.LoadingWebview) finder.findRequiredView(source, R.id.expCoach_consent_webView, "field 'consentWebView'");
  }

  public static void reset(com.philips.moonshot.partner.fragment.ExpCoachConsentFragment target) {
    target.tcSwitch = null;
    target.sendConsentButton = null;
    target.consentWebView = null;
  }
}
