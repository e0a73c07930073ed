/*
 * Runs the full sync against a backend started once for the class. One test stores a weight
 * reading locally, runs FullSyncService and polls the backend, then the local database, until the
 * reading is uploaded and its state becomes SENT_TO_SERVER. Another posts two meal templates and
 * polls until the second is stored locally. The last two read the alarms Robolectric records:
 * opening MainActivity starts the sync service and schedules an hourly repeat about an hour ahead,
 * and a boot broadcast schedules it about five minutes ahead.
 */
package com.philips.moonshot.sync;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Full sync: the sync service uploads the readings stored on the phone and marks them sent; after
 * a boot the hourly sync alarm is set, first due five minutes later; opening the app syncs and
 * sets it an hour ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class FullSyncJobsTest {

    /**
     * Shared by every test in the class; each test that needs an account signs in with its own
     * number, so readings and favourites from one test do not show up in another.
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
    public void syncUploadsStoredReadingsAndMarksThemSent() throws Exception {
        user.signIn("+15550015401");
        DatabaseHelper database = MoonshotApp.daggerComponent.provideDatabaseHelper();
        DBWeight weight = new DBWeight();
        // Stamped one hour ago, which falls inside the query range built below.
        weight.setUtcTimestamp(System.currentTimeMillis() - 3600000L);
        weight.setWeight(72.5);
        weight.setSource(TimedObservation.ObservationSource.MANUAL);
        // NEW is the state the sync is expected to pick up; the test later waits for the same row
        // to become SENT_TO_SERVER.
        weight.setState(TimedObservation.ObservationState.NEW);
        database.getDao(DBWeight.class).create(weight);

        Application app = RuntimeEnvironment.getApplication();
        // Runs the service directly with flags 0 and start id 1, as the system would start it.
        Robolectric.buildService(FullSyncService.class, new Intent(app, FullSyncService.class)).create().startCommand(0, 1);
        // Minute precision in UTC, so the range runs from the epoch (1970-01-01T00:00) to one hour
        // after now and contains the reading stamped an hour ago.
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        minutes.setTimeZone(TimeZone.getTimeZone("UTC"));
        String path = "/api/users/" + user.userId + "/observation/weight?start=" + minutes.format(new Date(0))
                + "&end=" + minutes.format(new Date(System.currentTimeMillis() + 3600000L));
        // The upload happens off the test thread, so the backend is polled until it returns
        // exactly one reading; the IOException is rethrown because the lambda cannot throw it.
        waitFor("the reading on the backend", () -> {
            try {
                return user.call("GET", path, null).getAsJsonArray().size() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Fetched again after the wait so the stored value can be checked, allowing a difference
        // of up to 0.001.
        JsonArray readings = user.call("GET", path, null).getAsJsonArray();
        assertEquals(72.5, readings.get(0).getAsJsonObject().get("value").getAsDouble(), 0.001);
        waitFor("the reading marked sent", () -> {
            try {
                // Only the first row is read, and it is the only weight row this test stores.
                return database.getDao(DBWeight.class).queryForAll().get(0).getState()
                        == TimedObservation.ObservationState.SENT_TO_SERVER;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void favouritesAfterOneWhoseServingHasNoIdAreStillStored() throws Exception {
        user.signIn("+15550015403");
        // The first template's serving has no id, added as a null property; the test checks that
        // storing it does not stop the template posted after it from being stored.
        user.call("POST", "/api/users/" + user.userId + "/mealTemplates", favourite("Own recipe", null));
        user.call("POST", "/api/users/" + user.userId + "/mealTemplates", favourite("My lunch", "fs100101"));

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(FullSyncService.class, new Intent(app, FullSyncService.class)).create().startCommand(0, 1);
        Dao<FavouriteMeal, Integer> favourites = MoonshotApp.daggerComponent.provideDatabaseHelper().getDao(FavouriteMeal.class);
        // Passes once a favourite named "My lunch" has been stored, so the first favourite's
        // serving without an id did not end the sync.
        waitFor("the second favourite stored", () -> {
            try {
                return !favourites.queryForEq("2", "My lunch").isEmpty();
            } catch (SQLException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A lunch favourite as the server keeps it: one apple, its serving with the given id. */
    private static JsonObject favourite(String name, String servingId) {
        // Builds one apple entry of 95 calories with a single serving; only the serving id changes
        // between the two templates.
        JsonObject facts = new JsonObject();
        facts.addProperty("calories", 95);
        JsonObject serving = new JsonObject();
        serving.addProperty("id", servingId);
        serving.addProperty("description", "1 medium");
        serving.addProperty("amount", 1);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "fs1001");
        entry.addProperty("name", "Apple");
        entry.addProperty("amount", 1);
        entry.add("nutritionFacts", facts);
        entry.add("serving", serving);
        JsonArray contents = new JsonArray();
        contents.add(entry);
        JsonObject meal = new JsonObject();
        meal.addProperty("name", name);
        meal.addProperty("category", "lunch");
        meal.add("contents", contents);
        return meal;
    }

    @Test
    public void openingTheAppSyncsAndSetsTheHourlyAlarm() throws IOException {
        user.signIn("+15550015402");
        Application app = RuntimeEnvironment.getApplication();
        // Clears services started earlier, so only starts made by opening the main screen are
        // inspected below.
        shadowOf(app).clearStartedServices();
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(com.philips.moonshot.common.MainActivity.class,
                com.philips.moonshot.common.MainActivity.IntentBuilder.createIntent(app)).setup();

        boolean syncStarted = false;
        // Takes every recorded service start in turn; the flag is set if any of them is
        // FullSyncService.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            syncStarted |= FullSyncService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("a sync starts now", syncStarted);
        ShadowAlarmManager.ScheduledAlarm hourly = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Alarms are matched by the component of the intent saved in their PendingIntent; if
            // several match, the last one is kept.
            if (FullSyncService.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                hourly = alarm;
            }
        }
        assertEquals(AlarmManager.INTERVAL_HOUR, hourly.interval);
        // The trigger must lie between an hour after the test started and an hour after now, so it
        // was set to about an hour ahead while the main screen opened.
        assertTrue("the next one is due in an hour", hourly.triggerAtTime >= before + 3600000L
                && hourly.triggerAtTime <= System.currentTimeMillis() + 3600000L);
    }

    /**
     * No sign-in here: the boot broadcast alone is expected to schedule the alarm.
     */
    @Test
    public void bootSetsTheHourlySyncAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the main looper so the broadcast's receivers have run before the alarms are read.
        idleMainLooper();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
        // Five minutes is 5 * 60000 = 300000 ms; the window is bounded by the time before the
        // broadcast and the time after it was handled.
        assertTrue(alarm.triggerAtTime >= before + 5 * 60000L && alarm.triggerAtTime <= System.currentTimeMillis() + 5 * 60000L);
        assertEquals(FullSyncService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
