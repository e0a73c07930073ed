package com.philips.moonshot.demo;

import com.philips.moonshot.sync.SyncStateHolder;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideSyncManager()}
 */
public final  class SyncManagerFactory
    implements dagger.internal.Factory<SyncStateHolder> {

    private final AppModule module;

    @Override
    public SyncStateHolder get() {
        return createSyncManager();
    }

    public SyncManagerFactory(AppModule module) {
        // Active only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public SyncStateHolder createSyncManager() {
        SyncStateHolder syncManagerFactory = module.provideSyncManager();
        // Keeps get() from ever returning null.
        if(syncManagerFactory == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return syncManagerFactory;
    }

    public static dagger.internal.Factory<SyncStateHolder> create(AppModule module) {
        return new SyncManagerFactory(module);
    }
}
