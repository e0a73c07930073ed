/*
 * Dagger members injector for the active-level list fragment. create forwards to the constructor,
 * which keeps the header-fragment injector and two providers. injectMembers rejects null, lets the
 * header injector fill the inherited fields, and then sets userSession and goalProgressPrefs from
 * the providers.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetActiveLevelListFragmentInjector implements MembersInjector<GetActiveLevelListFragment> {
    private final MembersInjector<HeaderFragment> headerInjector;
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;

    public GetActiveLevelListFragmentInjector(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<GoalProgressPrefs> goalProgressPrefsProvider) {
        // The assert checks run only with Java assertions enabled; otherwise a null provider is
        // kept and throws NullPointerException when injectMembers calls it.
        assert headerInjector != null;
        this.headerInjector = headerInjector;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert goalProgressPrefsProvider != null;
        this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    }

    @Override
    public void injectMembers(GetActiveLevelListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, so the two fields set below are the last writes this
        // injector makes to the instance.
        headerInjector.injectMembers(instance);
        instance.userSession = userSessionProvider.get();
        instance.goalProgressPrefs = goalProgressPrefsProvider.get();
    }

    public static MembersInjector<GetActiveLevelListFragment> create(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<GoalProgressPrefs> goalProgressPrefsProvider) {
        return new GetActiveLevelListFragmentInjector(
                headerInjector,
                userSessionProvider,
                goalProgressPrefsProvider);
    }
}
