/*
 * Singleton Observation.DBProducer that returns a freshly constructed DBBloodPressure, as a
 * DBEntity, from each createDBEntity call.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;

final class BloodPressureEntityFactory implements Observation.DBProducer {
    /**
     * Eager single instance; getInstance exposes it only through the DBProducer interface type.
     */
    private final static BloodPressureEntityFactory INSTANCE = new BloodPressureEntityFactory();

    private BloodPressureEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBBloodPressure();
    }
}
