/*
 * Asks the user to accept or decline the partner coaching program and records the answer on the
 * server. Accept, decline, back and cancel all call sendConsent, which schedules a progress dialog
 * and runs a non-cached consent request. Success stores the chosen status and opens the main
 * screen, while failure tracks the error and opens login. Both paths finish the activity.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.model.UserConsent;
import com.philips.moonshot.partner.request.PartnerConsentRequest;
import com.philips.moonshot.user_management.activity.LoginActivity;

import javax.inject.Inject;

public class AllianzCoachConsentActivity extends MoonshotWithoutToolbarCancelActivity {

    @Inject
    RequestExecutor requestManager;
    @Inject
    AuthTokenStore userSession;
    @Inject
    PartnerPreferences consentStore;
    Handler handler = new Handler(Looper.getMainLooper());
    ProgressDialog progressDialog;
    Runnable showProgressTask = new Runnable() {
        @Override
        public void run() {
            AllianzCoachConsentActivity activity = AllianzCoachConsentActivity.this;
            // Title null, indeterminate, and not cancelable, so the user cannot dismiss it while
            // the request is pending.
            progressDialog = ProgressDialog.show(activity, null,
                    getString(R.string.signin_checking_records), true, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestManager.startSpiceManager(this);
    }

    @Override
    protected void onStop() {
        // The pending task is removed first so it cannot show a new dialog after the existing one
        // is cancelled.
        handler.removeCallbacks(showProgressTask);
        if (progressDialog != null) progressDialog.cancel();
        // Paired with startSpiceManager in onStart, so the manager's lifetime follows the started
        // state.
        requestManager.stopSpiceManager();
        super.onStop();
    }

    @Override
    protected ContentLayoutId getContentLayoutId() {
        return new ContentLayoutId(R.layout.activity_allianz_coach_consent);
    }

    @OnClick(R.id.allianz_consent_yes)
    void onCoachProgramAccepted() {
        sendConsent(true);
    }

    @OnClick(R.id.allianz_consent_no)
    void onCoachProgramRejected() {
        sendConsent(false);
    }

    void sendConsent(final boolean programConsent) {
        // With the 500 ms delay, a response that arrives and finishes the activity sooner leaves
        // the dialog unshown, because onStop removes the still-pending task.
        handler.postDelayed(showProgressTask, 500);
        requestManager.executeWithoutCache(new PartnerConsentRequest(userSession.getUserId(), new ConsentRequest(programConsent, "1")),
                new ApiCallback<NetworkHelper>() {
                    @Override
                    public void onFailure(Exception e) {
                        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                        // A failed request sends the user to login rather than retrying, and the
                        // stored consent status is left unchanged.
                        LoginActivity.launch(AllianzCoachConsentActivity.this);
                        finish();
                    }

                    @Override
                    public void onSuccess(NetworkHelper result, boolean fromCache) {
                        // Accepting stores CONSENTED and declining stores REVOKED, and this
                        // happens only after the server call succeeds.
                        consentStore.setPrimaryPartnerUserStatus((programConsent ? UserConsent.Status.CONSENTED : UserConsent.Status.REVOKED));
                        MainActivity.start(AllianzCoachConsentActivity.this);
                        finish();
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: it counts as declining, and the activity closes only when the
        // request callback calls finish.
        sendConsent(false);
    }

    @Override
    protected void onCancelPressed() {
        sendConsent(false);
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is set right after finish so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    public static class IntentBuilder {
        public static Intent newIntent(Context context) {
            return new Intent(context, AllianzCoachConsentActivity.class);
        }
    }
}
