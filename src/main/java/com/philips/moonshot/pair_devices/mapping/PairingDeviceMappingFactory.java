/*
 * Builds PairingDeviceMapping objects for Dagger through one enum constant; get delegates to
 * create, which reaches the package-private constructor and returns a new mapping each call.
 */
package com.philips.moonshot.pair_devices.mapping;

import dagger.internal.Factory;

public enum PairingDeviceMappingFactory implements Factory<PairingDeviceMapping> {

    INSTANCE;

    @Override
    public PairingDeviceMapping get() {
        return create();
    }

    public PairingDeviceMapping create() {
        return new PairingDeviceMapping();
    }

    public static Factory<PairingDeviceMapping> getInstance() {
        return INSTANCE;
    }
}
