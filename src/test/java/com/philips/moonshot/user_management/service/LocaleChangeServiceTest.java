/*
 * Checks that a time zone change broadcast ends with the new zone stored on the signed-in user's
 * profile on the backend. The test changes the JVM's default zone, sends the broadcast, finds the
 * service start it caused among the started services and runs that service by hand. It then reads
 * the profile until its timeZone field matches.
 */
package com.philips.moonshot.user_management.service;

import android.app.Application;
import android.content.Intent;

import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.TimeZone;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * A time zone change, delivered to the manifest's LocaleChangedReceiver, starts LocaleChangeService,
 * which stores the device's new time zone on the signed-in user's profile on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleChangeServiceTest {

    /**
     * The JVM-wide default zone, saved so the change made by the test can be undone in stop for
     * later tests.
     */
    private final TimeZone original = TimeZone.getDefault();
    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001007");
    }

    @After
    public void stop() {
        TimeZone.setDefault(original);
        user.stop();
    }

    @Test
    public void timeZoneChangeIsStoredOnTheProfile() {
        // Set before the broadcast, so the zone the service reads is Asia/Tokyo.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        idleMainLooper();
        // Started services are taken one at a time until LocaleChangeService appears; other
        // services started by the broadcast are skipped.
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && !LocaleChangeService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        // create alone does not deliver the intent, so onHandleIntent is called directly with the
        // same start intent.
        LocaleChangeService service = Robolectric.buildService(LocaleChangeService.class, start).create().get();
        service.onHandleIntent(start);

        SignedInUser.waitFor("the time zone on the backend", () -> "Asia/Tokyo".equals(timeZoneOnBackend()));
    }

    /**
     * String.valueOf on the JSON element gives its JSON text with quotes, e.g. "Asia/Tokyo" in
     * quotes becomes Asia/Tokyo once they are removed; a missing field gives "null". IOException
     * is rethrown as AssertionError because the waitFor lambda cannot throw checked exceptions.
     */
    private String timeZoneOnBackend() {
        try {
            return String.valueOf(user.call("GET", "/api/users/" + user.userId, null).getAsJsonObject().get("timeZone"))
                    .replace("\"", "");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
