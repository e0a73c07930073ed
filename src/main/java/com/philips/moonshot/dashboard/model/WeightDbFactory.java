/*
 * Supplies DBWeight records to Observation as a DBProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBWeight;

final class WeightDbFactory implements Observation.DBProducer {

    private static final WeightDbFactory instance = new WeightDbFactory();

    private WeightDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBWeight();
    }
}
