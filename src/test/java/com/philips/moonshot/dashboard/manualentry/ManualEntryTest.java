/*
 * Runs manual entry from the dashboard against a signed-in backend user, for weight, blood
 * pressure and energy intake. Each test opens the dashboard, shows the sign's edit dialog, and
 * plays touch events on its dial. It then checks the single stored row and the single reading the
 * backend holds. stored waits until the row's state reaches SENT_TO_SERVER. sent reads the reading
 * back through the observation API. The saved flag records that the entry's completion callback
 * ran. Each test signs in with a phone number of its own.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.ui.inputdialog.InputSignDialog;
import com.philips.moonshot.common.ui.sign.input.InputSignView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.new_dashboard.DashboardJobsTest;
import com.philips.moonshot.sync.FullSyncService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Manual entry from the dashboard's edit button: a value set on the dial is stored locally, sent
 * to the backend and marked as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {

    private static SignedInUser user;
    /**
     * Set by the callback passed to the entry, and checked in stored before any database read.
     */
    private final AtomicBoolean saved = new AtomicBoolean();

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void weightIsStoredAndSent() throws Exception {
        FragmentActivity main = openDashboard("+15550003001");
        show(main, Observation.WEIGHT);
        // Half a turn from the dial's starting value.
        turn(dial(main), 90f, 180f);
        DBWeight weight = stored(DBWeight.class);
        assertEquals(weight.getWeight(), Double.parseDouble(sent("weight")), 0.05);
    }

    @Test
    public void bloodPressureTakesSystolicThenDiastolic() throws Exception {
        FragmentActivity main = openDashboard("+15550003002");
        show(main, Observation.BLOOD_PRESSURE);
        // Eight quarter steps make two turns for the systolic value.
        turn(dial(main), 90f, 180f, 270f, 0f, 90f, 180f, 270f, 0f);
        // The dialog moves on to the diastolic step only after some main-looper time. This loop
        // runs the looper for thirty steps of 100 ms, three seconds in all.
        for (int i = 0; i < 30; i++) {
            shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        // One full turn for the diastolic value. The stored values 101 and 50 follow from the
        // starting values plus these turns.
        turn(dial(main), 90f, 180f, 270f, 0f);
        DBBloodPressure pressure = stored(DBBloodPressure.class);
        assertEquals(Integer.valueOf(101), pressure.getSystolic());
        assertEquals(Integer.valueOf(50), pressure.getDiastolic());
        String sent = sent("bloodPressure");
        assertTrue(sent, sent.contains("101") && sent.contains("50"));
    }

    @Test
    public void energyIntakeLoggedManuallyIsStoredAndStartsASync() throws Exception {
        FragmentActivity main = openDashboard("+15550003003");
        show(main, Observation.CALORIE_INTAKE);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The entry first asks how to log the intake. Its first option leads to the dial.
        ListView options = choice.getListView();
        shadowOf(options).performItemClick(0);
        idleMainLooper();
        // Takes every service start recorded so far, so that the next check sees only the start
        // that follows saving.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // only the start after saving counts
        }
        turn(dial(main), 90f, 180f);
        DBEnergyIntake intake = stored(DBEnergyIntake.class);
        assertEquals(intake.getCalorieIntake(), Double.parseDouble(sent("energyIntake")), 0.5);
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FullSyncService.class.getName(), sync.getComponent().getClassName());
    }

    private static FragmentActivity openDashboard(String phone) throws IOException {
        user.signIn(phone);
        // The dashboard needs a real MainActivity, built from the app's own intent.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        DashboardJobsTest.openDashboard(main);
        return main;
    }

    /** What the sign's edit button does (DashboardDayFragment.bindSign). */
    @SuppressWarnings("unchecked")
    private void show(FragmentActivity main, Observation observation) {
        // The edit dialog provider of each of these observations is a ManualObservationEntry.
        ManualObservationEntry entry = (ManualObservationEntry) observation.getEditDialogProvider();
        entry.show(main, observation, observation.produceUIObservation(), () -> saved.set(true));
        // The dialog fragment has to be added before dial can find it among the fragments.
        main.getFragmentManager().executePendingTransactions();
        idleMainLooper();
    }

    private static InputSignView dial(FragmentActivity main) {
        for (android.app.Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment instanceof InputSignDialog) {
                return ((InputSignDialog) fragment).getInputView();
            }
        }
        // Fails the test if no InputSignDialog was found among the fragments.
        throw new AssertionError("the entry dialog is shown");
    }

    /** Drags the dial's handle through the angles and taps accept. */
    private static void turn(InputSignView dial, float... angles) throws Exception {
        // The listener is read by reflection, because this class lies outside InputSignView's
        // package.
        Field field = InputSignView.class.getDeclaredField("touchListener");
        field.setAccessible(true);
        InputSignView.InputTouchListener touch = (InputSignView.InputTouchListener) field.get(dial);
        // The drag always starts at 0 degrees. Accept is then tapped at the last angle.
        touch.onDragStart(InputSignView.InputAction.SELECT, 0f);
        for (float angle : angles) {
            touch.onDrag(InputSignView.InputAction.SELECT, angle);
        }
        touch.onDragEnd(InputSignView.InputAction.SELECT, angles[angles.length - 1]);
        touch.onTap(InputSignView.InputAction.ACCEPT, angles[angles.length - 1]);
        // Runs the saving and the following steps that the accept tap posts to the main looper.
        idleMainLooper();
    }

    /** The one manual row of this type, once the backend has taken it. */
    private <T extends TimedObservation> T stored(Class<T> type) throws Exception {
        assertTrue("the dashboard is told about the new value", saved.get());
        List<T> rows = MoonshotApp.daggerComponent.provideDatabaseHelper().getDao(type).queryForAll();
        // Exactly one row must exist, so a duplicate save also fails the test.
        assertEquals(1, rows.size());
        // Sending happens in the background, so the row is reloaded from the database until its
        // state says it was sent.
        waitFor("the value sent", () -> {
            try {
                MoonshotApp.daggerComponent.provideDatabaseHelper().getDao(type).refresh(rows.get(0));
            } catch (java.sql.SQLException e) {
                // The lambda may not throw SQLException, so the exception is wrapped in an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
            return rows.get(0).getState() == TimedObservation.ObservationState.SENT_TO_SERVER;
        });
        return rows.get(0);
    }

    /** The value of the one reading of this type the backend holds. */
    private static String sent(String type) throws IOException {
        // Times are formatted to the minute in UTC for the query's start and end parameters.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // Asks for readings from one hour before now to one hour after now, which covers the value
        // just sent.
        JsonArray readings = user.call("GET", "/api/users/" + user.userId + "/observation/" + type + "?start="
                + utc.format(new Date(now - 3600000L)) + "&end=" + utc.format(new Date(now + 3600000L)), null).getAsJsonArray();
        assertEquals(1, readings.size());
        // The reading's "value" is read as a string. Callers parse it, or search it for both blood
        // pressure numbers.
        return readings.get(0).getAsJsonObject().get("value").getAsString();
    }
}
