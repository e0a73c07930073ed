/*
 * Holds the two collaborators needed to inject an activity-increase fragment. create is a static
 * factory that only forwards to the constructor, and each injectMembers call reads the provider
 * again.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the ActivityIncreaseFragment fields. The GoalProgressFragment fields are injected first,
 * then authTokenStore.
 */
public final class ActivityIncreaseFragmentInjector implements MembersInjector<ActivityIncreaseFragment> {
    private final MembersInjector<GoalProgressFragment> fragmentInjector;
    private final Provider<AuthTokenStore> authTokenStoreProvider;

    public ActivityIncreaseFragmentInjector(
            MembersInjector<GoalProgressFragment> fragmentInjector,
            Provider<AuthTokenStore> authTokenStoreProvider) {
        // Asserts run only with Java assertions enabled; without them a null argument surfaces as
        // NullPointerException on the first injection.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
    }

    @Override
    public void injectMembers(ActivityIncreaseFragment instance) {
        // Null is rejected before the parent injector sees the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        // The fragment's onCreate reads this field to build its targets request.
        instance.authTokenStore = authTokenStoreProvider.get();
    }

    public static MembersInjector<ActivityIncreaseFragment> create(
            MembersInjector<GoalProgressFragment> fragmentInjector,
            Provider<AuthTokenStore> authTokenStoreProvider) {
        return new ActivityIncreaseFragmentInjector(fragmentInjector, authTokenStoreProvider);
    }
}
