/*
 * Supplies DBElevation records wherever Observation needs a DBProducer, through one eagerly built
 * singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBElevation;

final class ElevationDbFactory implements Observation.DBProducer {

    private static final ElevationDbFactory instance = new ElevationDbFactory();

    private ElevationDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBElevation();
    }
}
