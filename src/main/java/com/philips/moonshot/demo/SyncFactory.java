/*
 * Creates a SyncAlarmScheduler by passing an AuthTokenStore from its provider to
 * AppUtilsModule.provideSync. The provider is resolved on each create() call, and a null scheduler
 * is turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.sync.SyncAlarmScheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncFactory
    implements Factory {

    private final AppUtilsModule module;
    private final Provider<AuthTokenStore> provider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The asserts only run with assertions enabled. Otherwise a null argument is stored and fails
     * later in create().
     */
    public SyncFactory(AppUtilsModule module, Provider<AuthTokenStore> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public SyncAlarmScheduler create() {
        // AppUtilsModule.provideSync builds a new FullSyncScheduler for every call, so each
        // create() call returns a distinct scheduler.
        SyncAlarmScheduler decoratedSyncScheduler = module.provideSync(provider.get());
        if (decoratedSyncScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return decoratedSyncScheduler;
    }

    public static Factory<SyncAlarmScheduler> create(AppUtilsModule module, Provider<AuthTokenStore> provider) {
        return new SyncFactory(module, provider);
    }

}
