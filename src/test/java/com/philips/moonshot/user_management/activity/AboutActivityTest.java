/*
 * Drives the About screen under Robolectric for a signed-in user. A plain caller activity invokes
 * AboutActivity.start, and the intent Robolectric records for it is used to build the screen. Each
 * button's recorded intent is then used in the same way to build the next screen and inspect that
 * screen's WebView. assertPageOpens holds the shared terms and privacy check, and the licences
 * check reads the bundled asset the WebView was pointed at.
 */
package com.philips.moonshot.user_management.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * About, opened the way settings opens it (AboutActivity.start): it shows the version, and its
 * terms and privacy buttons open the full-screen page at the address the content config names,
 * the licences button the licences screen, whose bundled page lists the libraries and their licences.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Per-test user helper, created in signIn and stopped in stop.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550001005");
    }

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void stop() {
        idleMainLooper();
        user.stop();
    }

    @Test
    public void termsPrivacyAndLicencesOpenFromAbout() throws IOException {
        // A bare Activity serves as the caller; Robolectric records the intent that start sends
        // instead of launching it, and getNextStartedActivity hands that intent to buildActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        AboutActivity.start(caller);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView version = (TextView) about.findViewById(R.id.app_version);
        // The shown text doubles as the failure message, so a mismatch reports what was displayed;
        // contains rather than equals allows other text around the version.
        assertTrue(version.getText().toString(), version.getText().toString().contains("2.2.4"));

        // Terms and privacy open the same activity and differ only in the page path it ends up
        // loading.
        assertPageOpens(about, R.id.terms_and_conditions_button, "/web_pages/terms.html");
        assertPageOpens(about, R.id.privacy_terms_button, "/web_pages/privacy.html");

        about.findViewById(R.id.open_source_licenses_button).performClick();
        Intent licences = shadowOf(about).getNextStartedActivity();
        assertEquals(OpenSourceLicensesActivity.class.getName(), licences.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(OpenSourceLicensesActivity.class, licences).setup().get();
        String page = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        String asset = page.substring("file:///android_asset/".length());
        try (Scanner html = new Scanner(screen.getAssets().open(asset), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            String shown = html.useDelimiter("\\A").next();
            assertTrue(shown, shown.contains("<li>RxJava: Apache License 2.0</li>"));
        }
    }

    /**
     * Clicks the button, drains the main looper so the click's queued work runs, checks that the
     * next recorded intent targets TermsPrivacyFullScreenActivity, builds that screen and waits
     * until its WebView's last loaded URL ends with page. String.valueOf turns a null URL into
     * "null", so the check keeps failing instead of throwing while nothing has loaded yet.
     */
    private void assertPageOpens(AboutActivity about, int button, String page) {
        about.findViewById(button).performClick();
        idleMainLooper();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(TermsPrivacyFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(TermsPrivacyFullScreenActivity.class, intent).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.webView);
        SignedInUser.waitFor(page, () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith(page));
    }
}
