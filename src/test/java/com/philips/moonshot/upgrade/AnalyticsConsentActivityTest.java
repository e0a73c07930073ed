package com.philips.moonshot.upgrade;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.EnumSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The analytics consent screen, opened the way the dashboard opens it (for result 1): turning the
 * switch on stores the consent on the profile, on the backend and in the local copy the app reads
 * at start, and OK answers RESULT_OK and marks the question asked.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConsentActivityTest {

    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001004");
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void switchedOnConsentIsStoredAndOkAnswers() throws IOException {
        Activity dashboard = Robolectric.buildActivity(Activity.class).create().get();
        dashboard.startActivityForResult(new Intent(dashboard, AnalyticsConsentActivity.class), 1);
        AnalyticsConsentActivity screen = Robolectric.buildActivity(AnalyticsConsentActivity.class,
                shadowOf(dashboard).getNextStartedActivityForResult().intent).setup().get();
        UserProfileRepository profiles = screen.userManager;
        screen.mSwitch.setChecked(true);
        SignedInUser.waitFor("the local consent", () -> Boolean.TRUE.equals(profiles.getBoolean(user.userId,
                EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first()));
        JsonObject profile = user.call("GET", "/api/users/" + user.userId, null).getAsJsonObject();
        assertTrue(profile.get("analyticsConsent").getAsBoolean());

        screen.mButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(screen.sharedPreferences.getBoolean("ANALYTICS_APPTENTTVE_CONSENT", true));
    }
}
