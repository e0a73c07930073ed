/*
 * Dagger-style factory for ObservationTileLoader. The constructor stores eight providers. Each
 * get() or createLoader() call takes one value from each provider and passes them to a new loader,
 * in the loader constructor's parameter order. create() is a static shortcut to the constructor.
 */
package com.philips.moonshot.common.observation.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new ObservationTileLoader on every get(), taking a fresh value from each provider.
 */
public final class ObservationTileLoaderFactory implements Factory {
    /**
     * Each provider matches one ObservationTileLoader constructor parameter, and the fields are
     * listed in that same order.
     */
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<ObservationRepository> repositoryProvider;
    private final Provider<ObservationLoader> observationLoaderProvider;
    private final Provider<UserProfileRepository> userManagerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AuthTokenStore> sessionInfoProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument; the object is
        // always an ObservationTileLoader.
        return this.createLoader();
    }

    /**
     * The asserts run only with assertions enabled; without them a null provider is stored and
     * fails later, in createLoader. Each provider is checked just before it is stored.
     */
    public ObservationTileLoaderFactory(Provider<DatabaseHelper> databaseHelperProvider,
                                        Provider<ObservationRepository> repositoryProvider,
                                        Provider<ObservationLoader> observationLoaderProvider,
                                        Provider<UserProfileRepository> userManagerProvider,
                                        Provider<DeviceInfo> deviceInfoProvider,
                                        Provider<AuthTokenStore> sessionInfoProvider,
                                        Provider<SharedPreferences> preferencesProvider,
                                        Provider<Gson> gsonProvider) {assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert observationLoaderProvider != null;
        this.observationLoaderProvider = observationLoaderProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert sessionInfoProvider != null;
        this.sessionInfoProvider = sessionInfoProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The argument order must match the ObservationTileLoader constructor. Swapping two arguments
     * of the same type, such as two of the app-utility objects, would compile only if their types
     * happened to line up, so the order here is what ties each value to its role. No instance is
     * cached: each call builds a new loader, so sharing is up to the providers.
     */
    public ObservationTileLoader createLoader() {
        return new ObservationTileLoader(databaseHelperProvider.get(), repositoryProvider.get(),
                observationLoaderProvider.get(), userManagerProvider.get(),
                deviceInfoProvider.get(), sessionInfoProvider.get(),
                preferencesProvider.get(),
                gsonProvider.get());
    }

    /**
     * Wraps the constructor. The declared generic type lets callers get typed values, though get()
     * itself returns Object.
     */
    public static Factory<ObservationTileLoader> create(Provider<DatabaseHelper> databaseHelperProvider,
                                                          Provider<ObservationRepository> repositoryProvider,
                                                          Provider<ObservationLoader> observationLoaderProvider,
                                                          Provider<UserProfileRepository> userManagerProvider,
                                                          Provider<DeviceInfo> deviceInfoProvider,
                                                          Provider<AuthTokenStore> sessionInfoProvider,
                                                          Provider<SharedPreferences> preferencesProvider,
                                                          Provider<Gson> gsonProvider) {
        return new ObservationTileLoaderFactory(databaseHelperProvider, repositoryProvider,
                observationLoaderProvider, userManagerProvider, deviceInfoProvider, sessionInfoProvider, preferencesProvider, gsonProvider);
    }
}
