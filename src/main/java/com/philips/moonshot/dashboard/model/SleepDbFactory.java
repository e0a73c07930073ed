/*
 * Supplies DBSleep records to Observation as a DBProducer through one singleton; the three other
 * sleep DB factories return the same type.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSleep;

final class SleepDbFactory implements Observation.DBProducer {

    private static final SleepDbFactory instance = new SleepDbFactory();

    private SleepDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBSleep();
    }
}
