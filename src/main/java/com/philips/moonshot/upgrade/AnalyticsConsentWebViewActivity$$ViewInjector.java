/*
 * Binds the single LoadingWebview of AnalyticsConsentWebViewActivity from its layout and fails if
 * the view id is absent; reset clears that field again.
 */
package com.philips.moonshot.upgrade;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class AnalyticsConsentWebViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AnalyticsConsentWebViewActivity target, Object source) {
    target.webview = (LoadingWebview) finder.findRequiredView(source, R.id.analytics_consent_webView, "field 'webview'");
  }

  public static void reset(AnalyticsConsentWebViewActivity target) {
    target.webview = null;
  }
}
