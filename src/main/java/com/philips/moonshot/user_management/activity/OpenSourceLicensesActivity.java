/*
 * Shows the open-source licenses in a TermsPrivacyWebView, which loads them as soon as the
 * activity is created. Callers get the launch intent from IntentFactory.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.create_account.ui.TermsPrivacyWebView;

public class OpenSourceLicensesActivity extends MoonshotWithoutToolbarCancelActivity {
    @InjectView(R.id.webview) TermsPrivacyWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // Must run after ButterKnife.inject, because webView stays null until the view is bound.
        webView.loadLicenses();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_open_source_licenses);
    }

    public static class IntentFactory {
        /**
         * Returns an explicit intent with no extras; the caller decides how to start it.
         */
        public static Intent createIntent(Context context) {
            return new Intent(context, OpenSourceLicensesActivity.class);
        }
    }
}
