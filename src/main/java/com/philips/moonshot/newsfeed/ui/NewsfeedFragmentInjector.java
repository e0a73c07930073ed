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

/**
 * Fills the fragment's injected fields from the providers. Every injection calls get() on each
 * provider, so whether objects are shared or fresh depends on the provider.
 */
public final class NewsfeedFragmentInjector implements MembersInjector<NewsfeedFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AuthTokenStore> appUtilProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<DeviceInfo> sessionProvider;
    private final Provider<APIErrorMapper> networkProvider;
    private final Provider<CountryPreferences> preferencesProvider;

    public NewsfeedFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
                                    Provider<AuthTokenStore> appUtilProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<AppPreferences> appPreferencesProvider,
                                    Provider<DeviceInfo> sessionProvider,
                                    Provider<APIErrorMapper> networkProvider,
                                    Provider<CountryPreferences> preferencesProvider) {
        // These are Java asserts, so they only run when assertions are enabled. Otherwise a null
        // provider fails later, on the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(NewsfeedFragment instance) {
        // A null target is rejected up front instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected before this class's own fields.
        supertypeInjector.injectMembers(instance);
        // Field names do not follow the provider types: userSession gets the AuthTokenStore,
        // gcmPreferences the AppPreferences, appPreferences the DeviceInfo, errorHandler the
        // APIErrorMapper and regionInfo the CountryPreferences.
        instance.userSession = appUtilProvider.get();
        instance.gson = gsonProvider.get();
        instance.gcmPreferences = appPreferencesProvider.get();
        instance.appPreferences = sessionProvider.get();
        instance.errorHandler = networkProvider.get();
        instance.regionInfo = preferencesProvider.get();
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<NewsfeedFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                           Provider<AuthTokenStore> appUtilProvider,
                                                           Provider<Gson> gsonProvider,
                                                           Provider<AppPreferences> appPreferencesProvider,
                                                           Provider<DeviceInfo> sessionProvider,
                                                           Provider<APIErrorMapper> networkProvider,
                                                           Provider<CountryPreferences> preferencesProvider) {
        return new NewsfeedFragmentInjector(supertypeInjector,
                                            appUtilProvider,
                                            gsonProvider,
                                            appPreferencesProvider,
                                            sessionProvider,
                                            networkProvider,
                                            preferencesProvider);
    }
}
