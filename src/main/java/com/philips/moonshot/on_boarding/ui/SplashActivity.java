/*
 * Entry routing screen. Every onResume reports the page and app ids to analytics, then checks the
 * session and stored flags in a fixed order and either shows a forced-logout dialog or starts
 * exactly one next screen and finishes. The fields are package-private so
 * SplashActivity_MembersInjector can fill them and LogoutClickListener can reach userSession and
 * preferences.
 */
package com.philips.moonshot.on_boarding.ui;

import android.os.Bundle;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;

public class SplashActivity extends MoonshotBaseActivity {

    SettingsPrefs appSettings;
    GoalProgressPrefs goalProgressPrefs;

    @DefaultSharedPref
    SharedPreferences preferences;

    SmsVerificationPrefs smsVerificationPrefs;
    AuthTokenStore userSession;

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every field is set before onResume reads it.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Splash Screen");
        // The analytics ids are set before any routing, so they are in place whichever screen
        // comes next.
        AnalyticsTracker.setEuiApp(appSettings.getProvisioningKey());
        AnalyticsTracker.setAppsId(appSettings.getUniqueAppId());

        // The first matching branch wins: a logged-in user with this flag set gets the dialog even
        // with a full account and isDobMissing set. This branch does not finish, so the splash
        // stays under the dialog.
        if (userSession.isLoggedIn() && preferences.getBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", false)) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(getString(R.string.gh_auto_logout));
            // Not cancelable, so the OK button and its LogoutClickListener are the only way out of
            // the dialog.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(R.string.ok_btn, LogoutClickListener.create(SplashActivity.this));
            alertDialogBuilder.create().show();

        } else if (!smsVerificationPrefs.isSmsVerified() && !userSession.isLoggedIn() && !userSession.isFullAccount()) {
            // Reached only when SMS is unverified and the user is neither logged in nor a full
            // account.
            VerifySMSActivity.startWithBackMessage(this, true);
            finish();

        } else if (userSession.isLoggedIn() && userSession.isFullAccount() && preferences.getBoolean("isDobMissing", false)) {
            // The false argument is passed through to UpdateMyPhilipsUserInfoActivity.start; the
            // splash finishes either way.
            UpdateMyPhilipsUserInfoActivity.start(SplashActivity.this, false);
            finish();

        } else if (userSession.isLoggedIn() && userSession.isFullAccount()) {
            // Example: logged in, full account, no logout flag and isDobMissing false lands here.
            startActivity(MainActivity.IntentBuilder.createIntent(SplashActivity.this, true));
            finish();

        } else if (appSettings.isDisplayOnBoard()) {
            // Reached when the user is not both logged in and a full account and isDisplayOnBoard
            // is true; a new unique app id is generated on this path only.
            startActivity(OnBoardActivity.OnBoardActivityIntents.createIntent(this));
            appSettings.generateUniqueAppId();
            finish();
        } else {
            // Fallback: for example, a logged-in user without a full account, with onboarding
            // dismissed, goes to login.
            startActivity(LoginActivity.IntentBuilder.intentFor(this));
            finish();
        }
    }
}
