/*
 * Singleton Observation.DBProducer whose createDBEntity returns a freshly constructed
 * DBEnergyIntake, typed as DBEntity, on every call.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.database.DBEntity;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;

final class EnergyIntakeEntityFactory implements Observation.DBProducer {
    /**
     * Eager single instance; callers reach it only through getInstance.
     */
    private final static EnergyIntakeEntityFactory INSTANCE = new EnergyIntakeEntityFactory();

    private EnergyIntakeEntityFactory() {
    }

    public static Observation.DBProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DBEntity createDBEntity() {
        return new DBEnergyIntake();
    }
}
