/*
 * Runs the app's real DatabaseHelper under Robolectric. Rows are written directly through ORMLite
 * DAOs taken from the helper and read back through an ObservationRepository whose only injected
 * dependency is that same helper, so both sides see one database. setUp must run before each test
 * so that the application and its dagger component exist before the helper is taken. The tests
 * check which observation states a day query returns and in what order, and that sleep phases
 * survive storage and reach the outgoing server record.
 */
package com.philips.moonshot.data_model.database;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.data_model.converters.SleepConverter;
import com.philips.moonshot.data_model.database.TimedObservation.ObservationState;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.ObservationRepositoryFactory;
import com.philips.moonshot.data_model.repository.ObservationRepositoryMembersInjector;
import com.philips.moonshot.data_model.server.ObservationRecord;
import com.philips.moonshot.data_model.server.ObservationType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The app's local database: observations stored on SQLite and read back for a day range. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * One day in milliseconds, 86,400,000; the day queries span [MARCH_1, MARCH_1 + DAY].
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final long MARCH_1 = 1456790400000L;

    private DatabaseHelper helper;
    private ObservationRepository repository;

    @Before
    public void setUp() {
        // Touching the application makes Robolectric create it before the static dagger component
        // is read on the next line.
        RuntimeEnvironment.getApplication();
        helper = MoonshotApp.daggerComponent.provideDatabaseHelper();
        // The generated factory and members injector build the repository as dagger would, with a
        // lambda provider handing it this test's helper.
        repository = ObservationRepositoryFactory.create(ObservationRepositoryMembersInjector.create(() -> helper)).get();
    }

    /**
     * Each call inserts its row at once, so the order of calls decides insertion order, not the
     * order that queries return.
     */
    private DBWeight weight(long timestamp, double kg, ObservationState state) throws Exception {
        DBWeight weight = new DBWeight();
        weight.setUtcTimestamp(timestamp);
        weight.setWeight(kg);
        weight.setState(state);
        helper.getDao(DBWeight.class).create(weight);
        return weight;
    }

    @Test
    public void storedWeightsAreReadBackForTheRangeInTimeOrder() throws Exception {
        // Rows are inserted out of time order (20 h before 8 h), and one is three days before the
        // range, to exercise both the ordering and the lower bound.
        weight(MARCH_1 + 20 * 3600000L, 72.5, ObservationState.NEW);
        weight(MARCH_1 + 8 * 3600000L, 72.9, ObservationState.SENT_TO_SERVER);
        weight(MARCH_1 + 9 * 3600000L, 80.0, ObservationState.PROCESSED_BY_SERVER);
        weight(MARCH_1 - 3 * DAY, 75.0, ObservationState.NEW);

        List<DBWeight> day = repository.queryObservations(DBWeight.class, MARCH_1, MARCH_1 + DAY);

        // Only the NEW row and the SENT_TO_SERVER row are expected; the PROCESSED_BY_SERVER row at
        // 9 h and the row three days earlier are left out. The two that remain come back ascending
        // by timestamp: 72.9 at 8 h, then 72.5 at 20 h.
        assertEquals(2, day.size());
        assertEquals(72.9, day.get(0).getWeight(), 0);
        assertEquals(72.5, day.get(1).getWeight(), 0);
    }

    @Test
    public void accumulatedRowsCountOnlyOnWholeDays() throws Exception {
        // Two ACCUMULATED rows, one exactly at the range start and one 1 ms later; only the first
        // is expected back.
        weight(MARCH_1, 72.0, ObservationState.ACCUMULATED);
        weight(MARCH_1 + 1, 73.0, ObservationState.ACCUMULATED);

        List<DBWeight> day = repository.queryObservations(DBWeight.class, MARCH_1, MARCH_1 + DAY);

        assertEquals(1, day.size());
        assertEquals(72.0, day.get(0).getWeight(), 0);
    }

    @Test
    public void sleepPhasesFromTheServerAreStoredAndSentBackByLabel() throws Exception {
        Dao<DBSleep, ?> dao = helper.getDao(DBSleep.class);
        DBSleep sleep = new DBSleep();
        sleep.setUtcTimestamp(MARCH_1);
        dao.create(sleep);
        // The row is created first so it has an id, and only then is the empty foreign collection
        // for the field "8" bound to it, before apply fills it and update writes it.
        dao.assignEmptyForeignCollection(sleep, "8");

        new Gson().fromJson("{\"max\":{\"duration\":1800,\"efficiency\":0.9,\"phases\":[{\"v\":\"deep\",\"d\":600},{\"v\":\"rem\",\"d\":1200}]}}",
                SleepConverter.class).apply(sleep);
        dao.update(sleep);

        DBSleep stored = dao.queryForAll().get(0);
        ObservationRecord record = ObservationType.SLEEP.createRecord();
        record.updateFrom(stored);
        JsonObject json = new Gson().toJsonTree(record, ObservationRecord.class).getAsJsonObject();

        assertEquals(2, stored.getSleepPhases().size());
        // The record's "d" is expected to be 2000, not the payload's 1800 duration.
        assertEquals(2000, json.get("d").getAsInt());
        // The stored phases are expected to be written back in the same label and duration form in
        // which they arrived.
        assertEquals("{\"phases\":[{\"v\":\"deep\",\"d\":600},{\"v\":\"rem\",\"d\":1200}]}", json.get("v").toString());
    }
}
