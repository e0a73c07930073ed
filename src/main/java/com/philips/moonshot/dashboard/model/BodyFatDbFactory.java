/*
 * Supplies DBBodyFat records to Observation as a DBProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;

final class BodyFatDbFactory implements Observation.DBProducer {

    private static final BodyFatDbFactory instance = new BodyFatDbFactory();

    private BodyFatDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBBodyFat();
    }
}
