package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.AuthTokenStore;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideAppUtils()}
 */
public final  class AppUtilsFactory2
    implements dagger.internal.Factory<AuthTokenStore> {

    private final AppModule module;

    @Override
    public AuthTokenStore get() {
        return createAppUtils();
    }

    public AppUtilsFactory2(AppModule module) {
        // The assert runs only when assertions are enabled. Otherwise a null module fails later,
        // with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    public AuthTokenStore createAppUtils() {
        AuthTokenStore appUtilsFactory = module.provideAppUtils();
        // Guarantees get() never returns null.
        if(appUtilsFactory == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return appUtilsFactory;
    }

    public static dagger.internal.Factory<AuthTokenStore> create(AppModule module) {
        return new AppUtilsFactory2(module);
    }
}
