/*
 * Supplies DBVO2Max records to Observation as a DBProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;

final class Vo2MaxDbFactory implements Observation.DBProducer {

    private static final Vo2MaxDbFactory instance = new Vo2MaxDbFactory();

    private Vo2MaxDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBVO2Max();
    }
}
