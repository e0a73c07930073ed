package com.philips.moonshot.demo;

import dagger.internal.Factory;

public final class UserStateFactory
    implements Factory {

    private final AppModule module;

    @Override
    public Object get() {
        return create();
    }

    public UserStateFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Delegates to provideUserState on each call. A null from the module becomes a
     * NullPointerException, never a null UserState.
     */
    public UserState create() {
        UserState userState = module.provideUserState();
        if (userState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return userState;
    }

    public static Factory<UserState> create(AppModule module) {
        return new UserStateFactory(module);
    }

}
