/*
 * Exposes AppModule.provideSyncStateNotifier through the raw dagger Factory interface, with get()
 * returning whatever create() builds on that call.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.device_interactions.SyncStateNotifier;

import dagger.internal.Factory;

public final class SyncStateNotifierFactory
    implements Factory {

    private final AppModule module;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The null check is an assert, so it is skipped unless assertions are enabled.
     */
    public SyncStateNotifierFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls provideSyncStateNotifier on every call, with nothing cached. A null result
     * throws NullPointerException instead of being returned.
     */
    public SyncStateNotifier create() {
        SyncStateNotifier syncStateNotifier = module.provideSyncStateNotifier();
        if (syncStateNotifier == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return syncStateNotifier;
    }

    /**
     * Returns a new factory on each call, typed as Factory<SyncStateNotifier>.
     */
    public static Factory<SyncStateNotifier> create(AppModule module) {
        return new SyncStateNotifierFactory(module);
    }

}
