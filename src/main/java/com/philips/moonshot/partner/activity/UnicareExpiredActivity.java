/*
 * Shows the subscription-expired web page and reports the expiry to the server whether the user
 * taps OK or cancels. onCreate injects dependencies and views, then loads the expiry URL from
 * UnicareManager. If that URL is not known yet, it sets an ExpiryUrlListener and starts a fetch.
 * The web service client is registered in onStart and unregistered in onStop. syncExpiry shows a
 * progress dialog before it sends an ExpiryRequest, whose reply is handled by ExpirySyncCallback.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.WebServiceClient;
import com.philips.moonshot.common.remote.unicare.UnicareManager;
import com.philips.moonshot.common.screen.LayoutConfig;
import com.philips.moonshot.common.service.UserIdProvider;
import com.philips.moonshot.partner.model.ActivationInfo;
import com.philips.moonshot.partner.model.ExpiryStatus;
import com.philips.moonshot.partner.request.ExpiryRequest;

public class UnicareExpiredActivity extends MoonshotWithoutToolbarCancelActivity {

    @Inject
    WebServiceClient webServiceClient;

    @Inject
    UnicareManager webUrlProvider;

    @Inject
    UserIdProvider userIdProvider;

    @Inject
    NetworkHelper networkManager;

    @Inject
    ActivationInfo subscription;

    ProgressDialog syncProgressDialog;

    @InjectView(R.id.unicare_expiry_webView)
    WebView expiryWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        loadExpiryPage();
    }

    /**
     * Back presses are swallowed; OK and cancel both go through syncExpiry instead.
     */
    @Override
    public void onBackPressed() {
        // do nothing - no going back
    }

    private void loadExpiryPage() {
        String strUri = webUrlProvider.getExpiryUrl();
        if(strUri == null) {
            // URL not known yet: fetch it and reload the page once it arrives
            webUrlProvider.setListener(ExpiryUrlListener.create(this));
            webUrlProvider.load();
        }
        expiryWebView.getSettings().setJavaScriptEnabled(true);
        expiryWebView.loadUrl(strUri);
    }

    @Override
    protected LayoutConfig createLayoutConfig() {
        return new LayoutConfig(R.layout.activity_unicare_expired);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_unicare_expired_ok)
    void onExpiredOkClicked() {
        syncExpiry();
    }

    @Override
    protected void onCancelClicked() {
        syncExpiry();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the client stays registered only while the activity
        // is started.
        webServiceClient.register(this);
    }

    @Override
    protected void onStop() {
        // If a sync is still running when the activity stops, its dialog is cancelled here before
        // the client is unregistered.
        if (syncProgressDialog != null) {
            syncProgressDialog.cancel();
        }
        webServiceClient.unregister();
        super.onStop();
    }

    private void syncExpiry() {
        syncProgressDialog = new ProgressDialog(this);
        syncProgressDialog.setMessage(getResources().getString(R.string.syncing_text));
        syncProgressDialog.show();

        // ExpiryStatus is built with true on every call, so OK and cancel report the same status.
        webServiceClient.execute(new ExpiryRequest(
                        userIdProvider.getUserId(),
                        new ExpiryStatus(true, "2")), new ExpirySyncCallback(this)
        );
    }

    /**
     * Reads the URL again, so it shows one that was fetched after onCreate.
     */
    final void reloadExpiryPage() {
        expiryWebView.loadUrl(webUrlProvider.getExpiryUrl());
    }
}
