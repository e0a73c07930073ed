/*
 * Shows the user's partner consent as a toggle and sends each change to the server. The starting
 * state comes from the stored status and is checked only for CONSENTED. A checked-change listener
 * goes through handleCheckedChange into sendConsentChange, which logs an analytics event and runs
 * a non-cached consent request. Success stores the new status, and failure restores the toggle
 * from the stored status.
 */
package com.philips.moonshot.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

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
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.model.UserConsent;
import com.philips.moonshot.partner.request.PartnerConsentRequest;

import javax.inject.Inject;

public class AllianzConsentActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.allianz_consent_toggle_button)
    ToggleButton toggleButton;

    @Inject
    AuthTokenStore userSession;
    @Inject
    PartnerPreferences consentStore;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AllianzConsentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        final UserConsent.Status userConsent = this.consentStore.getPrimaryPartnerUserStatus();
        // The checked state is set before the listener is attached, so the initial state does not
        // send a request.
        this.toggleButton.setChecked(userConsent == UserConsent.Status.CONSENTED);
        this.toggleButton.setOnCheckedChangeListener(AllianzConsentCheckedListener.create(this));
    }

    private void sendConsentChange(final CompoundButton buttonView, final boolean isChecked) {
        AnalyticsTracker.trackEvent("sendData", "Allianz Consent Toggle Button", "Enabled: " + isChecked);

        // Uses the executor from the base class through getRequestExecutor instead of an injected
        // field.
        getRequestExecutor().executeWithoutCache(new PartnerConsentRequest(userSession.getUserId(), new ConsentRequest(isChecked, "1")), new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception e) {
                AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                final UserConsent.Status userConsent = consentStore.getPrimaryPartnerUserStatus();
                // The listener is detached while reverting so the rollback does not trigger
                // another consent request, then reattached.
                toggleButton.setOnCheckedChangeListener(null);
                toggleButton.setChecked(userConsent == UserConsent.Status.CONSENTED);
                toggleButton.setOnCheckedChangeListener(AllianzConsentCheckedListener.create(AllianzConsentActivity.this));
            }

            @Override
            public void onSuccess(NetworkHelper result, boolean fromCache) {
                // The stored status is updated only after the server accepts the change, so it
                // stays the value to roll back to on failure.
                consentStore.setPrimaryPartnerUserStatus((isChecked ? UserConsent.Status.CONSENTED : UserConsent.Status.REVOKED));
            }
        });
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.manage_consent_title);
    }

    @Override
    protected ContentLayoutId getContentLayoutId() {
        return new ContentLayoutId(R.layout.activity_allianz_consent_settings);
    }

    // Entry point for the toggle button's checked-change listener.
    static void handleCheckedChange(AllianzConsentActivity activity, CompoundButton buttonView, boolean isChecked) {
        // sendConsentChange is private, so this static method in the same class is how a separate
        // listener class reaches it.
        activity.sendConsentChange(buttonView, isChecked);
    }
}
