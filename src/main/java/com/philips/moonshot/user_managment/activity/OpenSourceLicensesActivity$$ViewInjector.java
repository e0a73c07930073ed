/*
 * Binds OpenSourceLicensesActivity's web view to its field and clears it in reset, calling the
 * parent activity injector first so inherited bindings are handled in the same call.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity$$ViewInjector;
import com.philips.moonshot.create_account.ui.TermsPrivacyWebView;

public class OpenSourceLicensesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.OpenSourceLicensesActivity target, Object source) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // The cast requires the view with R.id.webview to be a TermsPrivacyWebView; any other type
    // throws ClassCastException.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = (TermsPrivacyWebView) view;
  }

  public static void reset(OpenSourceLicensesActivity target) {
    MoonshotWithoutToolbarCancelActivity$$ViewInjector.reset(target);
    target.webView = null;
  }
}
