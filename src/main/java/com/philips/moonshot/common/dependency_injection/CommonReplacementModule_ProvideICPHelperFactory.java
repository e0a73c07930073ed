/*
 * Provides IcpClient by calling the module's provideICPHelper, which constructs a new IcpClient
 * per call; since nothing is cached here, each get() returns a distinct client.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.config3.IcpClient;

public final class CommonReplacementModule_ProvideICPHelperFactory
        implements Factory<IcpClient> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideICPHelperFactory(
            CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IcpClient get() {
        IcpClient result = module.provideICPHelper();
        // Turns a null from a module subclass override into an immediate NullPointerException
        // instead of an injected null.
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<IcpClient> create(
            CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideICPHelperFactory(module);
    }
}
