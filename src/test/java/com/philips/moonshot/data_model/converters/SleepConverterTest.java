/*
 * Checks that a SleepConverter parsed by Gson from a server payload copies its "max" session into
 * a DBSleep through apply, and that a payload without that session leaves the row's stored values
 * untouched.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.Gson;
import com.philips.moonshot.data_model.database.observations.DBSleep;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A sleep session fetched from the server applied to the local row. */
public class SleepConverterTest {

    @Test
    public void serverSessionFillsTheLocalTotals() {
        // Gson fills the converter straight from JSON, so the keys inside "max" must match the
        // converter's fields; interruptionDuration is expected to land in the row's interruptions
        // total.
        SleepConverter converter = new Gson().fromJson("{\"max\":{\"duration\":25200,\"efficiency\":91.5,"
                + "\"onsetLatency\":600,\"interruptionDuration\":300,\"deepDuration\":7200,\"lightDuration\":12000,"
                + "\"remDuration\":6000,\"awakeDuration\":900,\"startDateTime\":\"2016-03-01T23:10:00\"}}",
                SleepConverter.class);
        DBSleep sleep = new DBSleep();

        converter.apply(sleep);

        assertEquals(Integer.valueOf(25200), sleep.getTotalSleepTime());
        // A delta of 0 demands exact equality, which holds because 91.5 is exactly representable
        // as a double.
        assertEquals(91.5, sleep.getEfficiency(), 0);
        assertEquals(Integer.valueOf(300), sleep.getInterruptions());
        assertEquals(Integer.valueOf(7200), sleep.getDeepDuration());
        assertEquals("2016-03-01T23:10:00", sleep.getStartDateTime());
    }

    @Test
    public void dayWithoutSessionKeepsWhatIsStored() {
        DBSleep sleep = new DBSleep();
        sleep.setTotalSleepTime(18000);

        // With "max" absent, apply is expected to write nothing, so the 18000 set earlier
        // survives.
        new Gson().fromJson("{}", SleepConverter.class).apply(sleep);

        assertEquals(Integer.valueOf(18000), sleep.getTotalSleepTime());
    }
}
