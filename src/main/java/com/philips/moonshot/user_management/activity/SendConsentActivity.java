/*
 * Shows the explicit-consent web page and, when the user taps the update button, sends a
 * consent-status request for the signed-in user. onCreate reads the three extras that newIntent
 * writes. onResume loads the consent URL, first fetching it through LegalUrlStore if it is not
 * known yet. The request runs on a new thread and reports back through this class's ApiCallback
 * methods: onSuccess stores the status and routes to the next setup screen, and onFailure stops
 * the spinner and shows an error. Leaving with back logs the session out.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Switch;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.consent_mds.request.ConsentStatusRequest;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import org.parceler.Parcels;

public class SendConsentActivity extends MoonshotWithToolbarActivity implements ApiCallback<Object> {

    @Inject UserProfileRepository userManager;
    @Inject RestAdapterCache networkService;
    @Inject NotificationDialogs errorNotifier;
    @Inject AuthTokenStore session;
    @Inject ConsentPreferences consentStore;
    @Inject LegalUrlStore urlStore;
    /**
     * Set from the intent in onCreate. When true and no profile data is needed, success leads to
     * the coach consent screen instead of the main screen.
     */
    private boolean allianzConsent = false;

    /**
     * When true, success first sends the user to enter date of birth and gender, passing the
     * consent flag along.
     */
    private boolean needDobGender = false;

    @InjectView(R.id.analytics_opt_switch)
    Switch analyticsOptInSwitch;

    /**
     * Unwrapped from the intent in onCreate and sent unchanged in the status request.
     */
    ConsentStatusModel consentStatus;
    @InjectView(R.id.update_acc_refresh_layout) RefreshIndicatorLayout refreshIndicatorLayout;
    @InjectView (R.id.update_acct_btn) Button updateAccountButton;
    @InjectView(R.id.webView) WebView webView;

    /**
     * noDobGenderMode is stored under NEED_DOB_GENDER, so passing true makes needDobGender true.
     * The model is wrapped with Parceler so it can travel as a Parcelable extra, and onCreate
     * reverses this with Parcels.unwrap.
     */
    public static Intent newIntent(Context context, boolean noDobGenderMode, boolean allianzConsentMode, ConsentStatusModel consentStatus) {
        Intent intent = new Intent(context, SendConsentActivity.class);
        intent.putExtra(CONSENT_MODEL, Parcels.wrap(consentStatus));
        intent.putExtra(ALLIANZ_CONSENT, allianzConsentMode);
        intent.putExtra(NEED_DOB_GENDER, noDobGenderMode);
        return intent;
    }

    private static final String CONSENT_MODEL = "CONSENT_MODEL";
    private static final String ALLIANZ_CONSENT = "ALLIANZ_CONSENT";
    private static final String NEED_DOB_GENDER = "NEED_DOB_GENDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        // Missing extras default to false, so an intent built without them takes the plain path to
        // the main screen after success.
        needDobGender = getIntent().getBooleanExtra(NEED_DOB_GENDER, false);
        allianzConsent = getIntent().getBooleanExtra(ALLIANZ_CONSENT, false);
        consentStatus = Parcels.unwrap(getIntent().getParcelableExtra(CONSENT_MODEL));
    }

    @OnClick(R.id.update_acct_btn)
    void onUpdateAccountClicked() {
        // The spinner started here is stopped in onSuccess or onFailure.
        refreshIndicatorLayout.startRefreshing();
        onActivateNow();
    }

    private void onActivateNow() {
        // The request runs inside Observable.create so that it executes on a new thread. Its
        // result arrives through this activity's onSuccess and onFailure, not through the
        // subscriber. The subscriber only sees an exception thrown while the request is being
        // started, which is delivered on the main thread and handed to onFailure.
        rx.Observable.create(subscriber -> {
                    try {
                        // The same status string "6" is saved locally in onSuccess.
                        getRequestExecutor().executeWithoutCache(new ConsentStatusRequest(session.getUserId(), "6", consentStatus), this);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .subscribe(o -> { }, e -> onFailure((Exception) e));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both the platform home id and the app's homeAsUp id go back to login and close this
        // screen, instead of plain up navigation.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.homeAsUp:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.your_privacy_screen_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_update_account);
    }

    @Override
    public void onBackPressed() {
        // The base behaviour closes the screen first, and then the session is logged out.
        super.onBackPressed();
        session.logout(true);
    }

    @Override
    public void onFailure(Exception e) {
        // The error is tracked with the exception message before the spinner stops and the error
        // dialog appears.
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage() );
        refreshIndicatorLayout.stopRefreshing();
        errorNotifier.showMessage(this, R.string.technical_errors_error_communicating_text);
    }

    @Override
    public void onSuccess(Object o, boolean b) {
        // Saves the status string that was sent with the request, together with the user it
        // belongs to.
        consentStore.setConsentStatus("6");
        consentStore.setUserId(session.getUserId());
        refreshIndicatorLayout.stopRefreshing();
        AnalyticsTracker.trackState("analyticsOptIn");
        // needDobGender is checked before the consent flag. For example, with needDobGender=true
        // and the consent flag true, the user goes to the profile screen with the flag still true,
        // and that screen later opens coach consent. The account is marked full here only when
        // both flags are false. finish runs in every branch.
        if(needDobGender) {
            UpdateMyPhilipsUserInfoActivity.start(this, allianzConsent);
        } else {
            if(allianzConsent) {
                startActivity(AllianzCoachConsentActivity.IntentBuilder.newIntent(this));
            } else {
                session.setFullAccount();
                MainActivity.start(this);
            }
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Create Account 3 - Consent Screen");
        onActivateLater();
    }

    /**
     * Runs on every resume, so the page reloads each time the screen comes back. When the URL is
     * still null, a listener is registered to load it once the store reports it fetched, and
     * load() starts the fetch. The listener reads the URL from the store again rather than using
     * the null local.
     */
    private void onActivateLater() {
        String url = urlStore.getExplicitConsentUrl();

        //reload the page once the URL has been fetched
        if (url == null) {
            urlStore.setListener(() -> webView.loadUrl(urlStore.getExplicitConsentUrl()));
            urlStore.load();
            return;
        }

        //load web page URL
        webView.loadUrl(url);
    }
}
