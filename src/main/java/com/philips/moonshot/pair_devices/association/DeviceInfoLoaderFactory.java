package com.philips.moonshot.pair_devices.association;

/**
 * Single enum instance; every get or newLoader call returns a fresh DeviceInfoLoader.
 */
public enum DeviceInfoLoaderFactory implements dagger.internal.Factory {
    INSTANCE;

    public DeviceInfoLoader newLoader() {
        return new DeviceInfoLoader();
    }

    public static dagger.internal.Factory<DeviceInfoLoader> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return newLoader();
    }
}
