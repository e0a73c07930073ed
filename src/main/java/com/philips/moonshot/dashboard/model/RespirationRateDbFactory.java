/*
 * Supplies DBRespirationRate records wherever Observation needs a DBProducer, through one eagerly
 * built singleton with a private constructor.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;

final class RespirationRateDbFactory implements Observation.DBProducer {

    private static final RespirationRateDbFactory instance = new RespirationRateDbFactory();

    private RespirationRateDbFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return instance;
    }

    @Override
    public TimedObservation createDBObservation() {
        // Each call returns a new record; the factory keeps no state.
        return new DBRespirationRate();
    }
}
