/*
 * Called through the Dagger component from the service's onCreate. injectMembers applies the
 * IntentService injector first and then takes one instance from each provider, so both fields are
 * set before onHandleIntent reads them.
 */
package com.philips.moonshot.gcm_notifications;

import android.app.IntentService;

import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.CountryPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills tokenStore and countryPreferences on
 * MoonshotRegistrationIntentService.
 */
public final class MoonshotRegistrationIntentServiceMembersInjector implements MembersInjector<MoonshotRegistrationIntentService> {
    /**
     * Covers members declared on IntentService itself. It runs before the subclass fields are
     * assigned.
     */
    private final MembersInjector<IntentService> supertypeInjector;
    private final Provider<AppPreferences> tokenStoreProvider;
    private final Provider<CountryPreferences> countryPreferencesProvider;

    public MoonshotRegistrationIntentServiceMembersInjector(MembersInjector<IntentService> supertypeInjector, Provider<AppPreferences> tokenStoreProvider, Provider<CountryPreferences> countryPreferencesProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
        assert countryPreferencesProvider != null;
        this.countryPreferencesProvider = countryPreferencesProvider;
    }

    @Override
    public void injectMembers(MoonshotRegistrationIntentService instance) {
        // A null instance fails immediately with a clear message instead of at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.tokenStore = tokenStoreProvider.get();
        instance.countryPreferences = countryPreferencesProvider.get();
    }

    /**
     * Static factory that builds the injector. It goes through the constructor, so the same
     * assertion checks apply.
     */
    public static MembersInjector<MoonshotRegistrationIntentService> create(MembersInjector<IntentService> supertypeInjector, Provider<AppPreferences> tokenStoreProvider, Provider<CountryPreferences> countryPreferencesProvider) {
        return new MoonshotRegistrationIntentServiceMembersInjector(supertypeInjector, tokenStoreProvider, countryPreferencesProvider);
    }

}
