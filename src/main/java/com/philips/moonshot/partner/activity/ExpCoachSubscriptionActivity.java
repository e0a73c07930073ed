/*
 * Shows the page for an ended ExpCoach subscription. The URL comes from LegalUrlStore; if the
 * store is not loaded yet, a listener loads it and then shows the page. The OK button closes the
 * screen through the superclass back handling.
 */
package com.philips.moonshot.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

import javax.inject.Inject;

public class ExpCoachSubscriptionActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.expCoach_subscription_webView)
    LoadingWebview subscriptionWebView;

    @Inject
    RestAdapterCache networkService;

    @Inject
    LegalUrlStore legalUrlStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view binding and injection finish before loadSubscriptionPage, which needs
        // legalUrlStore and subscriptionWebView.
        ButterKnife.inject(this);
        MoonshotApp.daggerComponent.inject(this);

        loadSubscriptionPage();
    }


    private void loadSubscriptionPage() {
        String subUrl = legalUrlStore.getExpCoachEndedUrl();
        // The listener is registered before load() so the page is shown as soon as the URL
        // arrives.
        if (subUrl == null) {
            // Show the page once the URL has been loaded
            legalUrlStore.setListener(() -> subscriptionWebView.loadPage(legalUrlStore.getExpCoachEndedUrl()));
            legalUrlStore.load();
            return;
        }

        subscriptionWebView.loadPage(subUrl);
    }




    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, ExpCoachSubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_unicare_screen_title_text);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_expcoach_subscription);
    }

    @OnClick(R.id.id_btn_expCoach_subscription_end_ok)
    void onOkClicked() {
        // Calls the superclass back handling directly, so OK behaves like a normal back press.
        super.onBackPressed();
    }
}
