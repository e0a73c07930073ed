/*
 * Fills the preferences field of a SearchListPreferences from a SharedPreferences provider, and is
 * the injector used by SearchListPreferencesFactory.
 */
package com.philips.moonshot.food_logging.nutrition;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListPreferencesInjector implements MembersInjector<SearchListPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SearchListPreferencesInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        assert sharedPreferencesProvider !=null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public void injectMembers(SearchListPreferences instance) {
        // A null target fails at once with a descriptive message and does not reach the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so each instance gets whatever the
        // provider returns at that moment.
        instance.preferences = sharedPreferencesProvider.get();
    }

    public static MembersInjector<SearchListPreferences> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SearchListPreferencesInjector(sharedPreferencesProvider);
    }
}
