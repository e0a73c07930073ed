/*
 * Runs SMS verification for a registered but unverified phone account against the backend. Opening
 * the screen asks for a new code, so the last message to the phone changes, and each outcome is
 * judged by the message the screen shows. A deliberately wrong code must be refused, and the real
 * code, cut from the SMS text, must activate the account so that signing in returns an access
 * token. A second test recreates the screen and checks that no further code is requested and the
 * code already sent still works.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * SMS verification, opened the way the sign-in screen opens it for an unverified phone account
 * (VerifySMSActivity.startWithPhone): opening resends the code, a wrong code is refused, and the
 * code from the SMS activates the account and leads back to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifySMSActivityTest {

    /**
     * Phone number the account is registered with and that SMS codes are sent to.
     */
    private static final String PHONE = "+8613800000002";
    /**
     * Registered but not yet verified before each test, with the spice service bound for the
     * screen's requests.
     */
    private SignedInUser backend;

    @Before
    public void unverifiedAccount() throws IOException {
        backend = new SignedInUser();
        backend.register(PHONE);
        SignedInUser.bindSpiceService();
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        backend.stop();
    }

    @Test
    public void codeFromSmsActivatesAccount() throws IOException {
        // The latest message before the screen opens, so the test can prove that opening sends a
        // different one.
        String first = backend.backend.lastMessageTo(PHONE);
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        VerifySMSActivity.startWithPhone(caller, PHONE);
        VerifySMSActivity screen = Robolectric.buildActivity(VerifySMSActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        String resent = screen.getString(R.string.we_have_resent_the_sms_text);
        SignedInUser.waitFor("the resent code", () -> resent.equals(shownMessage()));
        String sms = backend.backend.lastMessageTo(PHONE);
        assertTrue("a new code is sent", !sms.equals(first));
        // The resent-code dialog is dismissed before the code is entered.
        ShadowDialog.getLatestDialog().dismiss();

        // Whatever the real code is, the one typed differs from it: "111111" when the code is
        // "000000", otherwise "000000".
        screen.smsInput.setText("000000".equals(code(sms)) ? "111111" : "000000");
        screen.btnVerifySMS.performClick();
        String invalid = screen.getString(R.string.sms_verify_invalid_code_text);
        SignedInUser.waitFor("the refusal", () -> invalid.equals(shownMessage()));
        ShadowDialog.getLatestDialog().dismiss();

        screen.smsInput.setText(code(sms));
        screen.btnVerifySMS.performClick();
        String verified = screen.getString(R.string.sms_verify_successful_text);
        SignedInUser.waitFor("the success message", () -> verified.equals(shownMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // An access token from the auth endpoint shows the account is now active.
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", PHONE);
        credentials.addProperty("password", "Secret123!");
        assertTrue(backend.call("POST", "/api/auth", credentials).getAsJsonObject().has("accessToken"));
    }

    /** Turning the phone recreates the screen: no second code is asked for, and the code already sent still activates. */
    @Test
    public void turningThePhoneSendsNoNewCode() {
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        VerifySMSActivity.startWithPhone(caller, PHONE);
        ActivityController<VerifySMSActivity> controller = Robolectric.buildActivity(VerifySMSActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        String resent = controller.get().getString(R.string.we_have_resent_the_sms_text);
        SignedInUser.waitFor("the resent code", () -> resent.equals(shownMessage()));
        String sms = backend.backend.lastMessageTo(PHONE);
        ShadowDialog.getLatestDialog().dismiss();

        VerifySMSActivity screen = controller.recreate().get();
        // Right after recreation no message is showing, so the screen has not asked for another
        // code.
        assertNull("no new code is being requested", shownMessage());
        screen.smsInput.setText(code(sms));
        screen.btnVerifySMS.performClick();
        String verified = screen.getString(R.string.sms_verify_successful_text);
        SignedInUser.waitFor("the success message", () -> verified.equals(shownMessage()));
        // The last message to the phone is still the one read before recreation, so no second code
        // was sent.
        assertEquals(sms, backend.backend.lastMessageTo(PHONE));
    }

    /**
     * Takes the text after the last space of the SMS, e.g. "code 123456" gives "123456"; with no
     * space lastIndexOf returns -1 and the whole text is returned.
     */
    private static String code(String sms) {
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }
}
