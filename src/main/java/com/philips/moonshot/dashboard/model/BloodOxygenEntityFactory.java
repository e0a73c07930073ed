/*
 * Singleton Observation.DBProducer whose createDBEntity builds a new DBBloodOxygen on every call,
 * so no two callers receive the same entity object.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBBloodOxygen;

final class BloodOxygenEntityFactory implements Observation.DBProducer {
    /**
     * Created once at class load; the private constructor blocks any other instance.
     */
    private final static BloodOxygenEntityFactory INSTANCE = new BloodOxygenEntityFactory();

    private BloodOxygenEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBBloodOxygen();
    }
}
