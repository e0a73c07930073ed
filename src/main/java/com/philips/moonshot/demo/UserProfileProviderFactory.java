/*
 * Produces a LocalUserProfileRepository by passing the user-management profile repository from its
 * provider to the module's provideUserProfileProvider. The provider is resolved on each create()
 * call, nothing is cached, and a null result is turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileProviderFactory
    implements Factory {

    private final AppModule module;
    /**
     * Typed by its fully qualified name to tell it apart from this package's UserProfileRepository
     * class.
     */
    private final Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider;

    @Override
    public Object get() {
        return create();
    }

    public UserProfileProviderFactory(AppModule module, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public LocalUserProfileRepository create() {
        // The provider is queried once per call, and its repository is the module method's only
        // input.
        LocalUserProfileRepository localUserProfileRepository = module.provideUserProfileProvider(provider.get());
        if (localUserProfileRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return localUserProfileRepository;
    }

    public static Factory<LocalUserProfileRepository> create(AppModule module, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider) {
        return new UserProfileProviderFactory(module, provider);
    }

}
