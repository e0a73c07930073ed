/*
 * Dagger members injector that fills DBUserProfile's package-private cipher field, asking its
 * CryptoBase provider for a value on each injectMembers call. DBUserProfile's Context constructors
 * trigger it through the application component.
 */
package com.philips.moonshot.data_model.database.user;

import dagger.MembersInjector;

import com.philips.moonshot.common.security.CryptoBase;

import javax.inject.Provider;

public final class UserProfileMembersInjector implements MembersInjector<DBUserProfile> {
    private final Provider<CryptoBase> provider;

    public UserProfileMembersInjector(Provider<CryptoBase> provider) {
        // Runs only when JVM assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public void injectMembers(DBUserProfile instance) {
        // A null target throws at once, before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cipher = provider.get();
        }
    }

    /**
     * Static factory that returns a new injector wrapping the given provider.
     */
    public static MembersInjector<DBUserProfile> create(Provider<CryptoBase> provider) {
        return new UserProfileMembersInjector(provider);
    }
}
