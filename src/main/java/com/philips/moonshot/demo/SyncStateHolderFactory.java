/*
 * Adapts AppModule.provideSyncStateHolder to dagger's typed Factory: get() delegates to
 * createSyncStateHolder, which calls the module afresh each time and turns a null result into a
 * NullPointerException.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.sync.SyncStateHolder;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideSyncStateHolder()}
 */
public final  class SyncStateHolderFactory
    implements dagger.internal.Factory<SyncStateHolder> {

    private final AppModule module;

    @Override
    public SyncStateHolder get() {
        return createSyncStateHolder();
    }

    public SyncStateHolderFactory(AppModule module) {
        // Active only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public SyncStateHolder createSyncStateHolder() {
        SyncStateHolder syncStateHolder = module.provideSyncStateHolder();
        // Keeps get() from ever returning null.
        if(syncStateHolder == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return syncStateHolder;
    }

    /**
     * This static entry point can replace the constructor; each call wraps the given module in a
     * new factory instance.
     */
    public static dagger.internal.Factory<SyncStateHolder> create(AppModule module) {
        return new SyncStateHolderFactory(module);
    }
}
