/*
 * Builds ServerConfigurationManager objects for injection: get() obtains a SharedPreferences from
 * its provider and passes it to the module's provideConfigurationManager, which wraps it in a new
 * manager. Each call produces a new manager, though all of them read whatever SharedPreferences
 * the provider returns.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class CommonReplacementModule_ProvideConfigurationManagerFactory
        implements Factory<ServerConfigurationManager> {
    private final CommonReplacementModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public CommonReplacementModule_ProvideConfigurationManagerFactory(
            CommonReplacementModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ServerConfigurationManager get() {
        ServerConfigurationManager result =
                module.provideConfigurationManager(sharedPreferencesProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ServerConfigurationManager> create(
            CommonReplacementModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new CommonReplacementModule_ProvideConfigurationManagerFactory(
                module, sharedPreferencesProvider);
    }
}
