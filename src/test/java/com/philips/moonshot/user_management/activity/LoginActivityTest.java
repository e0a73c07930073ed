/*
 * Drives the sign-in screen with one SignedInUser shared by the whole class. It is created before
 * the first test and stopped after the last, so accounts made in one test remain for later ones,
 * and each test uses its own address or number. open builds the screen from the same intent the
 * splash screen uses, after binding the spice service; signIn adds form entry and a click on top
 * of it. Results are read from the error view, the recorded next activity or the latest dialog.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.IcpTestSettings;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Sign in, opened the way the splash screen opens it (LoginActivity.IntentBuilder.intentFor),
 * against the backend replacement: empty fields keep the button off, a wrong password shows the
 * not-found message, and the right one leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Static because it is created and stopped in class-level setup and teardown.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void emptyCredentialsKeepSignInOff() {
        LoginActivity login = open();
        // The button starts disabled with both fields empty.
        assertFalse(login.signInButton.isEnabled());

        login.loginForm.getEmailValue().setValue("ann@example.com");
        // Each field change is followed by draining the looper so the button state is recomputed
        // before it is read.
        idleMainLooper();
        assertFalse("password still empty", login.signInButton.isEnabled());

        login.loginForm.getPasswordValue().setValue("Secret123!");
        idleMainLooper();
        assertTrue(login.signInButton.isEnabled());
    }

    @Test
    public void wrongPasswordShowsNotFound() throws IOException {
        user.signIn("bob@example.com");
        // Ends the app session that signIn opened, so the screen starts signed out.
        MoonshotApp.daggerComponent.provideAuthManager().logout(false);
        LoginActivity login = signIn("bob@example.com", "Wrong123!");

        SignedInUser.waitFor("the error message", () -> login.errorTextView.isShown());
        assertEquals(login.getString(R.string.login_details_not_found), login.errorTextView.getText().toString());
        // A failed sign-in must not start any activity.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void rightPasswordOpensTheMainScreen() throws IOException {
        // An account with its data consent (code 6) given, made through the backend; the app then starts signed out.
        user.signIn("cai@example.com");
        JsonObject consent = new JsonObject();
        consent.addProperty("status", "A");
        // The consent is given directly on the backend for the signed-in user's id.
        user.call("PUT", "/api/users/" + user.userId + "/consent/6", consent);
        MoonshotApp.daggerComponent.provideAuthManager().logout(false);
        // The returned client is the one whose sign-on is checked after the main screen opens.
        IcpClient icp = IcpTestSettings.usePlaceholders();
        LoginActivity login = signIn("cai@example.com", "Secret123!");

        // Waiting on isFinishing waits for the screen to hand over to the next activity.
        SignedInUser.waitFor("the main screen", login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("signed on to ICP", icp.isSignedOn());
    }

    /** A phone set to a country the list lacks (Japan) starts on the USA, not on another country. */
    @Test
    @Config(qualifiers = "en-rJP")
    public void unlistedPhoneCountryPreselectsTheUsa() {
        LoginActivity login = open();
        // The selected spinner item is compared with the localized USA label.
        assertEquals(login.getString(R.string.country_USA), login.countryOfResidenceSpinner.getSelectedItem());
    }

    /** A China phone account not yet verified goes to SMS verification, and the sign-in screen is left usable. */
    @Test
    public void unverifiedChinaPhoneOpensVerificationUnblocked() throws IOException {
        user.register("+8613800000009");
        LoginActivity login = open();
        // getPosition finds the China label in the spinner's adapter; a missing label would yield
        // -1.
        ArrayAdapter<String> countries = (ArrayAdapter<String>) login.countryOfResidenceSpinner.getAdapter();
        login.countryOfResidenceSpinner.setSelection(countries.getPosition(login.getString(R.string.country_china)));
        // The country change is processed before the phone and password fields are filled.
        idleMainLooper();
        login.loginForm.getPhoneValue().setValue("+8613800000009");
        login.loginForm.getPasswordValue().setValue("Secret123!");
        idleMainLooper();
        login.signInButton.performClick();

        // Peeked so the intent stays queued for the class-name check on the next line.
        SignedInUser.waitFor("the verification screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(VerifySMSActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The latest dialog must be closed by the time verification opens.
        assertFalse("no progress dialog left over", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void birthDateMustBeGivenAndAfter1900() {
        // An empty string fails, 1899-12-31 is the last day before the accepted range, and
        // 1980-01-01 passes.
        assertFalse(LoginActivity.isValidBirthDate(""));
        assertFalse(LoginActivity.isValidBirthDate("1899-12-31"));
        assertTrue(LoginActivity.isValidBirthDate("1980-01-01"));
    }

    /**
     * Binds the spice service before building, then drains the looper so the screen's start-up
     * work has run when it is returned.
     */
    private static LoginActivity open() {
        SignedInUser.bindSpiceService();
        Intent intent = LoginActivity.IntentBuilder.intentFor(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idleMainLooper();
        return login;
    }

    /**
     * Fills the e-mail field, not the phone field, so it serves e-mail accounts only; the China
     * test fills the phone field itself.
     */
    private static LoginActivity signIn(String email, String password) {
        LoginActivity login = open();
        login.loginForm.getEmailValue().setValue(email);
        login.loginForm.getPasswordValue().setValue(password);
        idleMainLooper();
        login.signInButton.performClick();
        return login;
    }
}
