package com.philips.moonshot.pair_devices.association;

/**
 * Single enum instance; every get or newSession call returns a fresh DeviceInfoLoader.
 */
public enum PairingSessionFactory implements dagger.internal.Factory {
    INSTANCE;

    public DeviceInfoLoader newSession() {
        return new DeviceInfoLoader();
    }

    public static dagger.internal.Factory<DeviceInfoLoader> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return newSession();
    }
}
