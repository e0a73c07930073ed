package com.philips.moonshot.create_account.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.create_account.ui.TermsPrivacyWebView;

/**
 * Binds the webview view to the activity's webView field, and reset clears that field again.
 */
public class TermsPrivacyFullScreenActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
        // A plain cast, so the R.id.webview view must be a TermsPrivacyWebView or a
        // ClassCastException is thrown.
        target.webView = (TermsPrivacyWebView) view;
    }

    public static void reset(com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity target) {
        target.webView = null;
    }
}
