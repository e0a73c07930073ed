/*
 * Dagger members injector for LoseWeightGoalFragment. It holds a GoalProgressFragment injector
 * plus one provider per field. injectMembers runs the base injector first, then fills the six
 * fields from fresh get() calls. Whether each call gives a new or a shared object depends on the
 * provider's binding.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoseWeightGoalFragmentMembersInjector implements MembersInjector<LoseWeightGoalFragment> {
  /**
   * Injects the members declared by GoalProgressFragment. It runs before this class sets its own
   * fields.
   */
  private final MembersInjector<GoalProgressFragment> fragmentInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<ChartDataProvider> chartDataProviderProvider;
  /**
   * Feeds the dataRepository field, which onClick uses to queue the latest-weight query.
   */
  private final Provider<DatabaseRequestRunner> dataRepositoryProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<UserProfileRepository> userProfileManagerProvider;
  /**
   * Feeds the field named ageCalculator2. The provider and field names differ.
   */
  private final Provider<AgeCalculator> ageCalculatorProvider;

  public LoseWeightGoalFragmentMembersInjector(MembersInjector<GoalProgressFragment> fragmentInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<ChartDataProvider> chartDataProviderProvider, Provider<DatabaseRequestRunner> dataRepositoryProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<UserProfileRepository> userProfileManagerProvider, Provider<AgeCalculator> ageCalculatorProvider) {  
    // These asserts are checked only when JVM assertions are enabled. Otherwise a null provider
    // passes and fails later, on the first injection.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert chartDataProviderProvider != null;
    this.chartDataProviderProvider = chartDataProviderProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
  }

  @Override
  public void injectMembers(LoseWeightGoalFragment instance) {
    // Fails fast, before the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are set first. The subclass fields below are then written directly, which
    // works because they are package-visible.
    fragmentInjector.injectMembers(instance);
    instance.deviceInfo = deviceInfoProvider.get();
    instance.chartDataProvider = chartDataProviderProvider.get();
    instance.dataRepository = dataRepositoryProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
    // The last field. onClick uses it to turn the profile birth date into an age.
    instance.ageCalculator2 = ageCalculatorProvider.get();
  }

  /**
   * A static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<LoseWeightGoalFragment> create(MembersInjector<GoalProgressFragment> fragmentInjector, Provider<DeviceInfo> deviceInfoProvider, Provider<ChartDataProvider> chartDataProviderProvider, Provider<DatabaseRequestRunner> dataRepositoryProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<UserProfileRepository> userProfileManagerProvider, Provider<AgeCalculator> ageCalculatorProvider) {  
    return new LoseWeightGoalFragmentMembersInjector(fragmentInjector, deviceInfoProvider, chartDataProviderProvider, dataRepositoryProvider, databaseHelperProvider, userProfileManagerProvider, ageCalculatorProvider);
  }
}
