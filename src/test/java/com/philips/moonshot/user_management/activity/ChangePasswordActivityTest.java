/*
 * Walks the change-password screen for a signed-in phone account. The form is filled through its
 * field values, save is triggered through the options menu item, and each outcome is read from the
 * latest dialog. The same-password attempt has to be refused before the new password is tried.
 * After the confirmation, the test proves the change with a direct sign-in call that uses the new
 * password.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Change password, opened the way the profile screen opens it (ChangePasswordActivity.start) for a
 * signed-in user: the unchanged password is refused on the spot, a new one is saved on the backend,
 * and confirming the message signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001001");
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void newPasswordIsSavedAndSignsOut() throws IOException {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        ChangePasswordActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // Drained after setup so anything the screen posts at start has run before the form is
        // filled.
        idleMainLooper();

        // The first field is set through addSeparators(), and the new password repeats it, which
        // the screen has to reject.
        screen.passwordForm.addSeparators().setValue("Secret123!");
        screen.passwordForm.getNewPasswordValue().setValue("Secret123!");
        // Drained so the field changes are processed before save reads them.
        idleMainLooper();
        shadowOf(screen).clickMenuItem(R.id.change_password_save);
        // Asserted at once, with no waitFor, so the same-password check has to complete within the
        // menu click itself.
        assertEquals(screen.getString(R.string.password_same_old_choose_new), shownMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // Only the new password changes; the first field keeps its value.
        screen.passwordForm.getNewPasswordValue().setValue("Better456!");
        idleMainLooper();
        shadowOf(screen).clickMenuItem(R.id.change_password_save);
        // The save outcome is awaited because it arrives only after the backend call.
        SignedInUser.waitFor("the saved message",
                () -> screen.getString(R.string.profile_changes_saved_text).equals(shownMessage()));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drained so the positive button's handling has run before the finish and the session are
        // checked.
        idleMainLooper();
        assertTrue(screen.isFinishing());
        assertFalse(screen.userSession.isLoggedIn());

        // A sign-in call with the new password returning an accessToken shows the backend stored
        // it.
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", "+15550001001");
        credentials.addProperty("password", "Better456!");
        assertTrue(user.call("POST", "/api/auth", credentials).getAsJsonObject().has("accessToken"));
    }
}
