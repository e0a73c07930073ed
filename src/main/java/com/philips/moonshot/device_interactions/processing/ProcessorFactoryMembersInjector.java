/*
 * Dagger members injector that fills ProcessorFactory's three fields from providers. The create
 * method builds it, and it stores the providers. Each injectMembers call pulls one value from each
 * provider and assigns it to the matching factory field.
 */
package com.philips.moonshot.device_interactions.processing;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProcessorFactoryMembersInjector implements MembersInjector<ProcessorFactory> {
    private final Provider<MoonshinePreferences> moonshineCapabilitiesProvider;
    private final Provider<MoonlightPreferences> moonlightCapabilitiesProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public ProcessorFactoryMembersInjector(Provider<MoonshinePreferences> moonshineCapabilitiesProvider, Provider<MoonlightPreferences> moonlightCapabilitiesProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        // These asserts run only when the JVM enables assertions. Otherwise a null provider is
        // stored and fails later, in injectMembers.
        assert moonshineCapabilitiesProvider != null;
        this.moonshineCapabilitiesProvider = moonshineCapabilitiesProvider;
        assert moonlightCapabilitiesProvider != null;
        this.moonlightCapabilitiesProvider = moonlightCapabilitiesProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    @Override
    public void injectMembers(ProcessorFactory instance) {
        // A null target fails fast with this message instead of failing at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called on every injection, so whether instances are shared
        // depends on how each provider is bound.
        instance.moonshineCapabilities = moonshineCapabilitiesProvider.get();
        instance.moonlightCapabilities = moonlightCapabilitiesProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static MembersInjector<ProcessorFactory> create(Provider<MoonshinePreferences> moonshineCapabilitiesProvider, Provider<MoonlightPreferences> moonlightCapabilitiesProvider, Provider<DatabaseHelper> databaseHelperProvider) {
        return new ProcessorFactoryMembersInjector(moonshineCapabilitiesProvider, moonlightCapabilitiesProvider, databaseHelperProvider);
    }
}
