package com.philips.moonshot.demo;

import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.IcpClient;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideDeviceInteractionsFromTransport(BootstrapSettings)}
 */
public final  class DeviceManagerFactory
    implements dagger.internal.Factory<IcpClient> {

    private final AppModule module;
    /**
     * The provider is queried on every get(), so each IcpClient wraps whatever instance it yields
     * at that moment. That instance is shared only if the provider caches.
     */
    private final javax.inject.Provider<BootstrapSettings> transportProvider;

    @Override
    public IcpClient get() {
        return createDeviceManager();
    }

    public DeviceManagerFactory(AppModule module,
                                javax.inject.Provider<BootstrapSettings> transportProvider) {
        // Both checks run only when assertions are enabled; a null argument otherwise fails during
        // get().
        assert module != null;
        this.module = module;
        assert transportProvider != null;
        this.transportProvider = transportProvider;
    }

    public IcpClient createDeviceManager() {
        IcpClient deviceManagerFactory = module.provideDeviceInteractionsFromTransport(transportProvider.get());
        // A null result is turned into an exception, so callers never receive null.
        if(deviceManagerFactory == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return deviceManagerFactory;
    }

    public static dagger.internal.Factory<IcpClient> create(AppModule module,
                                            javax.inject.Provider<BootstrapSettings> transportTransportProvider) {
        return new DeviceManagerFactory(module, transportTransportProvider);
    }
}
