/*
 * Fills the injectable fields of a NewsfeedFragment from dagger providers. injectMembers first
 * hands the fragment to the injector for BaseFragment. It then asks each of the six providers for
 * one value and writes it straight into a package-visible field of the fragment. The providers are
 * captured once at construction and reused for every fragment this injector handles. Each
 * injection calls get() again, so whether values are shared depends on how each provider is bound.
 * create is a static factory that does the same as the constructor.
 */
package com.philips.moonshot.newsfeed.ui;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsfeedFragmentInjector implements MembersInjector<NewsfeedFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<AppPreferences> gcmPreferencesProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<APIErrorMapper> errorHandlerProvider;
    private final Provider<CountryPreferences> regionInfoProvider;

    /**
     * Each assert runs only when Java assertions are enabled. With assertions off, a null provider
     * is stored and only throws later, when injectMembers calls get() on it.
     */
    public NewsfeedFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
                                    Provider<AuthTokenStore> userSessionProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<AppPreferences> gcmPreferencesProvider,
                                    Provider<DeviceInfo> deviceInfoProvider,
                                    Provider<APIErrorMapper> errorHandlerProvider,
                                    Provider<CountryPreferences> regionInfoProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert gcmPreferencesProvider != null;
        this.gcmPreferencesProvider = gcmPreferencesProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert regionInfoProvider != null;
        this.regionInfoProvider = regionInfoProvider;
    }

    @Override
    public void injectMembers(NewsfeedFragment instance) {
        // A null fragment is rejected before any injector or provider is touched, so no get() call
        // happens for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first, so BaseFragment's own injected state exists before
        // the subclass fields below are assigned.
        supertypeInjector.injectMembers(instance);
        // Field names do not follow the provider types: userSession gets the AuthTokenStore,
        // gcmPreferences the AppPreferences, errorHandler the APIErrorMapper and regionInfo the
        // CountryPreferences.
        instance.userSession = userSessionProvider.get();
        instance.gson = gsonProvider.get();
        instance.gcmPreferences = gcmPreferencesProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // Assignments happen one at a time with no rollback, so an exception from a later get()
        // leaves the earlier fields already set.
        instance.regionInfo = regionInfoProvider.get();
    }

    /**
     * Returns the MembersInjector interface type, so the concrete class does not appear at the
     * call site.
     */
    public static MembersInjector<NewsfeedFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                           Provider<AuthTokenStore> userSessionProvider,
                                                           Provider<Gson> gsonProvider,
                                                           Provider<AppPreferences> gcmPreferencesProvider,
                                                           Provider<DeviceInfo> deviceInfoProvider,
                                                           Provider<APIErrorMapper> errorHandlerProvider,
                                                           Provider<CountryPreferences> regionInfoProvider) {
        return new NewsfeedFragmentInjector(supertypeInjector,
                                            userSessionProvider,
                                            gsonProvider,
                                            gcmPreferencesProvider,
                                            deviceInfoProvider,
                                            errorHandlerProvider,
                                            regionInfoProvider);
    }
}
