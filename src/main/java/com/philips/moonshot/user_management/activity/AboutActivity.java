/*
 * Shows an about screen. onCreate injects dependencies and views, styles the action bar, fills the
 * about and version texts from format resources, and hides the build configuration line when its
 * text is empty. The three click handlers open the terms, the privacy policy or the open source
 * licenses screen. onResume records an analytics page view each time the screen comes to the
 * front.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;

/**
 * Activity that shows the app version and links to the terms and conditions, the privacy policy
 * and the open source licenses.
 */
public class AboutActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.about_text)
    TextView aboutTextView;

    @InjectView(R.id.app_version)
    TextView appVersionTextView;

    @InjectView(R.id.build_configuration_text)
    TextView buildConfigurationTextView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.navigation_bar_bg));

        // The about_text resource is used as a format string whose argument is the
        // philips_health_band_title string.
        aboutTextView.setText(String.format(getString(R.string.about_text), getString(R.string.philips_health_band_title)));

        // The version shown is the literal "2.2.4" put into the about_version_text format, not a
        // value read at runtime.
        appVersionTextView.setText(String.format(getString(R.string.about_version_text), String.valueOf("2.2.4")));

        // With an empty string, TextUtils.isEmpty is true, so the else branch sets the view to
        // GONE and it takes no layout space.
        String buildConfigText = "";

        if (!TextUtils.isEmpty(buildConfigText)) {
            buildConfigurationTextView.setText(buildConfigText);
        } else {
            buildConfigurationTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_about);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.about_title);
    }

    @OnClick(R.id.terms_and_conditions_button)
    void onTermsConditionClick() {
        TermsPrivacyFullScreenActivity.startTerms(this, true);
    }

    @OnClick(R.id.privacy_terms_button)
    void onPrivacyPolicyClick() {
        TermsPrivacyFullScreenActivity.startPrivacy(this, true);
    }

    @OnClick(R.id.open_source_licenses_button)
    void onOpenSourceLicensesButtonClick() {
        startActivity(OpenSourceLicensesActivity.IntentFactory.createIntent(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking runs in onResume rather than onCreate, so coming back to this screen from an
        // opened document counts as another page view.
        AnalyticsTracker.trackPage("About Screen");
    }
}
