/*
 * A loading web view whose one extra method points it at the licenses page bundled in the app's
 * assets, loaded through the inherited loadPage.
 */
package com.philips.moonshot.create_account.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class TermsPrivacyWebView extends LoadingWebview {

    public TermsPrivacyWebView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void loadLicenses() {
        loadPage("file:///android_asset/html/licenses.html");
    }
}
