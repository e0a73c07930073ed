/*
 * Produces this package's UserProfileRepository by passing the user-management repository from its
 * provider to the module's provideUserInfoProvider. The provider is resolved on each create()
 * call, and a null result is turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileRepositoryProviderFactory
    implements Factory {

    private final AppModule module;
    /**
     * Fully qualified, because the result type of this factory is the same-named class in this
     * package.
     */
    private final Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider;

    @Override
    public Object get() {
        return create();
    }

    public UserProfileRepositoryProviderFactory(AppModule module, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public UserProfileRepository create() {
        // The module method here is provideUserInfoProvider, while the return type is
        // UserProfileRepository; the provider value is its only argument.
        UserProfileRepository userProfileRepository = module.provideUserInfoProvider(provider.get());
        if (userProfileRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return userProfileRepository;
    }

    public static Factory<UserProfileRepository> create(AppModule module, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> provider) {
        return new UserProfileRepositoryProviderFactory(module, provider);
    }
}
