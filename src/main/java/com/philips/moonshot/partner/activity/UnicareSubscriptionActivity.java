/*
 * Shows the Unicare subscription web page with a toolbar and an OK button that leaves the screen.
 * onCreate binds views, injects dependencies and then loads the subscription URL from
 * UnicareManager. If the URL is not known yet, it sets a SubscriptionUrlListener and starts a
 * fetch. reloadSubscriptionPage reads the URL again so the page can be shown once the URL exists.
 */
package com.philips.moonshot.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.remote.unicare.UnicareManager;
import com.philips.moonshot.common.screen.LayoutConfig;
import com.philips.moonshot.common.screen.ToolbarConfig;

public class UnicareSubscriptionActivity extends MoonshotWithToolbarActivity {

    @Inject
    UnicareManager webUrlProvider;

    @Inject
    NetworkHelper networkManager;

    @InjectView(R.id.unicare_subscription_webView)
    WebView subscriptionWebView;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UnicareSubscriptionActivity.class));
    }

    @Override
    protected ToolbarConfig createToolbarConfig() {
        return new ToolbarConfig(R.string.gh_unicare_screen_title_text);
    }

    @Override
    protected LayoutConfig createLayoutConfig() {
        return new LayoutConfig(R.layout.activity_unicare_subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before injection here; both steps must finish before
        // loadSubscriptionPage reads webUrlProvider and subscriptionWebView.
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);

        loadSubscriptionPage();
    }

    private void loadSubscriptionPage() {
        String strUri = webUrlProvider.getSubscriptionUrl();
        if(strUri == null) {
            // URL not known yet: fetch it and reload the page once it arrives
            webUrlProvider.setListener(SubscriptionUrlListener.create(this));
            webUrlProvider.load();
        }
        subscriptionWebView.getSettings().setJavaScriptEnabled(true);
        subscriptionWebView.loadUrl(strUri);
    }

    /**
     * Looks the URL up again instead of reusing an earlier value, so it shows one fetched after
     * onCreate.
     */
    final void reloadSubscriptionPage() {
        subscriptionWebView.loadUrl(webUrlProvider.getSubscriptionUrl());
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_unicare_subscription_end_ok)
    void onOkClicked() {
        // Uses the superclass back handling rather than finish(), so any back behaviour in
        // MoonshotWithToolbarActivity applies to OK as well.
        super.onBackPressed();
    }
}
