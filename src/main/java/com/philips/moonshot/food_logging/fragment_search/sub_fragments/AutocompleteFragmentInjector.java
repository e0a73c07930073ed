package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.api.FoodSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AutocompleteFragment's three injected services after the FoodSearchSubFragment members have
 * been injected.
 */
public final class AutocompleteFragmentInjector implements MembersInjector<AutocompleteFragment> {
    private final MembersInjector<FoodSearchSubFragment> fragmentInjector;

    private final Provider<FoodSearchParams> foodLoggingProvider;
    private final Provider<RestAdapterCache> networkProvider;
    private final Provider<AuthTokenStore> appUtilProvider;

    public AutocompleteFragmentInjector(MembersInjector<FoodSearchSubFragment> fragmentInjector, Provider<FoodSearchParams> foodLoggingProvider, Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> appUtilProvider) {
        // The asserts only run when assertions are enabled. Without them, a null provider fails
        // later, inside injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;

        assert foodLoggingProvider != null;
        this.foodLoggingProvider = foodLoggingProvider;

        assert networkProvider != null;
        this.networkProvider = networkProvider;

        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
    }

    @Override
    public void injectMembers(AutocompleteFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks every provider for a value again, so each fragment gets whatever the
        // providers hand out at that moment.
        fragmentInjector.injectMembers(instance);

        instance.foodLoggingService = foodLoggingProvider.get();
        instance.networkService = networkProvider.get();
        instance.appUtilService = appUtilProvider.get();
    }

    public static MembersInjector<AutocompleteFragment> create(MembersInjector<FoodSearchSubFragment> fragmentInjector, Provider<FoodSearchParams> foodLoggingProvider, Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> appUtilProvider) {
        return new AutocompleteFragmentInjector(fragmentInjector, foodLoggingProvider, networkProvider, appUtilProvider);
    }
}
