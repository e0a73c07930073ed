/*
 * Runs the ExpCoach activation flow inside one fragment container: the activation fragment comes
 * first, and choosing to activate now pushes the consent fragment. An intent extra records whether
 * the screen was opened from settings, which decides whether back and the up arrow are blocked.
 * Accepting consent sends a PartnerConsentRequest behind a progress dialog. On success the partner
 * status is refreshed off the main thread, the consent pop-up flag is cleared and the screen
 * closes. On failure a non-cancelable alert appears, and its OK button closes the screen.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.request.PartnerConsentRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class ExpCoachConsentActivity extends MoonshotWithToolbarActivity implements ExpCoachActivationFragment.ActivationListener,
        ExpCoachConsentFragment.ConsentListener {
    /**
     * Intent extra key shared by ConsentIntentFactory and onCreate.
     */
    private static final String EXTRA_FROM_SETTINGS = "FROM_SETTINGS";

    /**
     * Defaults to locked, so a launch without extras blocks back.
     */
    private boolean backLocked = true;

    @Inject
    AuthTokenStore userSession;

    @Inject
    PartnerPreferences partnerModel;

    @Inject
    NotificationDialogs errorNotifier;

    ProgressDialog progressDialog;


    @InjectView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * True only when the launching intent set the settings extra to true.
     */
    private boolean fromSettings = false;

    /**
     * Created lazily on the first activate-now and reused afterwards; sendConsentState uses its
     * activity as the dialog context, so that path expects this field to be set.
     */
    ExpCoachConsentFragment consentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        final Bundle extras = getIntent().getExtras();
        // Example: extra true makes fromSettings true and backLocked false; with no extras at all,
        // both keep their defaults (false and true).
        if (extras != null) {
            fromSettings = extras.getBoolean(EXTRA_FROM_SETTINGS, false);
            backLocked = !fromSettings;
        }

        replaceFragment(ExpCoachActivationFragment.newInstance(fromSettings));
        // Passing !fromSettings means that from settings the up arrow is shown and back works,
        // while on other launches the arrow is hidden and back is locked.
        setHomeUpEnabled(fromSettings ? false : true);

        // The up arrow goes through onBackPressed, so it obeys the same back lock.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStop() {
        // Cancels any visible sync dialog when the activity stops, before the superclass handling.
        if (progressDialog != null)
            progressDialog.cancel();
        super.onStop();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_fragment_container);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_unicare_screen_title_text);
    }

    @Override
    public void onBackPressed() {
        // While locked, back is swallowed entirely; nothing pops or finishes.
        if (!backLocked)
            super.onBackPressed();
    }

    @Override
    public void onActivateNow() {
        // Reusing the single instance keeps one consent fragment across repeated activate-now
        // taps.
        if (consentFragment == null) {
            consentFragment = ExpCoachConsentFragment.newInstance();
        }
        pushFragment(consentFragment);
    }

    @Override
    public void onActivateLater() {
        // Deferring activation just closes the flow without sending anything.
        finish();
    }

    @Override
    public void onActivationScreenResumed() {
        // Restores the initial lock when the activation screen reappears, for example after
        // returning from the consent screen.
        final boolean allowBack = !fromSettings;
        setHomeUpEnabled(allowBack);
    }

    @Override
    public void onConsentAccepted() {
        sendConsentState(true);
    }

    @Override
    public void onScreenResumed() {
        // The consent screen always unlocks back and shows the up arrow, so back returns to the
        // activation screen, which locks back again outside settings.
        setHomeUpEnabled(false);
    }

    private void setHomeUpEnabled(boolean enabled) {
        // The flag means locked: true hides the up arrow and blocks back, false shows the arrow
        // and allows back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!enabled);
        backLocked = enabled;
    }

    private void sendConsentState(final boolean grantFlag) {
        // The dialog is shown before the request and is dismissed on each outcome path.
        progressDialog = new ProgressDialog(consentFragment.getActivity());
        progressDialog.setMessage(getResources().getString(R.string.syncing_text));
        progressDialog.show();

        // Sent without cache; the ConsentRequest carries the grant flag and the ExpCoach partner,
        // and the only caller passes true.
        getRequestExecutor().executeWithoutCache(new PartnerConsentRequest(userSession.getUserId(), new ConsentRequest(grantFlag, partnerModel.getExpCoachPartner())), new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception spiceException) {
                progressDialog.dismiss();
                HashMap<String, Object> data = new HashMap<>();
                // The analytics payload holds the error message together with the notification
                // text and the button label shown to the user.
                data.put("error", spiceException.getMessage());
                data.put("inAppNotification",
                        getString(R.string.gh_unicare_send_consent_failed_message));
                data.put("inAppNotificationResponse",
                        getString(R.string.ok_btn));

                AnalyticsTracker.trackWithData("sendData", data);
                // Being non-cancelable, the alert can only be left through OK, which finishes the
                // activity.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(consentFragment.getActivity())
                        .setMessage(R.string.gh_unicare_send_consent_failed_message)
                        .setPositiveButton(R.string.ok_btn, (dialog, which) -> finish())
                        .setCancelable(false);
                alertDialogBuilder.create().show();
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean handledLocally) {
                // Refresh the partner status, then close the progress dialog and the screen
                rx.Observable.just(partnerModel).observeOn(rx.schedulers.Schedulers.newThread()).map(model -> {
                    try {
                        model.fetchPartnerStatus(userSession.getUserId());
                    } catch (Exception exception) {
                        timber.log.Timber.e(exception, "Exception fetching partner status after grant ExpCoach consent");
                    }
                    // Returning the dialog lets the main-thread step dismiss it; a failed status
                    // refresh is only logged, so completion still happens.
                    return progressDialog;
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(dialog -> {
                    // Clearing the flag stops the consent from being popped again.
                    partnerModel.setExpCoachPopConsent(false);
                    dialog.dismiss();
                    finish();
                });
            }
        });


    }

    /**
     * Builds the launch intent; the boolean it stores becomes fromSettings in onCreate.
     */
    public static class ConsentIntentFactory {
        public static Intent create(Context context, boolean fromSettings) {
            final Intent intent = new Intent(context, ExpCoachConsentActivity.class);
            intent.putExtra(EXTRA_FROM_SETTINGS, fromSettings);
            return intent;
        }
    }
}
