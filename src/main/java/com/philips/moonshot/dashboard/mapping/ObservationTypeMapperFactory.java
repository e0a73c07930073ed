/*
 * Enum singleton that acts as the Dagger factory for ObservationTypeMapper; every get() builds a
 * fresh mapper, so no mapper instance is shared.
 */
package com.philips.moonshot.dashboard.mapping;

import dagger.internal.Factory;

public enum  ObservationTypeMapperFactory implements Factory<ObservationTypeMapper> {
    INSTANCE;

    @Override
    public ObservationTypeMapper get() {
        return createTypeMapper();
    }

    public ObservationTypeMapper createTypeMapper() {
        return new ObservationTypeMapper();
    }

    public static Factory<ObservationTypeMapper> getInstance() {
        return INSTANCE;
    }
}
