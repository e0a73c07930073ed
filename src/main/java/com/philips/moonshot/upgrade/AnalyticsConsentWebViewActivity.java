/*
 * Shows the mobile privacy notice in a LoadingWebview on a toolbar screen that can be opened
 * without a signed-in user. start launches it from a given Context. onCreate sets up the base
 * activity, runs Dagger injection, binds the web view and then loads the URL taken from the string
 * resources.
 */
package com.philips.moonshot.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class AnalyticsConsentWebViewActivity extends MoonshotWithToolbarActivity {
    public static void start(final Context context) {
        context.startActivity(new Intent(context, AnalyticsConsentWebViewActivity.class));
    }

    @InjectView(R.id.analytics_consent_webView)
    LoadingWebview webview;

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.app_analytics_label);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_analytics_consent_web_view);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // webview is bound only by the preceding ButterKnife.inject, so the page load must come
        // after it.
        webview.loadPage(getString(R.string.mobile_privacy_notice_url));
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
}
