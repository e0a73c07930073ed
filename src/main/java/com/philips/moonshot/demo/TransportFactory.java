package com.philips.moonshot.demo;

import com.philips.moonshot.common.config3.BootstrapSettings;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideDeviceTransport()}
 */
public final  class TransportFactory
    implements dagger.internal.Factory<BootstrapSettings> {

    private final AppModule module;

    @Override
    public BootstrapSettings get() {
        return createTransport();
    }

    public TransportFactory(AppModule module) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public BootstrapSettings createTransport() {
        BootstrapSettings transport = module.provideDeviceTransport();
        // Rejects null, so the factories that wrap this transport never receive null from it.
        if(transport == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return transport;
    }

    public static dagger.internal.Factory<BootstrapSettings> create(AppModule module) {
        return new TransportFactory(module);
    }
}
