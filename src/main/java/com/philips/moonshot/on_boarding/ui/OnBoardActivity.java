/*
 * Activity that hosts the onboarding layout. onCreate injects appSettings, sets the layout and
 * calls dismissOnBoard, and both back-key paths are overridden so back does nothing here.
 * OnBoardActivityIntents builds the Intent that SplashActivity uses to open it.
 */
package com.philips.moonshot.on_boarding.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.app_util.SettingsPrefs;

public class OnBoardActivity extends MoonshotBaseActivity {
    public OnBoardActivity() {
    }
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so appSettings is set before it is read below.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.acivity_on_board);
        this.appSettings.dismissOnBoard();
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    /**
     * Package-private so OnBoardActivity_MembersInjector can assign it.
     */
    SettingsPrefs appSettings;

    protected void onResume() {
        super.onResume();
    }

    /**
     * Returning true for KeyEvent.KEYCODE_BACK swallows it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK ? true : super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty, together with onKeyDown, so back never closes onboarding; leaving goes through
     * the sign-in button.
     */
    public void onBackPressed() {
    }

    public static class OnBoardActivityIntents {
        public static Intent createIntent(Context context) {
            return new Intent(context, OnBoardActivity.class);
        }

        public OnBoardActivityIntents() {
        }
    }
}
