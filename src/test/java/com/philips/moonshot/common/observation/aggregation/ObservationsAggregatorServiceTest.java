package com.philips.moonshot.common.observation.aggregation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The aggregation service records its run once a day: a run on a new day stores the time, a
 * second run the same day keeps the first time.
 */
@RunWith(RobolectricTestRunner.class)
public class ObservationsAggregatorServiceTest {

    @Test
    public void recordsTheFirstRunOfEachDay() {
        ObservationsAggregatorService service = Robolectric.buildService(ObservationsAggregatorService.class).create().get();
        Intent run = new Intent(RuntimeEnvironment.getApplication(), ObservationsAggregatorService.class);
        long yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        service.trackersPrefs.edit().putLong("last_run_timestamp", yesterday).commit();

        long before = System.currentTimeMillis();
        service.onHandleIntent(run);
        long firstToday = service.trackersPrefs.getLong("last_run_timestamp", 0);
        assertTrue(firstToday >= before);

        service.onHandleIntent(run);
        assertEquals(firstToday, service.trackersPrefs.getLong("last_run_timestamp", 0));
    }
}
