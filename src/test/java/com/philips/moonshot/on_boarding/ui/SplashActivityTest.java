/*
 * Covers three routing cases of SplashActivity under Robolectric. Each test gets a fresh activity
 * that @Before only creates, so the test can change the screen's injected stores or preferences,
 * or deliver an upgrade broadcast, before start and resume trigger the routing. The outcome is
 * read from the next started intent, the latest dialog and the stored session and preference
 * values. signIn fills the injected session with a user id, a bearer token and a full account, so
 * that the signed-in branches are reached.
 */
package com.philips.moonshot.on_boarding.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The launcher's routing branches that AppStartTest leaves out: an unverified SMS code, a missing
 * date of birth and the forced sign-out after the app's first upgrade. The state is set through the
 * splash screen's own injected stores, or the upgrade broadcast, before it resumes and routes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Kept so each test can run start and resume itself after arranging state on the created
     * activity.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Before
    public void createSplash() {
        SignedInUser.bindSpiceService();
        controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create();
        splash = controller.get();
    }

    @Test
    public void unverifiedSmsCodeReopensVerification() {
        // Marks the SMS code as unverified; this test does not sign in first.
        splash.smsVerificationPrefs.setSmsVerified(false);
        controller.start().resume();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VerifySMSActivity.class.getName(), next.getComponent().getClassName());
        // The verification screen is told to show a message when back is pressed there.
        assertTrue(next.getBooleanExtra("SHOW_MESSAGE_WHEN_BACK_IS_PRESSED", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingBirthDateAsksForIt() {
        signIn();
        // The flag is written under the literal key isDobMissing straight into the splash screen's
        // preferences, so the key must match the one the routing reads.
        splash.preferences.edit().putBoolean("isDobMissing", true).apply();
        controller.start().resume();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UpdateMyPhilipsUserInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refreshSecretChangeSignsOutAfterOk() {
        signIn();
        // the app's first upgrade (no version code stored yet), as the system delivers it
        new AppUpgradeReceiver().onReceive(splash, new Intent(Intent.ACTION_PACKAGE_REPLACED,
                Uri.parse("package:" + splash.getPackageName())));
        // The broadcast is delivered before resume, so the routing sees whatever state it left
        // behind.
        controller.start().resume();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the framework id of an AlertDialog's message view.
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        assertEquals(splash.getString(R.string.gh_auto_logout), message.getText().toString());
        // Routing waits for the user, so no activity has started while the dialog is open.
        assertNull("nothing opens before OK", shadowOf(splash).getNextStartedActivity());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained so any work posted by the click has run before the session is
        // checked.
        idleMainLooper();

        assertFalse(splash.userSession.isLoggedIn());
        // With true as the default, this passes only if the flag is stored as false, not if it is
        // merely absent.
        assertFalse(splash.preferences.getBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", true));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherPackagesUpgradeDoesNotSignOut() {
        signIn();
        // another installed app, whose package name starts with this app's, is upgraded
        new AppUpgradeReceiver().onReceive(splash, new Intent(Intent.ACTION_PACKAGE_REPLACED,
                Uri.parse("package:" + splash.getPackageName() + ".companion")));
        // The package name only starts with this app's name, so the receiver must compare the
        // whole name for the test to pass.
        controller.start().resume();

        assertNull("no forced sign-out", ShadowDialog.getLatestDialog());
        // With false as the default, both an absent flag and a false one pass.
        assertFalse(splash.preferences.getBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", false));
    }

    /**
     * Sets the injected session's user id, token type and token and calls setFullAccount, the
     * state the signed-in routing branches are tested with.
     */
    private void signIn() {
        splash.userSession.setUserId("user-1");
        splash.userSession.setTokenType("Bearer");
        splash.userSession.setAuthToken("token-1");
        splash.userSession.setFullAccount();
    }
}
