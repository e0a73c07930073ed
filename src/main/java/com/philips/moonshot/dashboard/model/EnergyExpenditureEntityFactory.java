/*
 * Stateless singleton implementing Observation.DBProducer: each createDBEntity call returns a new
 * DBEnergyExpenditure as a DBEntity.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;

final class EnergyExpenditureEntityFactory implements Observation.DBProducer {
    /**
     * Built eagerly at class load; the private constructor keeps this the only instance
     * getInstance returns.
     */
    private final static EnergyExpenditureEntityFactory INSTANCE = new EnergyExpenditureEntityFactory();

    private EnergyExpenditureEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBEnergyExpenditure();
    }
}
