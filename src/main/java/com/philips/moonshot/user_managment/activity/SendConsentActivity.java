/*
 * Shows a consent page in a web view and submits the user's consent when the update button is
 * tapped. onResume loads the consent URL from the scheduler; if no URL is available yet, it
 * registers a reload listener and starts loading. A tap starts the refresh indicator and runs a
 * chain built from a SendConsentOnSubscribe that holds this activity. As the ResponseCallback, the
 * activity stops the indicator in onSuccess and onError. On success it records the consent state
 * and picks the next screen from two intent flags read in onCreate.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.consent.url.DataSyncScheduler;
import com.philips.moonshot.common.network.ApiService;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.tracking.UserSession;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;
import com.philips.moonshot.common.ui.alert.DialogHelper;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.partner.activity.PartnerIntentFactory;
import com.philips.moonshot.user_managment.service.ConsentTracker;
import com.philips.moonshot.user_managment.service.UserProfileSyncer;

import org.parceler.Parcels;

import javax.inject.Inject;

public class SendConsentActivity extends MoonshotWithToolbarActivity implements ResponseCallback<Object> {

    /**
     * Builds the launch intent. The model is wrapped with Parcels so onCreate can unwrap it under
     * the same key.
     */
    public static Intent createIntent(final Context context, final boolean needDobGender, final boolean isFromAllianz, final ConsentStatusModel consentModel) {
        Intent intent = new Intent(context, SendConsentActivity.class);
        intent.putExtra(CONSENT_MODEL, Parcels.wrap(consentModel));
        intent.putExtra(ALLIANZ_CONSENT, isFromAllianz);
        intent.putExtra(NEED_DOB_GENDER, needDobGender);
        return intent;
    }

    /**
     * Extra keys shared by createIntent and onCreate. UpdateExistingAccountActivity reads the same
     * ALLIANZ_CONSENT text as a literal.
     */
    private static final String ALLIANZ_CONSENT = "ALLIANZ_CONSENT";
    private static final String NEED_DOB_GENDER = "NEED_DOB_GENDER";
    private static final String CONSENT_MODEL = "CONSENT_MODEL";

    @Inject
    UserProfileSyncer userService;
    @Inject
    ApiService networkClient;
    @Inject
    DialogHelper errorHandler;
    @Inject
    UserSession sessionStore;
    @Inject
    ConsentTracker tracker;
    @Inject
    DataSyncScheduler consentUrlProvider;

    @InjectView(R.id.update_acc_refresh_layout)
    RefreshIndicatorLayout refreshIndicatorLayout;
    @InjectView(R.id.update_acct_btn)
    Button updateAccountButton;

    @InjectView(R.id.webView)
    WebView webView;

    /**
     * Unwrapped from the intent in onCreate. Nothing else in this class reads it.
     */
    ConsentStatusModel consentModel;
    private boolean allianzConsent = false;
    private boolean needDobGender = false;

    private void submitConsent() {
        e.a_2.a(new SendConsentOnSubscribe(this))
                .a(e.a.b.a_2.a())
                .b(e.h.n.b())
                .i();
    }

    /**
     * Registers the listener before calling load, so a load that completes at once still triggers
     * the reload. This runs on every resume, so the listener is set again on each resume while the
     * URL is still null.
     */
    private void loadConsentUrl() {
        String consentUrl = consentUrlProvider.getConsentUrl();
        if (consentUrl == null) {
            // reload once the URL becomes available
            consentUrlProvider.setListener(this::reloadWebView);
            consentUrlProvider.load();
            return;
        }
        webView.loadUrl(consentUrl);
    }

    /**
     * Reads the URL from the provider again instead of taking it as an argument, so it depends on
     * the provider already holding the loaded value.
     */
    final void reloadWebView() {
        webView.loadUrl(consentUrlProvider.getConsentUrl());
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_update_account);
    }

    @Override
    protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.your_privacy_screen_title);
    }

    /**
     * Marks the session only after the superclass has handled the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sessionStore.setBackPressed(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before ButterKnife binds the views. Both flags default to
        // false when the intent lacks them.
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        needDobGender = getIntent().getBooleanExtra(NEED_DOB_GENDER, false);
        allianzConsent = getIntent().getBooleanExtra(ALLIANZ_CONSENT, false);

        consentModel = Parcels.unwrap(getIntent().getParcelableExtra(CONSENT_MODEL));
    }

    /**
     * Home and up go back to LoginActivity and close this screen instead of using normal up
     * navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.homeAsUp:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadConsentUrl();
    }

    /**
     * The indicator starts before submission; either onSuccess or onError stops it.
     */
    @OnClick(R.id.update_acct_btn)
    void onUpdateAccountClicked() {
        refreshIndicatorLayout.startRefreshing();
        submitConsent();
    }

    /**
     * Logs the error message to analytics and shows a generic communication error. The activity
     * stays open, so the user can tap the button again.
     */
    @Override
    public void onError(Exception error) {
        AnalyticsTracker.trackEvent("sendData", "error", error.getMessage());
        refreshIndicatorLayout.stopRefreshing();
        errorHandler.showError(this, R.string.technical_errors_error_communicating_text);
    }

    /**
     * The branches are checked in order. For example, with needDobGender true and allianzConsent
     * true, only the profile screen opens, and it receives the Allianz flag so it can open the
     * partner screen later. Only the last branch completes the login here.
     */
    @Override
    public void onSuccess(Object device, boolean cached) {
        tracker.setConsentState("6");
        tracker.saveForUser(sessionStore.getUserId());
        refreshIndicatorLayout.stopRefreshing();

        if (needDobGender) {
            UpdateMyPhilipsUserInfoActivity.launch(this, allianzConsent);
        } else if (allianzConsent) {
            startActivity(PartnerIntentFactory.createIntent(this));
        } else {
            sessionStore.completeLogin();
            MainActivity.start(this);
        }

        // Every branch closes this screen, so back never returns to the consent page.
        finish();
    }
}
