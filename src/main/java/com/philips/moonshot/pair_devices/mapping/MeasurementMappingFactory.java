/*
 * Builds MeasurementMapping objects for Dagger through one enum constant; get delegates to create,
 * which returns a new mapping on every call.
 */
package com.philips.moonshot.pair_devices.mapping;

import dagger.internal.Factory;

public enum MeasurementMappingFactory implements Factory<MeasurementMapping> {

    INSTANCE;

    @Override
    public MeasurementMapping get() {
        return create();
    }

    public MeasurementMapping create() {
        return new MeasurementMapping();
    }

    public static Factory<MeasurementMapping> getInstance() {
        return INSTANCE;
    }
}
