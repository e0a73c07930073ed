/*
 * Supplies Gson by calling the module's provideGson, which builds a new Gson with a year-month-day
 * date format and an AppVersionResponse deserializer on every call; a null result raises
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.google.gson.Gson;

public final class CommonReplacementModule_ProvideGsonFactory implements Factory<Gson> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideGsonFactory(CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        Gson result = module.provideGson();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Gson> create(CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideGsonFactory(module);
    }
}
