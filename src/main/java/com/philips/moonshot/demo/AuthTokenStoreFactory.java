/*
 * Wraps AppModule.provideAuthTokenStore for Dagger. Each get() calls the module again, so every
 * call yields a separate AuthTokenStore unless the caller keeps the result.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.AuthTokenStore;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideAuthTokenStore()}
 */
public final  class AuthTokenStoreFactory
    implements dagger.internal.Factory<AuthTokenStore> {

    private final AppModule module;

    @Override
    public AuthTokenStore get() {
        return createAuthTokenStore();
    }

    public AuthTokenStoreFactory(AppModule module) {
        // The assert runs only when assertions are enabled. Otherwise a null module fails later,
        // with a NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    public AuthTokenStore createAuthTokenStore() {
        AuthTokenStore authTokenStore = module.provideAuthTokenStore();
        if(authTokenStore == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return authTokenStore;
    }

    public static dagger.internal.Factory<AuthTokenStore> create(AppModule module) {
        return new AuthTokenStoreFactory(module);
    }
}
