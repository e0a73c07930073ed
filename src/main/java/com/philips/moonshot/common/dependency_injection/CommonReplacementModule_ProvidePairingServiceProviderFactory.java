/*
 * Provides PairingManager through the module's providePairingServiceProvider, which constructs a
 * new PairingManager each time; the factory itself stores only the module, so every get() hands
 * out a separate manager.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.config3.PairingManager;

public final class CommonReplacementModule_ProvidePairingServiceProviderFactory
        implements Factory<PairingManager> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvidePairingServiceProviderFactory(
            CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PairingManager get() {
        PairingManager result = module.providePairingServiceProvider();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<PairingManager> create(
            CommonReplacementModule module) {
        // Static entry point equivalent to the constructor, returning the factory typed as
        // Factory<PairingManager>.
        return new CommonReplacementModule_ProvidePairingServiceProviderFactory(module);
    }
}
