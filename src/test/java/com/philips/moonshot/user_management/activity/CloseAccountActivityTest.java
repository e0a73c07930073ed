/*
 * Closes a signed-in account through its screen and then checks the result in three ways: the
 * local session, the progress bar and a direct sign-in call. The close button opens a confirmation
 * dialog, whose positive button is clicked on the latest AlertDialog to go ahead. The session end
 * is awaited because it follows the backend deletion.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Close account, opened the way the profile screen opens it (CloseAccountActivity.start): after
 * the user confirms, the account is deleted on the backend and the session ends.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountActivityTest {

    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001002");
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void confirmedCloseDeletesAccountAndSignsOut() {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        CloseAccountActivity.start(caller);
        CloseAccountActivity screen = Robolectric.buildActivity(CloseAccountActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The confirmation is taken from the latest dialog, so it has to be the one this click
        // opened.
        screen.findViewById(com.philips.moonshot.R.id.button_close_account).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        SignedInUser.waitFor("the session to end", () -> !screen.userSession.isLoggedIn());
        // Once the session has ended, the progress bar must be hidden, not left showing.
        assertEquals(View.GONE, screen.closeAccountProgressBar.getVisibility());

        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", "+15550001002");
        credentials.addProperty("password", "Secret123!");
        // Set from whether the sign-in call returns normally.
        boolean signsIn;
        try {
            user.call("POST", "/api/auth", credentials);
            signsIn = true;
        } catch (AssertionError | IOException refused) {
            signsIn = false;
        }
        assertFalse("the deleted account no longer signs in", signsIn);
    }
}
