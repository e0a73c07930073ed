/*
 * Drives the partner screens under Robolectric against the backend that one SignedInUser starts
 * before the class and stops after it. Each test signs in its own number and sets up backend state
 * through the redeem and consent helpers. It then builds the screen under test from an Intent
 * taken off the application's started-activity queue, clicks its views, and reads the partner's
 * entry back through status. The started-activity queue is shared application state, so helpers
 * drain it before a tap whose result is asserted; otherwise an Intent left over from
 * MainActivity's own start would be read instead. idleMainLooper between steps runs work the
 * screens posted to the main thread.
 */
package com.philips.moonshot.partner.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Switch;
import android.widget.ToggleButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.fragment.PrivacyNoticeFragment;
import com.philips.moonshot.settings.SettingsFragment;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Partner programmes: the Allianz coach consent, its settings toggle and offboarding with the
 * privacy notice; the ExpCoach activation the dashboard asks for after a voucher, the consent from
 * settings, the coach screen whose stop leads to the expiry screen and offboarding, and the
 * ended-subscription screen; a user the backend no longer knows as a partner loses the entry.
 * Each is checked against the backend replacement's partner status.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {

    /**
     * Shared by all tests; each test signs in with a different number, so one test's consent and
     * subscription records are not the ones another test reads.
     */
    private static SignedInUser user;

    /**
     * Runs once before any test, so an IOException from the constructor fails the whole class.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    /**
     * Runs once after every test to stop what the constructor in startBackend started.
     */
    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /**
     * The yes click must both send partner 1's consent and finish the screen with MainActivity
     * started next; waitFor on isFinishing covers the time the send takes.
     */
    @Test
    public void allianzCoachConsentIsSentAndOpensMain() throws IOException {
        user.signIn("+15550016001");
        AllianzCoachConsentActivity consent = Robolectric.buildActivity(AllianzCoachConsentActivity.class,
                AllianzCoachConsentActivity.IntentBuilder.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        consent.findViewById(R.id.allianz_consent_yes).performClick();
        waitFor("the main screen", consent::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("CONSENTED", status("1").get("consentStatus").getAsString());
    }

    @Test
    public void allianzConsentToggleInSettingsRevokes() throws IOException {
        user.signIn("+15550016002");
        consent("1");
        // The consent was given on the backend directly, so the stored partner status is fetched
        // here before the settings screen reads it to decide whether the manage entry shows.
        new VoucherRedeemer().partnerModel.fetchPartnerStatus(user.userId); // as the sign-in does
        SettingsFragment settings = openSettings();
        View manage = settings.getView().findViewById(R.id.manage_allianz_consent);
        assertEquals(View.VISIBLE, manage.getVisibility());
        // tap repeats the click until a screen starts, since the entry reads stored status that
        // the settings refresh rewrites.
        Intent next = tap(manage);
        assertEquals(AllianzConsentActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(AllianzConsentActivity.class, next).setup().get();
        ToggleButton toggle = (ToggleButton) screen.findViewById(R.id.allianz_consent_toggle_button);
        assertTrue("the toggle shows the given consent", toggle.isChecked());
        // Unchecking is what sends the revocation; the backend is then polled because the request
        // finishes later than this line.
        toggle.setChecked(false);
        waitFor("the revoked consent", () -> "REVOKED".equals(status("1").get("consentStatus").getAsString()));
    }

    @Test
    public void allianzOffboardingShowsPrivacyNoticeThenOffboards() throws IOException {
        user.signIn("+15550016003");
        consent("1");
        AllianzOffBoardedActivity offboarded = Robolectric.buildActivity(AllianzOffBoardedActivity.class,
                AllianzOffBoardedActivity.IntentBuilder.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        offboarded.findViewById(R.id.read_privacy_notice).performClick();
        // Runs the fragment transaction the click queued, so findFragmentById sees the privacy
        // notice now rather than after the next looper turn.
        offboarded.getSupportFragmentManager().executePendingTransactions();
        assertTrue(offboarded.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PrivacyNoticeFragment);
        // Back pops the notice so the offboarded screen's own OK button is the one clicked next.
        offboarded.onBackPressed();
        offboarded.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper(); // ButterKnife takes clicks again once the looper has run
        offboarded.findViewById(R.id.allianz_consent_ok).performClick();
        waitFor("the main screen", offboarded::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("OFFBOARDED", status("1").get("consentStatus").getAsString());
    }

    /**
     * The voucher is redeemed on the backend but no consent is given, so the settings entry must
     * open the consent screen rather than the coach screen.
     */
    @Test
    public void expCoachConsentFromSettings() throws IOException {
        user.signIn("+15550016004");
        redeem("COACH-2024-0001");
        Intent next = tap(expCoachEntry(openSettings()));
        assertEquals(ExpCoachConsentActivity.class.getName(), next.getComponent().getClassName());
        ExpCoachConsentActivity screen = Robolectric.buildActivity(ExpCoachConsentActivity.class, next).setup().get();
        // Activate swaps in the terms step as a fragment; the pending transaction and the looper
        // both have to run before its views can be found.
        screen.findViewById(R.id.id_btn_expcoach_activate).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        View accept = screen.findViewById(R.id.id_btn_expCoach_accept_consent);
        // The accept button starts disabled and only the terms switch below enables it.
        assertFalse("accepting waits for the terms switch", accept.isEnabled());
        ((Switch) screen.findViewById(R.id.expCoach_term_conditions_switch)).setChecked(true);
        accept.performClick();
        waitFor("the consent sent", screen::isFinishing);
        // Partner 2 is the coaching programme's id in the backend's status list, as opposed to
        // partner 1 in the tests above.
        assertEquals("CONSENTED", status("2").get("consentStatus").getAsString());
    }

    /**
     * The voucher arrives the way pairing sends it, as the REDEEM_VOUCHER broadcast, and the
     * stored pop-consent flag is what makes the dashboard ask.
     */
    @Test
    public void redeemedVoucherMakesTheDashboardAskForActivationOnce() throws IOException {
        user.signIn("+15550016006");
        PairedDevice tracker = new PairedDevice();
        tracker.setSerialNumber("COACH-2024-0003");
        Bundle extras = new Bundle();
        extras.putSerializable("DEVICE_DATA", tracker);
        Application app = RuntimeEnvironment.getApplication();
        // The voucher code travels as the serial number of a PairedDevice under the DEVICE_DATA
        // extra, as in VoucherRedeemTest.sendRedeem.
        app.sendBroadcast(new Intent(app.getPackageName() + ".REDEEM_VOUCHER").putExtras(extras));
        PartnerPreferences partner = new VoucherRedeemer().partnerModel;
        waitFor("the consent asked for", partner::isExpCoachPopConsent);

        // The dashboard asks for the analytics consent first; once that is answered, it asks for the activation.
        openFromDrawer(MainDrawerItem.DASHBOARD);
        // started skips the screens MainActivity opened on its own; clicking next answers the
        // analytics consent so the second dashboard opening can reach the activation request.
        Robolectric.buildActivity(AnalyticsConsentActivity.class, started(AnalyticsConsentActivity.class)).setup().get()
                .findViewById(R.id.id_btn_account_info_next).performClick();
        openFromDrawer(MainDrawerItem.DASHBOARD);
        Intent next = started(ExpCoachConsentActivity.class);
        // Opening the consent screen cleared the flag, so a later dashboard opening will not ask
        // again.
        assertFalse("asked once", partner.isExpCoachPopConsent());
        ExpCoachConsentActivity screen = Robolectric.buildActivity(ExpCoachConsentActivity.class, next).setup().get();
        // Outside settings the back press is swallowed; only the delay button below closes the
        // screen.
        screen.onBackPressed();
        assertFalse("back is locked outside settings", screen.isFinishing());
        screen.findViewById(R.id.id_btn_expcoach_delay_activation).performClick();
        assertTrue(screen.isFinishing());
        // Delaying leaves partner 2's consent at NONE, so nothing was sent.
        assertEquals("NONE", status("2").get("consentStatus").getAsString());
    }

    /**
     * The flag is set locally for a user who never redeemed a voucher; opening settings refreshes
     * from the backend, which clears the flag and hides the entry.
     */
    @Test
    public void settingsHideTheProgrammeOnceTheBackendNoLongerKnowsThePartnerUser() throws IOException {
        user.signIn("+15550016007");
        PartnerPreferences partner = new VoucherRedeemer().partnerModel;
        partner.setExpCoachUser(true);
        View entry = openSettings().getView().findViewById(R.id.expCoachScreen);
        waitFor("the entry hidden", () -> entry.getVisibility() == View.GONE);
        assertFalse(partner.isExpCoachUser());
    }

    /**
     * With consent given, the settings entry opens the coach screen; stopping it must pass through
     * the expiry notice and end with partner 2 offboarded.
     */
    @Test
    public void stoppingExpCoachLeadsToExpiryAndOffboarding() throws IOException {
        user.signIn("+15550016005");
        redeem("COACH-2024-0002");
        consent("2");
        SettingsFragment settings = openSettings();
        Intent next = tap(expCoachEntry(settings));
        assertEquals(ExpCoachCoachActivity.class.getName(), next.getComponent().getClassName());
        ExpCoachCoachActivity coach = Robolectric.buildActivity(ExpCoachCoachActivity.class, next).setup().get();
        coach.findViewById(R.id.id_btn_expcoach_stop_coach).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the expiry screen", coach::isFinishing);
        assertEquals("STOPPED", status("2").get("subscriptionStatus").getAsString());
        next = nextStarted();
        assertEquals(ExpCoachExpiredActivity.class.getName(), next.getComponent().getClassName());

        ExpCoachExpiredActivity expired = Robolectric.buildActivity(ExpCoachExpiredActivity.class, next).setup().get();
        expired.onBackPressed();
        // Back is ignored here too, so the OK click below is the only way out.
        assertFalse("the expiry notice must be acknowledged", expired.isFinishing());
        expired.findViewById(R.id.id_btn_expcoach_expired_ok).performClick();
        waitFor("the acknowledgement", expired::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("OFFBOARDED", status("2").get("consentStatus").getAsString());

        // With the subscription stopped, the settings entry opens the ended-subscription screen.
        next = tap(expCoachEntry(openSettings()));
        assertEquals(ExpCoachSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        Activity ended = Robolectric.buildActivity(ExpCoachSubscriptionActivity.class, next).setup().get();
        ended.findViewById(R.id.id_btn_expCoach_subscription_end_ok).performClick();
        // No wait is needed: the OK click finishes the ended-subscription screen at once.
        assertTrue(ended.isFinishing());
    }

    /**
     * Redeems through the backend API directly, bypassing the app's broadcast, so only the backend
     * knows of the voucher until a screen fetches status.
     */
    private static void redeem(String voucher) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("voucherCode", voucher);
        user.call("POST", "/api/user/" + user.userId + "/voucher/redeem", body);
    }

    /**
     * Both values go as JSON strings, and the partner id must match the string ids that status
     * compares against.
     */
    private static void consent(String partner) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("consent", "true");
        body.addProperty("businessPartnerId", partner);
        user.call("PUT", "/api/user/" + user.userId + "/consent", body);
    }

    /** The backend's status entry of this partner for the user. */
    private static JsonObject status(String partner) {
        try {
            for (JsonElement p : user.call("GET", "/api/user/" + user.userId + "/partnerStatus", null)
                    .getAsJsonObject().getAsJsonArray("status")) {
                if (partner.equals(p.getAsJsonObject().get("businessPartnerId").getAsString())) {
                    return p.getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no status for partner " + partner);
    }

    /**
     * Waits until the settings refresh has made the entry visible, then drains the queue so the
     * next started Intent can only come from tapping the entry.
     */
    private static View expCoachEntry(SettingsFragment settings) {
        View entry = settings.getView().findViewById(R.id.expCoachScreen);
        waitFor("the ExpCoach entry", () -> entry.getVisibility() == View.VISIBLE);
        drainStartedActivities();
        return entry;
    }

    /**
     * Taps a settings entry until it opens a screen: the tap reads the stored partner status, which
     * the settings screen's refresh clears and rewrites on another thread.
     */
    private static Intent tap(View entry) {
        Intent[] started = new Intent[1];
        waitFor("a screen from the entry", () -> {
            entry.performClick();
            started[0] = nextStarted();
            return started[0] != null;
        });
        return started[0];
    }

    /** The next started screen of this class, passing over the others started before it. */
    private static Intent started(Class<? extends Activity> screen) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /**
     * Idles the main looper first so that startActivity calls posted there land in the queue
     * before it is read; returns null when nothing was started.
     */
    private static Intent nextStarted() {
        idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Forgets the screens started so far (the main screen opens some of its own when it starts). */
    private static void drainStartedActivities() {
        idleMainLooper();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skipped
        }
    }

    /** The main screen with this drawer item's screen open. */
    private static FragmentActivity openFromDrawer(MainDrawerItem item) {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(item);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        return main;
    }

    /**
     * Drains the queue only once the settings fragment is found, so Intents from MainActivity's
     * start do not pass for ones from a later tap; fails if the drawer attached no
     * SettingsFragment.
     */
    private static SettingsFragment openSettings() {
        FragmentActivity main = openFromDrawer(MainDrawerItem.SETTINGS);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                drainStartedActivities();
                return (SettingsFragment) fragment;
            }
        }
        throw new AssertionError("the drawer opens the settings");
    }
}
