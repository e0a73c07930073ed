/*
 * Adapts AppModule.provideAppSettings to Dagger's Factory interface. get() forwards to
 * createAppSettings, which calls the module anew each time and refuses a null result.
 */
package com.philips.moonshot.demo;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideAppSettings()}
 */
public final  class AppSettingsFactory
    implements dagger.internal.Factory<FeatureToggle> {

    private final AppModule module;

    @Override
    public FeatureToggle get() {
        return createAppSettings();
    }

    public AppSettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public FeatureToggle createAppSettings() {
        FeatureToggle appSettings = module.provideAppSettings();
        // A null from the module surfaces here as a NullPointerException instead of reaching
        // injection sites.
        if(appSettings == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return appSettings;
    }

    public static dagger.internal.Factory<FeatureToggle> create(AppModule module) {
        return new AppSettingsFactory(module);
    }
}
