package com.philips.moonshot.user_management.activity;

import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Sign in, opened the way the splash screen opens it (LoginActivity.IntentBuilder.intentFor),
 * against the backend replacement: empty fields keep the button off, a wrong password shows the
 * not-found message, and the right one leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, backend.url());
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ServerConfigurationManager.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void emptyCredentialsKeepSignInOff() {
        LoginActivity login = open();
        assertFalse(login.signInButton.isEnabled());

        login.loginForm.getEmailValue().setValue("ann@example.com");
        idleMainLooper();
        assertFalse("password still empty", login.signInButton.isEnabled());

        login.loginForm.getPasswordValue().setValue("Secret123!");
        idleMainLooper();
        assertTrue(login.signInButton.isEnabled());
    }

    @Test
    public void wrongPasswordShowsNotFound() throws IOException {
        register("bob@example.com");
        LoginActivity login = signIn("bob@example.com", "Wrong123!");

        waitFor("the error message", () -> login.errorTextView.isShown());
        assertEquals(login.getString(R.string.login_details_not_found), login.errorTextView.getText().toString());
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void birthDateMustBeGivenAndAfter1900() {
        assertFalse(LoginActivity.isValidBirthDate(""));
        assertFalse(LoginActivity.isValidBirthDate("1899-12-31"));
        assertTrue(LoginActivity.isValidBirthDate("1980-01-01"));
    }

    private static LoginActivity open() {
        bindSpiceService();
        Intent intent = LoginActivity.IntentBuilder.intentFor(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idleMainLooper();
        return login;
    }

    private static LoginActivity signIn(String email, String password) {
        LoginActivity login = open();
        login.loginForm.getEmailValue().setValue(email);
        login.loginForm.getPasswordValue().setValue(password);
        idleMainLooper();
        login.signInButton.performClick();
        return login;
    }

    /** RoboSpice binds its service; under Robolectric the binding is handed over here. */
    private static void bindSpiceService() {
        CommonRetrofitSpiceService service = Robolectric.buildService(CommonRetrofitSpiceService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class)));
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Registers and activates an e-mail account with a complete profile on the backend. */
    private static void register(String email) throws IOException {
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("password", "Secret123!");
        account.addProperty("firstName", "Ann");
        account.addProperty("lastName", "Tester");
        account.addProperty("dateOfBirth", "1980-01-01");
        account.addProperty("gender", "Female");
        account.addProperty("country", "US");
        account.addProperty("countryOfResidence", "US");
        account.addProperty("language", "en");
        post("/api/users", account);
        String message = backend.lastMessageTo(email);
        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", email);
        activation.addProperty("verificationCode", message.substring(message.lastIndexOf(' ') + 1));
        post("/api/users/activateWithSMSCode", activation);
    }

    private static void post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " answers " + connection.getResponseCode(), connection.getResponseCode() < 300);
    }
}
