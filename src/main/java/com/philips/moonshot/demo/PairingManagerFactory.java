/*
 * Supplies a PairingManager by passing BootstrapSettings from its provider to the module's
 * providePairingManager. The provider is queried on every call, nothing is kept between calls, and
 * a null manager is rejected with a NullPointerException.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.PairingManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairingManagerFactory
    implements Factory {

    private final AppModule module;
    private final Provider<BootstrapSettings> provider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The asserts only run with assertions enabled, so a null argument otherwise surfaces later in
     * create().
     */
    public PairingManagerFactory(AppModule module, Provider<BootstrapSettings> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public PairingManager create() {
        // The provider is resolved once per call, and its BootstrapSettings is the module method's
        // only input.
        PairingManager pairingManager = module.providePairingManager(provider.get());
        if (pairingManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return pairingManager;
    }

    public static Factory<PairingManager> create(AppModule module, Provider<BootstrapSettings> provider) {
        return new PairingManagerFactory(module, provider);
    }

}
