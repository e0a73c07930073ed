/*
 * Shows the open-source licenses in a web view: onCreate sets up the base activity, injects
 * dependencies, binds webView and asks it to load the license content.
 */
package com.philips.moonshot.user_managment.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.create_account.ui.TermsPrivacyWebView;

public class OpenSourceLicensesActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.webview)
    TermsPrivacyWebView webView;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_open_source_licenses);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
        // Runs only after ButterKnife.inject, which assigns webView; before that the field is
        // null.
        webView.loadOpenSourceLicenses();
    }
}
