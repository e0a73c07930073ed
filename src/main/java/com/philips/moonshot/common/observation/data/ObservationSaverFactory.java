/*
 * Dagger-style factory that builds an ObservationSaver. The four providers are stored at
 * construction, and each get() or createSaver() call takes one value from each of them and passes
 * those values to a new saver. create() is a static shortcut to the constructor.
 */
package com.philips.moonshot.common.observation.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObservationSaverFactory implements Factory {
    private final Provider<UserProfileRepository> userManagerProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        // Returns Object because the Factory interface is used without a type argument; the object
        // is always an ObservationSaver.
        return this.createSaver();
    }

    public ObservationSaverFactory(Provider<UserProfileRepository> userManagerProvider,
                                   Provider<DatabaseHelper> databaseHelperProvider,
                                   Provider<SharedPreferences> preferencesProvider,
                                   Provider<Gson> gsonProvider) {
        // These null checks only run when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later, in createSaver.
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call builds a new saver, so any scoping or sharing of instances is decided by the
     * providers.
     */
    public ObservationSaver createSaver() {
        return new ObservationSaver(userManagerProvider.get(), databaseHelperProvider.get(),
                preferencesProvider.get(), gsonProvider.get());
    }

    /**
     * The declared type Factory<ObservationSaver> wraps the same instance the constructor would
     * build.
     */
    public static Factory<ObservationSaver> create(Provider<UserProfileRepository> userManagerProvider,
                                                     Provider<DatabaseHelper> databaseHelperProvider,
                                                     Provider<SharedPreferences> preferencesProvider,
                                                     Provider<Gson> gsonProvider) {
        return new ObservationSaverFactory(userManagerProvider, databaseHelperProvider,
                preferencesProvider, gsonProvider);
    }
}
