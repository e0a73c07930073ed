package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the HeaderFragment members first, then the two fields declared by
 * GetActiveLevelListFragment.
 */
public final class GetActiveLevelListFragmentInjector implements MembersInjector<GetActiveLevelListFragment> {
    private final MembersInjector<HeaderFragment> headerInjector;
    private final Provider<AuthTokenStore> dataManagerProvider;
    /**
     * Match providers to fields by type, not by name. targetRepositoryProvider supplies the
     * GoalProgressPrefs stored in targetTracker, and dataManagerProvider the AuthTokenStore stored
     * in userSession.
     */
    private final Provider<GoalProgressPrefs> targetRepositoryProvider;

    public GetActiveLevelListFragmentInjector(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<GoalProgressPrefs> targetRepositoryProvider) {
        // These checks run only with assertions enabled.
        assert headerInjector != null;
        this.headerInjector = headerInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert targetRepositoryProvider != null;
        this.targetRepositoryProvider = targetRepositoryProvider;
    }

    @Override
    public void injectMembers(GetActiveLevelListFragment instance) {
        // A null instance is rejected before any field is written, so no partial injection
        // happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        headerInjector.injectMembers(instance);
        instance.userSession = dataManagerProvider.get();
        instance.targetTracker = targetRepositoryProvider.get();
    }

    public static MembersInjector<GetActiveLevelListFragment> create(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<GoalProgressPrefs> targetRepositoryProvider) {
        return new GetActiveLevelListFragmentInjector(
                headerInjector,
                dataManagerProvider,
                targetRepositoryProvider);
    }
}
