package com.philips.moonshot.demo;

import com.philips.moonshot.common.config3.BootstrapSettings;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideBootstrapSettings()}
 */
public final  class BootstrapSettingsFactory
    implements dagger.internal.Factory<BootstrapSettings> {

    private final AppModule module;

    @Override
    public BootstrapSettings get() {
        return createBootstrapSettings();
    }

    public BootstrapSettingsFactory(AppModule module) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public BootstrapSettings createBootstrapSettings() {
        BootstrapSettings bootstrapSettings = module.provideBootstrapSettings();
        // Rejects null, so the factories that wrap these bootstrap settings never receive null from them.
        if(bootstrapSettings == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return bootstrapSettings;
    }

    public static dagger.internal.Factory<BootstrapSettings> create(AppModule module) {
        return new BootstrapSettingsFactory(module);
    }
}
