/*
 * Supplies DBBodyTemperature records wherever Observation needs a DBProducer, through one eagerly
 * built singleton with a private constructor.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;

final class BodyTemperatureDbFactory implements Observation.DBProducer {

    private static final BodyTemperatureDbFactory instance = new BodyTemperatureDbFactory();

    private BodyTemperatureDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBBodyTemperature();
    }
}
