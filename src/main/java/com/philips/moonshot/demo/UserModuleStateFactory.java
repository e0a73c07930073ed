/*
 * Exposes UserModule.provideUserState as a factory. Each create() call returns a new UserState,
 * and a null result becomes a NullPointerException.
 */
package com.philips.moonshot.demo;

import dagger.internal.Factory;

public final class UserModuleStateFactory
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
    public UserModuleStateFactory(UserModule module) {
        assert module != null;
        this.module = module;
    }

    public UserState create() {
        // UserModule constructs a new UserState on every call.
        UserState userState = module.provideUserState();
        if (userState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return userState;
    }

    public static Factory<UserState> create(UserModule module) {
        return new UserModuleStateFactory(module);
    }

}
