/*
 * Exposes AppModule.provideGson through Dagger's Factory. The module builds a new GsonBuilder each
 * time, so every get() registers all the adapters again.
 */
package com.philips.moonshot.demo;

import com.google.gson.Gson;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideGson()}
 */
public final  class GsonFactory
    implements dagger.internal.Factory<Gson> {

    private final AppModule module;

    @Override
    public Gson get() {
        return createGson();
    }

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Gson createGson() {
        Gson gson = module.provideGson();
        // Upholds the non-null contract of the provide method by throwing instead of returning
        // null.
        if(gson == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return gson;
    }

    public static dagger.internal.Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
