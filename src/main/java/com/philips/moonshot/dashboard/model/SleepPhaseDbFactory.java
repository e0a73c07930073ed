/*
 * Supplies DBSleep records to Observation as a DBProducer through one singleton, the same record
 * type SleepDbFactory creates.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSleep;

final class SleepPhaseDbFactory implements Observation.DBProducer {

    private static final SleepPhaseDbFactory instance = new SleepPhaseDbFactory();

    private SleepPhaseDbFactory() {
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
