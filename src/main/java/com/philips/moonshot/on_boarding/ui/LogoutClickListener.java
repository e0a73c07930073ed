/*
 * Button handler for SplashActivity's forced-logout dialog: it logs the user out, clears the
 * preference flag that led to the dialog, opens LoginActivity and finishes the splash screen.
 */
package com.philips.moonshot.on_boarding.ui;

import android.content.DialogInterface;

import com.philips.moonshot.user_management.activity.LoginActivity;

final class LogoutClickListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    private LogoutClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity activity) {
        return new LogoutClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userSession.logout(true);
        // Resetting this flag stops SplashActivity.onResume from picking the logout dialog because
        // of it again; apply writes asynchronously.
        activity.preferences.edit().putBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", false).apply();
        activity.startActivity(LoginActivity.IntentBuilder.intentFor(activity));
        activity.finish();
    }
}
