/*
 * Enum-backed Dagger factory for WeakContextHolder; the factory itself is a single instance, but
 * each get call creates a new holder.
 */
package com.philips.moonshot.common.app_util;

import dagger.internal.Factory;

public enum SingletonSupplier implements Factory<WeakContextHolder> {
    INSTANCE;

    @Override
    public WeakContextHolder get() {
        return createInstance();
    }

    public WeakContextHolder createInstance() {
        return new WeakContextHolder();
    }

    public static Factory<WeakContextHolder> getInstance() {
        return INSTANCE;
    }
}
