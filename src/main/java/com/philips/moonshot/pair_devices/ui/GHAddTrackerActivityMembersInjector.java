package com.philips.moonshot.pair_devices.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.sync.SyncStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GHAddTrackerActivity's injectable fields. AddTrackerActivity's fields are filled first by
 * the parent injector, then the five declared here.
 */
public final class GHAddTrackerActivityMembersInjector implements MembersInjector<GHAddTrackerActivity> {
    private final MembersInjector<AddTrackerActivity> parentInjector;

    private final Provider<CountryPreferences> appUtilProvider;

    private final Provider<SyncStateHolder> syncProvider;

    private final Provider<Bus> eventBusProvider;

    private final Provider<GoalProgressPrefs> targetServiceProvider;

    private final Provider<TargetGoalPresenter> targetModelProvider;

    public GHAddTrackerActivityMembersInjector(MembersInjector<AddTrackerActivity> parentInjector, Provider<CountryPreferences> appUtilProvider, Provider<SyncStateHolder> syncProvider, Provider<Bus> eventBusProvider, Provider<GoalProgressPrefs> targetServiceProvider, Provider<TargetGoalPresenter> targetModelProvider) {
        // Java assertions only run when enabled at runtime. Otherwise a null provider is not
        // caught here and fails later, when injectMembers calls get() on it.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert targetServiceProvider != null;
        this.targetServiceProvider = targetServiceProvider;
        assert targetModelProvider != null;
        this.targetModelProvider = targetModelProvider;
    }

    @Override
    public void injectMembers(GHAddTrackerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before this class's own, the same order as construction, so
        // parent state is in place first.
        parentInjector.injectMembers(instance);
        // get() runs once per injection. Whether two activities receive the same object depends on
        // how each provider is scoped.
        instance.countryHelper = appUtilProvider.get();
        instance.syncManager = syncProvider.get();
        instance.bus = eventBusProvider.get();
        instance.targetRepository = targetServiceProvider.get();
        instance.currentTarget = targetModelProvider.get();
    }

    public static MembersInjector<GHAddTrackerActivity> create(MembersInjector<AddTrackerActivity> parentInjector, Provider<CountryPreferences> appUtilProvider, Provider<SyncStateHolder> syncProvider, Provider<Bus> eventBusProvider, Provider<GoalProgressPrefs> targetServiceProvider, Provider<TargetGoalPresenter> targetModelProvider) {
      return new GHAddTrackerActivityMembersInjector(parentInjector, appUtilProvider, syncProvider, eventBusProvider, targetServiceProvider, targetModelProvider);
    }
}
