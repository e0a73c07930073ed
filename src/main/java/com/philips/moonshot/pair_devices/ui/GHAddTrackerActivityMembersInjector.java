/*
 * Fills the fields of a GHAddTrackerActivity for Dagger, on top of what an AddTrackerActivity
 * injector sets. The constructor keeps that parent injector and five providers; injectMembers runs
 * the parent injector first, then assigns one value from each provider. With
 * AddTrackerActivityMembersInjector as the parent, one call fills three levels of fields:
 * MoonshotWithToolbarSlidingActivity's, then AddTrackerActivity's, then this class's own.
 */
package com.philips.moonshot.pair_devices.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.sync.SyncStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GHAddTrackerActivityMembersInjector implements MembersInjector<GHAddTrackerActivity> {
    private final MembersInjector<AddTrackerActivity> parentInjector;

    private final Provider<CountryPreferences> countryHelperProvider;

    private final Provider<SyncStateHolder> syncStateHolderProvider;

    private final Provider<Bus> busProvider;

    private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;

    private final Provider<TargetGoalPresenter> targetGoalPresenterProvider;

    public GHAddTrackerActivityMembersInjector(MembersInjector<AddTrackerActivity> parentInjector, Provider<CountryPreferences> countryHelperProvider, Provider<SyncStateHolder> syncStateHolderProvider, Provider<Bus> busProvider, Provider<GoalProgressPrefs> goalProgressPrefsProvider, Provider<TargetGoalPresenter> targetGoalPresenterProvider) {
        // These checks run only when Java assertions are enabled; without them, a null provider
        // fails at injection time instead.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert countryHelperProvider != null;
        this.countryHelperProvider = countryHelperProvider;
        assert syncStateHolderProvider != null;
        this.syncStateHolderProvider = syncStateHolderProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert goalProgressPrefsProvider != null;
        this.goalProgressPrefsProvider = goalProgressPrefsProvider;
        assert targetGoalPresenterProvider != null;
        this.targetGoalPresenterProvider = targetGoalPresenterProvider;
    }

    @Override
    public void injectMembers(GHAddTrackerActivity instance) {
        // Null is refused before the parent injector or any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent must run first so that every inherited field is in place before the subclass
        // fields are written.
        parentInjector.injectMembers(instance);
        // countryHelper takes a CountryPreferences, and bus receives whatever Otto Bus instance
        // its provider is bound to.
        instance.countryHelper = countryHelperProvider.get();
        instance.syncStateHolder = syncStateHolderProvider.get();
        instance.bus = busProvider.get();
        instance.goalProgressPrefs = goalProgressPrefsProvider.get();
        instance.targetGoalPresenter = targetGoalPresenterProvider.get();
    }

    /**
     * Static factory identical to the constructor; a new injector is made on every call.
     */
    public static MembersInjector<GHAddTrackerActivity> create(MembersInjector<AddTrackerActivity> parentInjector, Provider<CountryPreferences> countryHelperProvider, Provider<SyncStateHolder> syncStateHolderProvider, Provider<Bus> busProvider, Provider<GoalProgressPrefs> goalProgressPrefsProvider, Provider<TargetGoalPresenter> targetGoalPresenterProvider) {
      return new GHAddTrackerActivityMembersInjector(parentInjector, countryHelperProvider, syncStateHolderProvider, busProvider, goalProgressPrefsProvider, targetGoalPresenterProvider);
    }
}
