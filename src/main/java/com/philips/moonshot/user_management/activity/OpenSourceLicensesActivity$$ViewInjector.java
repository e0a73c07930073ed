/*
 * Binds the TermsPrivacyWebView in OpenSourceLicensesActivity's layout to its webView field by id,
 * and clears that field again in reset.
 */
package com.philips.moonshot.user_management.activity;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class OpenSourceLicensesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OpenSourceLicensesActivity target, Object source) {
    target.webView = (com.philips.moonshot.create_account.ui.TermsPrivacyWebView) finder.findRequiredView(source, R.id.webview, "field 'webView'");
  }

  public static void reset(OpenSourceLicensesActivity target) {
    target.webView = null;
  }
}
