/*
 * Enum singleton Dagger factory that returns a new EnergyEstimator on every get(); being in the
 * same package, it can use the package-private constructor.
 */
package com.philips.moonshot.device_interactions.connection;

import dagger.internal.Factory;

public enum EnergyEstimatorFactory implements Factory<EnergyEstimator> {
    INSTANCE;

    @Override
    public EnergyEstimator get() {
        return newEstimator();
    }

    public EnergyEstimator newEstimator() {
        return new EnergyEstimator();
    }

    public static Factory<EnergyEstimator> instance() {
        return INSTANCE;
    }

}
