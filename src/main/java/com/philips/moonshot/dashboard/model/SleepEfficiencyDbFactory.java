/*
 * Supplies DBSleep records to Observation as a DBProducer through one eagerly built singleton, the
 * same record type SleepDbFactory creates.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSleep;

final class SleepEfficiencyDbFactory implements Observation.DBProducer {

    private static final SleepEfficiencyDbFactory instance = new SleepEfficiencyDbFactory();

    private SleepEfficiencyDbFactory() {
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
