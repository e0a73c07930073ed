/*
 * Shows a one-screen analytics consent prompt with an opt-in switch and a confirm button, and the
 * back key cannot leave it. Each switch toggle writes the consent value to the signed-in user's
 * profile through UserProfileRepository, and the result callback turns Adobe analytics on or off.
 * Confirming repeats that write when the switch is on, stores a false flag in the default shared
 * preferences, returns RESULT_OK and closes the screen.
 */
package com.philips.moonshot.upgrade;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public class AnalyticsConsentActivity extends MoonshotWithToolbarActivity {

    @DefaultSharedPref
    SharedPreferences sharedPreferences;

    UserProfileRepository userManager;

    @InjectView(R.id.analytics_opt_in_switch)
    Switch mSwitch;

    @InjectView(R.id.id_btn_account_info_next)
    Button mButton;

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_analytics_consent);
    }

    @InjectView(R.id.consent_text_subheader)
    TextView consentSettingsHeader;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dagger injection has to come before any consent update, because updateAnalyticsConsent
        // relies on userManager being set.
        MoonshotApp.daggerComponent.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Views are bound only here, after super.onCreate has set the content layout, so
        // consentSettingsHeader is non-null on the next line.
        ButterKnife.inject(this);
        consentSettingsHeader.setText(Html.fromHtml(getString(R.string.gh_popup_text_sharing_preferences)));
    }


    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.gh_title_cookie_notice);
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @OnClick(R.id.id_btn_account_info_next)
    void onOkClicked() {
        // An unchecked switch sends nothing here, because turning it off already wrote false
        // through onCheckedChange.
        if (mSwitch.isChecked()) {
            updateAnalyticsConsent(true);
        }

        sharedPreferences.edit().putBoolean("ANALYTICS_APPTENTTVE_CONSENT", false).apply();

        setResult(RESULT_OK);
        finish();
    }

    @OnCheckedChanged(R.id.analytics_opt_in_switch)
    void onCheckedChange(final boolean isChecked) {
        updateAnalyticsConsent(isChecked);
    }

    // stores the consent on the user profile, then enables or disables analytics accordingly
    private void updateAnalyticsConsent(Boolean isChecked) {
        // The user id comes from the auth manager at call time. On success ProfileAnalyticsAction
        // runs against this activity, and on failure the shared ConsentErrorAction runs.
        userManager.updateProfile(MoonshotApp.daggerComponent.provideAuthManager().getUserId(), ProfileConsentFunc.of(isChecked)).subscribe(
                ProfileAnalyticsAction.create(this),
                ConsentErrorAction.getInstance());

    }
}
