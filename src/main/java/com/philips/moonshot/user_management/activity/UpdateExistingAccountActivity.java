/*
 * Lets a user who already has an account finish setup with a single button. The click asks
 * UserProfileRepository for the terms version of the signed-in user. When the answer arrives on
 * the main thread, the session is marked as a full account and the user goes to the coach consent
 * screen or the main screen, depending on the flag from the intent, and this screen closes. Errors
 * go to the notifier's error handler. Up navigation returns to login.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public class UpdateExistingAccountActivity extends MoonshotWithToolbarActivity {

    @Inject UserProfileRepository userManager;
    @Inject NotificationDialogs errorNotifier;
    @Inject AuthTokenStore session;
    /**
     * Read from the intent extra in onCreate. With the default of false, success opens the main
     * screen.
     */
    boolean allianzConsent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        allianzConsent = getIntent().getBooleanExtra("ALLIANZ_CONSENT", false);
    }

    @OnClick(R.id.update_acct_btn) void onUpdateAccountClicked() {
        // The returned version string is not used. Only a successful emission matters, and it
        // triggers the routing below. "1.0" is passed exactly as written.
        userManager.getTermsVersion(session.getUserId(), "1.0")
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((String termsVersion) -> {
                            // The account is marked full before either screen is opened, and
                            // finish then removes this screen from the back stack.
                            session.setFullAccount();
                            if (allianzConsent) {
                                startActivity(AllianzCoachConsentActivity.IntentBuilder.newIntent(this));
                            } else {
                                MainActivity.start(this);
                            }
                            finish();
                        },
                        errorNotifier.errorHandler(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both home ids go back to login and finish this screen, instead of default up navigation.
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
        return new StringId(R.string.existing_philips_acct_toolbar_title);
    }

    @Override protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_update_account);
    }

    @Override protected void onResume() {
        super.onResume();
        // Tracked on every resume, not only on first display.
        AnalyticsTracker.trackPage("Update Existing Screen");
    }
}
