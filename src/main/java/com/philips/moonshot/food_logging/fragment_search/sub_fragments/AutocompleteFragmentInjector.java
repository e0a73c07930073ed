/*
 * Fills the fields AutocompleteFragment reads for its requests: the search parameter builder, the
 * REST service cache and the auth token store. It follows Dagger's MembersInjector contract. The
 * injector for FoodSearchSubFragment members runs first, then each provider's get() supplies one
 * field.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.api.FoodSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutocompleteFragmentInjector implements MembersInjector<AutocompleteFragment> {
    private final MembersInjector<FoodSearchSubFragment> fragmentInjector;

    private final Provider<FoodSearchParams> foodSearchParamsProvider;
    private final Provider<RestAdapterCache> networkServiceProvider;
    private final Provider<AuthTokenStore> authTokenStoreProvider;

    public AutocompleteFragmentInjector(MembersInjector<FoodSearchSubFragment> fragmentInjector, Provider<FoodSearchParams> foodSearchParamsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // only when injectMembers calls it.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;

        assert foodSearchParamsProvider != null;
        this.foodSearchParamsProvider = foodSearchParamsProvider;

        assert networkServiceProvider != null;
        this.networkServiceProvider = networkServiceProvider;

        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public void injectMembers(AutocompleteFragment instance) {
        // Rejects null with a clear message before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Superclass members are injected first, then this class's own fields.
        fragmentInjector.injectMembers(instance);

        instance.foodSearchParams = foodSearchParamsProvider.get();
        instance.networkService = networkServiceProvider.get();
        instance.authTokenStore = authTokenStoreProvider.get();
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<AutocompleteFragment> create(MembersInjector<FoodSearchSubFragment> fragmentInjector, Provider<FoodSearchParams> foodSearchParamsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
        return new AutocompleteFragmentInjector(fragmentInjector, foodSearchParamsProvider, networkServiceProvider, authTokenStoreProvider);
    }
}
