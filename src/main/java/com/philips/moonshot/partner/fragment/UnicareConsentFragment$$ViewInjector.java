/*
 * Binds the terms switch, the consent button and the consent web view of the consent layout onto
 * an UnicareConsentFragment's fields by id; findRequiredView fails when any of them is missing.
 * Only the consent button gets a click listener, built around the target. reset nulls the same
 * three fields.
 */
package com.philips.moonshot.partner.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Switch;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class UnicareConsentFragment$$ViewInjector {
  public static void inject(Finder finder, final UnicareConsentFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unicare_term_conditions_switch, "field 'tcSwitch'");
    target.tcSwitch = (Switch) view;
    view = finder.findRequiredView(source, R.id.id_btn_unicare_accept_consent, "field 'sendConsentButton' and method 'onActivateNowClicked'");
    target.sendConsentButton = (Button) view;
    view.setOnClickListener(
      new ConsentClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.unicare_consent_webView, "field 'consentWebView'");
    target.consentWebView = (WebView) view;
  }

  public static void reset(UnicareConsentFragment target) {
    target.tcSwitch = null;
    target.sendConsentButton = null;
    target.consentWebView = null;
  }
}
