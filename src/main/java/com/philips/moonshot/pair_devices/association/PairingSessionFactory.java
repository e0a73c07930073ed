package com.philips.moonshot.pair_devices.association;

/**
 * Single enum instance; every get or newSession call returns a fresh DeviceInfoLoader.
 */
public enum PairingSessionFactory implements a.a.a_2 {
    INSTANCE;

    public DeviceInfoLoader newSession() {
        return new DeviceInfoLoader();
    }

    public static a.a.a_2<DeviceInfoLoader> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return newSession();
    }
}
