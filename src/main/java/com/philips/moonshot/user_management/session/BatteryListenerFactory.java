package com.philips.moonshot.user_management.session;

import android.content.Context;

import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.data_model.database.DatabaseHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new UserProfileRepository on every get(). Nothing here caches the instance, so two
 * calls never return the same object.
 */
public final class BatteryListenerFactory implements Factory<UserProfileRepository> {
    private final Provider<DatabaseHelper> databaseHelperProvider;

    private final Provider<APIErrorMapper> requestBuilderProvider;

    private final Provider<RestAdapterCache> networkConfigProvider;

    private final Provider<Context> contextProvider;

    public BatteryListenerFactory(Provider<DatabaseHelper> databaseHelperProvider, Provider<APIErrorMapper> requestBuilderProvider, Provider<RestAdapterCache> networkConfigProvider, Provider<Context> contextProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider shows
        // up as a NullPointerException on the first get().
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert requestBuilderProvider != null;
        this.requestBuilderProvider = requestBuilderProvider;
        assert networkConfigProvider != null;
        this.networkConfigProvider = networkConfigProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserProfileRepository get() {
        return createUserManager();
    }

    public UserProfileRepository createUserManager() {
        // Each provider is asked for a value on every call. The argument order must match the
        // UserProfileRepository constructor.
        return new UserProfileRepository(databaseHelperProvider.get(), requestBuilderProvider.get(), networkConfigProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, typed as the Factory interface.
     */
    public static Factory<UserProfileRepository> create(Provider<DatabaseHelper> databaseHelperProvider, Provider<APIErrorMapper> requestBuilderProvider, Provider<RestAdapterCache> networkConfigProvider, Provider<Context> contextProvider) {
        return new BatteryListenerFactory(databaseHelperProvider, requestBuilderProvider, networkConfigProvider, contextProvider);
    }

}
