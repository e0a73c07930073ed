/*
 * Stateless singleton implementing Observation.DBProducer: each createDBEntity call returns a new
 * DBActivityEnergyExpenditure, typed as the general DBEntity.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;

final class ActivityEnergyExpenditureEntityFactory implements Observation.DBProducer {
    /**
     * Built eagerly when the class loads; the private constructor keeps this the only instance
     * that getInstance hands out.
     */
    private final static ActivityEnergyExpenditureEntityFactory INSTANCE = new ActivityEnergyExpenditureEntityFactory();

    private ActivityEnergyExpenditureEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBActivityEnergyExpenditure();
    }
}
