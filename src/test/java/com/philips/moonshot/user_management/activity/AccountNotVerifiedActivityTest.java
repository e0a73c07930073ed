/*
 * Exercises the unverified-account screen against the test backend. The setup registers an e-mail
 * account without activating it and binds the spice service before any screen is built. The test
 * then drives resend, activation and sign in now, strictly in that order. Each outcome is awaited
 * through SignedInUser.waitFor on the shown dialog text, and each dialog is dismissed before the
 * next click so that shownMessage reads the new one.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.shownMessage;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Account not verified, opened the way sign-in opens it for an unverified e-mail account
 * (AccountNotVerifiedActivity.start): send again mails a new code, which activates the account;
 * once active, send again says so, and sign in now closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountNotVerifiedActivityTest {

    private static final String EMAIL = "nora@example.com";
    private SignedInUser user;

    @Before
    public void unverifiedAccount() throws IOException {
        user = new SignedInUser();
        // The account is only registered, not signed in, so the screen starts with it still
        // unactivated.
        user.register(EMAIL);
        SignedInUser.bindSpiceService();
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void sendAgainMailsNewCodeUntilActivated() throws IOException {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        AccountNotVerifiedActivity.start(caller, EMAIL);
        AccountNotVerifiedActivity screen = Robolectric.buildActivity(AccountNotVerifiedActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The message sent at registration; the resend must produce a different one.
        String first = user.backend.lastMessageTo(EMAIL);
        screen.findViewById(R.id.btnSendItAgainVerifyScreen).performClick();
        String resent = screen.getString(R.string.we_have_resent_the_email_text);
        SignedInUser.waitFor("the resent message", () -> resent.equals(shownMessage()));
        String mail = user.backend.lastMessageTo(EMAIL);
        assertNotEquals(first, mail);
        ShadowDialog.getLatestDialog().dismiss();

        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", EMAIL);
        // The code is the last space-separated word of the mail: for a mail ending "code 4821",
        // lastIndexOf finds the final space and substring yields "4821". The account is activated
        // directly on the backend, outside the screen.
        activation.addProperty("verificationCode", mail.substring(mail.lastIndexOf(' ') + 1));
        user.call("POST", "/api/users/activateWithSMSCode", activation);
        // Drain pending main-thread work from the activation before the second click.
        idleMainLooper();
        screen.findViewById(R.id.btnSendItAgainVerifyScreen).performClick();
        String active = screen.getString(R.string.account_is_already_activated_text);
        // The same button now has to report the account as already active instead of sending
        // again.
        SignedInUser.waitFor("the already activated message", () -> active.equals(shownMessage()));

        ShadowDialog.getLatestDialog().dismiss();
        // Drained so the dismissal is processed before sign in now is clicked.
        idleMainLooper();
        screen.findViewById(R.id.btnSignInNowVerifyScreen).performClick();
        // Sign in now is checked only by the screen finishing; no started intent is inspected.
        assertTrue(screen.isFinishing());
    }
}
