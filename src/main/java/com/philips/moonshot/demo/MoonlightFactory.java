/*
 * Builds MoonlightPreferences by passing the SharedPreferences from its provider to
 * ShineModule.moonlightTracker. The provider is resolved on each create() call, nothing is cached,
 * and a null store is turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.MoonlightPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoonlightFactory
    implements Factory {

    private final ShineModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The asserts only run with assertions enabled, so a null argument otherwise shows up later
     * inside create().
     */
    public MoonlightFactory(ShineModule module, Provider<SharedPreferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public MoonlightPreferences create() {
        // The SharedPreferences instance is whatever the provider returns for this call.
        // ShineModule.moonlightTracker casts its store, so a store of the wrong type fails there
        // with a ClassCastException.
        MoonlightPreferences moonlightPreferences = module.moonlightTracker(preferencesProvider.get());
        if (moonlightPreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return moonlightPreferences;
    }

    /**
     * Static wiring entry point that only calls the constructor.
     */
    public static Factory<MoonlightPreferences> create(ShineModule module, Provider<SharedPreferences> preferencesProvider) {
        return new MoonlightFactory(module, preferencesProvider);
    }

}
