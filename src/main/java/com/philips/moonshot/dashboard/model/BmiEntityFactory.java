/*
 * Singleton Observation.DBProducer that creates a new DBBmi for each createDBEntity call and
 * returns it as a DBEntity.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBBmi;

final class BmiEntityFactory implements Observation.DBProducer {
    /**
     * Sole instance, built at class load and returned by getInstance.
     */
    private final static BmiEntityFactory INSTANCE = new BmiEntityFactory();

    private BmiEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBBmi();
    }
}
