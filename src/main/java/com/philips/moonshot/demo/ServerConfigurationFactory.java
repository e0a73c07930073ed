/*
 * Feeds AppModule.provideServerConfigurationManager from a SharedPreferences provider. Nothing is
 * fetched when the factory is built; each get() first asks the provider for preferences and then
 * has the module build a new manager around them.
 */
package com.philips.moonshot.demo;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideServerConfigurationManager(SharedPreferences)}
 */
public final  class ServerConfigurationFactory
    implements dagger.internal.Factory<ServerConfigurationManager> {

    private final AppModule module;
    /**
     * Kept as a Provider rather than a value, so the preferences are looked up once per get()
     * instead of when the factory is created.
     */
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public ServerConfigurationManager get() {
        return createServerConfigurationManager();
    }

    public ServerConfigurationFactory(AppModule module,
                                      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public ServerConfigurationManager createServerConfigurationManager() {
        // The provider is queried before the module is called, so if it throws, no manager is
        // built.
        ServerConfigurationManager manager = module.provideServerConfigurationManager(sharedPreferencesProvider.get());
        if(manager == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return manager;
    }

    public static dagger.internal.Factory<ServerConfigurationManager> create(AppModule module,
                                                             javax.inject.Provider<SharedPreferences> sharedPreferencesSharedPreferencesProvider) {
        return new ServerConfigurationFactory(module, sharedPreferencesSharedPreferencesProvider);
    }
}
