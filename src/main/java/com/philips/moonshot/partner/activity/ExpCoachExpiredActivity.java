/*
 * Shows the ExpCoach expiry page and keeps the user here until the expiry is acknowledged. Back is
 * ignored, and both the OK button and cancel send a PartnerOffboardRequest. The activity uses its
 * own injected RequestExecutor, starting its spice manager in onStart and stopping it in onStop,
 * so requests run only while the activity is started. Success opens MainActivity and failure opens
 * LoginActivity; either way, this screen finishes.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.partner.model.OffboardRequest;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.request.PartnerOffboardRequest;
import com.philips.moonshot.user_management.activity.LoginActivity;

import javax.inject.Inject;

public class ExpCoachExpiredActivity extends MoonshotWithoutToolbarCancelActivity {

    @Inject
    AuthTokenStore userSession;

    /**
     * This executor is started and stopped here, unlike the base class executor that the other
     * ExpCoach screens use.
     */
    @Inject
    RequestExecutor requestExecutor;

    @Inject
    PartnerPreferences partnerModel;

    @Inject
    RestAdapterCache networkService;

    @Inject
    LegalUrlStore legalUrlStore;

    @InjectView(R.id.expcoach_expiry_webView)
    LoadingWebview expiryWebView;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        loadExpiryPage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests sent through requestExecutor need the spice manager started first.
        requestExecutor.startSpiceManager(this);
    }

    @Override
    protected void onStop() {
        // The sync dialog is cancelled before the spice manager is stopped.
        if (progressDialog != null)
            progressDialog.cancel();
        requestExecutor.stopSpiceManager();
        super.onStop();
    }

    private void loadExpiryPage() {
        String expiryUrl = legalUrlStore.getExpCoachExpiredUrl();
        // A null URL means the store is not loaded yet; the listener shows the page once load()
        // finishes.
        if (expiryUrl == null) {
            // Show the page once the URL has been loaded
            legalUrlStore.setListener(() -> expiryWebView.loadPage(legalUrlStore.getExpCoachExpiredUrl()));
            legalUrlStore.load();
        } else {
            expiryWebView.loadPage(expiryUrl);
        }
    }

    /**
     * Builds a plain intent for this screen with no extras; ExpCoachCoachActivity uses it after a
     * successful stop.
     */
    public static class ExpiredIntentFactory {
        public static Intent create(Context context) {
            return new Intent(context, ExpCoachExpiredActivity.class);
        }
    }


    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_expcoach_expired);
    }

    @OnClick(R.id.id_btn_expcoach_expired_ok)
    void onExpiredOkClicked() {
        sendExpiredAck();
    }

    /**
     * An empty body makes back a no-op, so leaving requires the acknowledgement.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCancelPressed() {
        // Cancel does the same as OK, so every exit sends the acknowledgement.
        sendExpiredAck();
    }

    private void sendExpiredAck() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.syncing_text));
        progressDialog.show();


        // The OffboardRequest is built with true and the ExpCoach partner, and sent without cache.
        requestExecutor.executeWithoutCache(new PartnerOffboardRequest(userSession.getUserId(), new OffboardRequest(true, partnerModel.getExpCoachPartner())), new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception spiceException) {
                progressDialog.dismiss();
                AnalyticsTracker.trackEvent("sendData", "error", spiceException.getMessage());
                // A failed acknowledgement sends the user to the login screen instead of the main
                // screen.
                LoginActivity.launch(ExpCoachExpiredActivity.this);
                finish();
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean handledLocally) {
                progressDialog.dismiss();
                // The progress dialog is dismissed before MainActivity starts and this screen
                // finishes.
                MainActivity.start(ExpCoachExpiredActivity.this);
                finish();
            }

        });
    }

}
