/*
 * Exposes UserModule.provideUserProfileRepository as a factory. Each create() call returns a new
 * repository from the module, and a null result becomes a NullPointerException.
 */
package com.philips.moonshot.demo;

import dagger.internal.Factory;

public final class UserModuleRepositoryFactory
    implements Factory {

    private final UserModule module;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The assert runs only with assertions enabled. Otherwise a null module fails later in
     * create().
     */
    public UserModuleRepositoryFactory(UserModule module) {
        assert module != null;
        this.module = module;
    }

    public UserProfileRepository create() {
        // UserModule builds a new repository on each call, so create() never hands back a shared
        // instance.
        UserProfileRepository userProfileRepository = module.provideUserProfileRepository();
        if (userProfileRepository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return userProfileRepository;
    }

    public static Factory<UserProfileRepository> create(UserModule module) {
        return new UserModuleRepositoryFactory(module);
    }

}
