/*
 * Asks the user to update an existing account. A tap on the update button calls updateAccount for
 * the session user with "1.0". On success, finishUpdate completes the login and opens either the
 * partner screen or the main screen, depending on the ALLIANZ_CONSENT flag read in onCreate.
 * Failures go to the dialog helper's error action.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.tracking.UserSession;
import com.philips.moonshot.common.ui.alert.DialogHelper;
import com.philips.moonshot.partner.activity.PartnerIntentFactory;
import com.philips.moonshot.user_managment.service.UserProfileSyncer;

import javax.inject.Inject;

public class UpdateExistingAccountActivity extends MoonshotWithToolbarActivity {

    @Inject
    UserProfileSyncer userService;
    @Inject
    DialogHelper errorHandler;
    @Inject
    UserSession sessionStore;
    private boolean allianzConsent = false;

    /**
     * The login is completed before either next screen starts. finish keeps back navigation from
     * returning here.
     */
    private void finishUpdate(String firstTimeScreen) {
        sessionStore.completeLogin();

        if (allianzConsent) {
            startActivity(PartnerIntentFactory.createIntent(this));
        } else {
            MainActivity.start(this);
        }

        finish();
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_update_account);
    }

    @Override
    protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.existing_philips_acct_toolbar_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        // The key matches SendConsentActivity's ALLIANZ_CONSENT constant. It defaults to false if
        // the extra is missing.
        allianzConsent = getIntent().getBooleanExtra("ALLIANZ_CONSENT", false);
    }

    /**
     * Home and up return to LoginActivity and close this screen.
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
        // The page view is tracked on every resume, including a return from another screen.
        AnalyticsTracker.trackPage("Update Existing Screen");
    }

    @OnClick(R.id.update_acct_btn)
    void onUpdateAccountClicked() {
        // The emitted value is passed to finishUpdate, and errors are shown through
        // createErrorAction.
        userService.updateAccount(sessionStore.getUserId(), "1.0")
                .a(e.a.b.a_2.a())
                .a(this::finishUpdate, errorHandler.createErrorAction(this));
    }
}
