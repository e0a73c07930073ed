/*
 * Supplies UserProfileRepository instances to Dagger through its Factory interface. Each get
 * builds a new repository from four providers: database helper, API error mapper, rest adapter
 * cache and Android Context. The static create method is the entry point Dagger-generated code
 * uses. Whether the dependencies are shared between repositories depends on the providers, because
 * this class calls each provider again on every build.
 */
package com.philips.moonshot.user_management.session;

import android.content.Context;

import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.data_model.database.DatabaseHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserProfileRepositoryFactory implements Factory<UserProfileRepository> {
    private final Provider<DatabaseHelper> databaseHelperProvider;

    private final Provider<APIErrorMapper> errorProvider;

    private final Provider<RestAdapterCache> restAdapterCacheProvider;

    private final Provider<Context> contextProvider;

    public UserProfileRepositoryFactory(Provider<DatabaseHelper> databaseHelperProvider, Provider<APIErrorMapper> errorProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<Context> contextProvider) {
        // assert runs only when Java assertions are enabled; with them off, a null provider is
        // stored here and fails later, inside createUserManager.
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert errorProvider != null;
        this.errorProvider = errorProvider;
        assert restAdapterCacheProvider != null;
        this.restAdapterCacheProvider = restAdapterCacheProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserProfileRepository get() {
        // Delegates to createUserManager, so each call yields a fresh repository rather than a
        // cached one.
        return createUserManager();
    }

    public UserProfileRepository createUserManager() {
        // Argument order has to match the UserProfileRepository constructor: database helper,
        // error mapper, rest adapter cache, then context.
        return new UserProfileRepository(databaseHelperProvider.get(), errorProvider.get(), restAdapterCacheProvider.get(), contextProvider.get());
    }

    /**
     * Returns the factory behind the Factory interface type, so callers depend only on get.
     */
    public static Factory<UserProfileRepository> create(Provider<DatabaseHelper> databaseHelperProvider, Provider<APIErrorMapper> errorProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<Context> contextProvider) {
        return new UserProfileRepositoryFactory(databaseHelperProvider, errorProvider, restAdapterCacheProvider, contextProvider);
    }

}
