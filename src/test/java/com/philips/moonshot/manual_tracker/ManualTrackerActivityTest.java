/*
 * Tests open ManualTrackerActivity for a signed-in user, untick weight through weightField and
 * press the save menu item, then read trackerPrefs to see what was stored. The refused case stops
 * the shared backend before saving so the save fails. It waits for an error dialog, then starts a
 * new backend for the tests that follow and for stopBackend.
 */
package com.philips.moonshot.manual_tracker;

import android.app.ProgressDialog;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the manually tracked metrics: the choice is stored only once the server took it, and a
 * refused save keeps the old choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualTrackerActivityTest {

    /**
     * Created once per class. refusedSaveKeepsTheStoredChoice replaces it after stopping it.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void untickedWeightIsStoredAfterSaving() throws IOException {
        user.signIn("+15550003001");
        ManualTrackerActivity activity = open();
        assertTrue("every tracker starts on", activity.trackerPrefs.isWeightEnabled());

        activity.weightField.performClick();
        // The save is the menu item with id change_password_save, passed straight to
        // onOptionsItemSelected.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.change_password_save));

        // waitFor polls until the activity finishes. Only then is the unticked weight expected to
        // be stored, while blood pressure stays on.
        waitFor("the screen to close", activity::isFinishing);
        assertFalse(activity.trackerPrefs.isWeightEnabled());
        assertTrue(activity.trackerPrefs.isBloodPressureEnabled());
    }

    @Test
    public void refusedSaveKeepsTheStoredChoice() throws IOException {
        user.signIn("+15550003002");
        ManualTrackerActivity activity = open();
        user.stop();

        activity.weightField.performClick();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.change_password_save));

        // A ProgressDialog shown while saving is passed over. The first other dialog is taken as
        // the error.
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertFalse(activity.isFinishing());
        assertTrue(activity.trackerPrefs.isWeightEnabled());
        // A new backend is started, so later tests and stopBackend have one to use.
        user = new SignedInUser();
    }

    private static ManualTrackerActivity open() {
        return Robolectric.buildActivity(ManualTrackerActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ManualTrackerActivity.class)).setup().get();
    }
}
