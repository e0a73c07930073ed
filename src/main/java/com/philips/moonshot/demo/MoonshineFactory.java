/*
 * Builds MoonshinePreferences by passing the SharedPreferences from its provider to
 * ShineModule.moonshineTracker. The provider is resolved on each create() call, nothing is cached,
 * and a null store is turned into a NullPointerException.
 */
package com.philips.moonshot.demo;

import android.content.SharedPreferences;

import com.philips.moonshot.preferences.MoonshinePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoonshineFactory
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
    public MoonshineFactory(ShineModule module, Provider<SharedPreferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public MoonshinePreferences create() {
        // The SharedPreferences instance is whatever the provider returns for this call.
        // ShineModule.moonshineTracker casts its store, so a store of the wrong type fails there
        // with a ClassCastException.
        MoonshinePreferences moonshinePreferences = module.moonshineTracker(preferencesProvider.get());
        if (moonshinePreferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return moonshinePreferences;
    }

    /**
     * Static wiring entry point that only calls the constructor.
     */
    public static Factory<MoonshinePreferences> create(ShineModule module, Provider<SharedPreferences> preferencesProvider) {
        return new MoonshineFactory(module, preferencesProvider);
    }

}
