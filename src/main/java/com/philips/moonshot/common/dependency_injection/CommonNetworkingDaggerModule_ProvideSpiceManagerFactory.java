/*
 * Supplies the SpiceManager to the injection graph by calling the networking module's
 * provideSpiceManager on each get(), with no caching in this class, and throws
 * NullPointerException if the module returns null.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.octo.android.robospice.SpiceManager;

public final class CommonNetworkingDaggerModule_ProvideSpiceManagerFactory
        implements Factory<SpiceManager> {
    private final CommonNetworkingDaggerModule module;

    public CommonNetworkingDaggerModule_ProvideSpiceManagerFactory(
            CommonNetworkingDaggerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SpiceManager get() {
        SpiceManager result = module.provideSpiceManager();
        // Failing here keeps a null from reaching the object that asked for the SpiceManager.
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<SpiceManager> create(CommonNetworkingDaggerModule module) {
        return new CommonNetworkingDaggerModule_ProvideSpiceManagerFactory(module);
    }
}
