package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the ActivityIncreaseFragment fields. The GoalProgressFragment fields are injected first,
 * then dataManager.
 */
public final class ActivityIncreaseFragmentInjector implements MembersInjector<ActivityIncreaseFragment> {
    private final MembersInjector<GoalProgressFragment> fragmentInjector;
    private final Provider<AuthTokenStore> dataManagerProvider;

    public ActivityIncreaseFragmentInjector(
            MembersInjector<GoalProgressFragment> fragmentInjector,
            Provider<AuthTokenStore> dataManagerProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider first fails
        // inside injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(ActivityIncreaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        // get() is called on every injection, so each fragment instance asks the provider anew.
        instance.dataManager = dataManagerProvider.get();
    }

    public static MembersInjector<ActivityIncreaseFragment> create(
            MembersInjector<GoalProgressFragment> fragmentInjector,
            Provider<AuthTokenStore> dataManagerProvider) {
        return new ActivityIncreaseFragmentInjector(fragmentInjector, dataManagerProvider);
    }
}
