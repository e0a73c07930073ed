/*
 * Robolectric tests of MainActivity. Each test runs its own SignedInUser and stops it in a finally
 * block, so a failed assertion still stops it. The first test stores a pairing restore point
 * before building the screen, then drains the started intents until it reaches the pairing screen.
 * The second destroys the screen, then posts a pairing event on its eventBus to check that nothing
 * more is started.
 */
package com.philips.moonshot.common;

import android.app.Application;
import android.content.Intent;

import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.new_pairing.action.GoalsEvent;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.pairing.DeviceKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen opened by the splash screen: a watch pairing left at the band set-up step
 * reopens at that step on its first resume.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void unfinishedPairingReopensAfterTheSplash() throws IOException {
        SignedInUser user = new SignedInUser();
        try {
            user.signIn("+15550003001");
            Application app = RuntimeEnvironment.getApplication();
            // Written with commit before MainActivity is built, so the restore point is already
            // stored on its first resume; both values are stored as name strings.
            new EncryptedPreferences(app, null).edit().putString("RESTORE_TRACKER_TYPE", DeviceKind.MOONSHINE.name())
                    .putString("RESTORE_STATE", "APP_STATE_BAND_SETUP").commit();

            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.IntentBuilder.createIntent(app, true)).setup().get();
            // Skips the other screens started first; the loop ends with null if the pairing screen
            // was never started, which the next assert reports.
            Intent pairing;
            do {
                // with no tracker yet, the settings screen offers to add one first
                pairing = shadowOf(main).getNextStartedActivity();
            } while (pairing != null && !MoonTrackerPairingBaseActivity.class.getName().equals(pairing.getComponent().getClassName()));
            assertNotNull("the pairing reopens", pairing);
            // The stored band set-up state is expected to reopen at BAND_SETUP_1. Screen and
            // tracker are passed as enum ordinals, and -1 means the extra is absent.
            assertEquals(PairingState.BAND_SETUP_1.ordinal(), pairing.getIntExtra("SCREEN_ID", -1));
            assertEquals(DeviceKind.MOONSHINE.ordinal(), pairing.getIntExtra("TRACKER_TYPE", -1));
        } finally {
            user.stop();
        }
    }

    @Test
    public void closedMainScreenNoLongerAnswersThePairingEnd() throws IOException {
        SignedInUser user = new SignedInUser();
        try {
            user.signIn("+15550003002");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup();
            MainActivity main = controller.get();
            // Takes the screen through pause, stop and destroy before the event is posted.
            controller.pause().stop().destroy();
            while (shadowOf(main).getNextStartedActivity() != null) {
                // what it opened while it was shown
            }

            // Posted after destroy, so any intent started now would mean the destroyed screen
            // still answers the bus.
            main.eventBus.post(new GoalsEvent(false));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            user.stop();
        }
    }
}
