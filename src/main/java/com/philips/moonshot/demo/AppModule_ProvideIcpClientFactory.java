package com.philips.moonshot.demo;

import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.IcpClient;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideIcpClient(BootstrapSettings)}
 */
public final  class AppModule_ProvideIcpClientFactory
    implements dagger.internal.Factory<IcpClient> {

    private final AppModule module;
    /**
     * The provider is queried on every get(), so each IcpClient wraps whatever instance it yields
     * at that moment. That instance is shared only if the provider caches.
     */
    private final javax.inject.Provider<BootstrapSettings> bootstrapSettingsProvider;

    @Override
    public IcpClient get() {
        return createIcpClient();
    }

    public AppModule_ProvideIcpClientFactory(AppModule module,
                            javax.inject.Provider<BootstrapSettings> bootstrapSettingsProvider) {
        // Both checks run only when assertions are enabled; a null argument otherwise fails during
        // get().
        assert module != null;
        this.module = module;
        assert bootstrapSettingsProvider != null;
        this.bootstrapSettingsProvider = bootstrapSettingsProvider;
    }

    public IcpClient createIcpClient() {
        IcpClient icpClient = module.provideIcpClient(bootstrapSettingsProvider.get());
        // A null result is turned into an exception, so callers never receive null.
        if(icpClient == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return icpClient;
    }

    public static dagger.internal.Factory<IcpClient> create(AppModule module,
                                            javax.inject.Provider<BootstrapSettings> bootstrapSettingsProvider) {
        return new AppModule_ProvideIcpClientFactory(module, bootstrapSettingsProvider);
    }
}
