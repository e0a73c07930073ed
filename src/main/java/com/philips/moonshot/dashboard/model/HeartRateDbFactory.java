/*
 * Supplies DBHeartRate records, taken from the other database package rather than observations, to
 * Observation as a DBProducer through one singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.other.DBHeartRate;

final class HeartRateDbFactory implements Observation.DBProducer {

    private static final HeartRateDbFactory instance = new HeartRateDbFactory();

    private HeartRateDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBHeartRate();
    }
}
