/*
 * Provides AuthTokenStore objects by calling the module's provideAuthManager, which returns a new
 * AuthTokenStore each time, so this factory by itself gives every get() caller its own store.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.AuthTokenStore;

public final class CommonReplacementModule_ProvideAuthManagerFactory
        implements Factory<AuthTokenStore> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideAuthManagerFactory(
            CommonReplacementModule module) {
        // Checked only under enabled assertions; without them a null module is kept and fails at
        // the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AuthTokenStore get() {
        AuthTokenStore result = module.provideAuthManager();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<AuthTokenStore> create(
            CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideAuthManagerFactory(module);
    }
}
