/*
 * Populates the injected fields of a MyTargetFragment. The ProgressDialogFragment injector runs
 * first and fills the inherited fields. Seven providers, captured once at construction, then each
 * supply one of the fragment's own fields for the session, database access, profile, age, goal
 * progress and the track-type adapter.
 */
package com.philips.moonshot.my_target.ui.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class MyTargetFragmentMembersInjector implements MembersInjector<MyTargetFragment> {
  private final MembersInjector<ProgressDialogFragment> parentInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<DatabaseRequestRunner> dataStoreProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<UserProfileRepository> profileServiceProvider;
  private final Provider<AgeCalculator> ageCalculatorProvider;
  private final Provider<GoalProgressPrefs> goalStoreProvider;
  private final Provider<TrackTypeAdapter> targetAdapterProvider;

  public MyTargetFragmentMembersInjector(
      MembersInjector<ProgressDialogFragment> parentInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DatabaseRequestRunner> dataStoreProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<UserProfileRepository> profileServiceProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<GoalProgressPrefs> goalStoreProvider,
      Provider<TrackTypeAdapter> targetAdapterProvider
  ) {
    // Each assert guards one argument but runs only when assertions are enabled, so in normal runs
    // a null provider is accepted here and fails later, when get() is called on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
    assert goalStoreProvider != null;
    this.goalStoreProvider = goalStoreProvider;
    assert targetAdapterProvider != null;
    this.targetAdapterProvider = targetAdapterProvider;
  }

  @Override
  public void injectMembers(MyTargetFragment instance) {
    // A null fragment throws before the parent injector or any provider is touched, so no provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first, so every inherited field is set before the fragment's own fields. A
    // new field needs a provider parameter in both the constructor and create, plus an assignment
    // here.
    parentInjector.injectMembers(instance);
    // Each get() is called once per injection; whether the same object comes back each time
    // depends on how the binding is scoped, not on this class.
    instance.userSession = userSessionProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.profileService = profileServiceProvider.get();
    instance.ageCalculator = ageCalculatorProvider.get();
    instance.goalStore = goalStoreProvider.get();
    instance.targetAdapter = targetAdapterProvider.get();
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor; it only
   * forwards them.
   */
  public static MembersInjector<MyTargetFragment> create(
      MembersInjector<ProgressDialogFragment> parentInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<DatabaseRequestRunner> dataStoreProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<UserProfileRepository> profileServiceProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<GoalProgressPrefs> goalStoreProvider,
      Provider<TrackTypeAdapter> targetAdapterProvider) {
    return new MyTargetFragmentMembersInjector(parentInjector, userSessionProvider, dataStoreProvider, databaseHelperProvider, profileServiceProvider, ageCalculatorProvider, goalStoreProvider, targetAdapterProvider);
  }
}
