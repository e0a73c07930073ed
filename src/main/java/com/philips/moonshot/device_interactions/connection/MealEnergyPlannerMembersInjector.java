/*
 * Dagger members injector that assigns six MealEnergyPlanner fields from six providers and asks
 * each provider again on every injectMembers call. initialize() reads preferences, userSession and
 * userProfileRepository, so those fields must be assigned before it runs. MealEnergyPlanner's
 * constructors call inject first for this reason. context is not injected here; the Context
 * constructor sets it directly.
 */
package com.philips.moonshot.device_interactions.connection;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.demo.UserProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MealEnergyPlannerMembersInjector implements MembersInjector<MealEnergyPlanner> {
  private final Provider<BodyMetricsCalculator> calculatorProvider;
  private final Provider<AgeCalculator> ageCalculatorProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public MealEnergyPlannerMembersInjector(
      Provider<BodyMetricsCalculator> calculatorProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<RestAdapterCache> networkServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // The asserts check only when assertions are enabled; a null provider otherwise fails at the
    // first injectMembers call.
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userProfileRepositoryProvider != null;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public void injectMembers(MealEnergyPlanner instance) {
    if (instance == null) {
      // A null target is rejected before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this provider comes from BodyMetricsCalculatorFactory, the calculator arrives with its
    // own fields already injected.
    instance.calculator = calculatorProvider.get();
    instance.ageCalculator = ageCalculatorProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.networkService = networkServiceProvider.get();
    // preferences is the first field initialize() reads; if it were left null, the
    // MealEnergyPlanner constructor would throw NullPointerException.
    instance.preferences = preferencesProvider.get();
    // userProfileRepository and userSession are read only when no tee is stored in preferences.
    instance.userProfileRepository = userProfileRepositoryProvider.get();
  }

  public static MembersInjector<MealEnergyPlanner> create(
      Provider<BodyMetricsCalculator> calculatorProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<RestAdapterCache> networkServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // Passes the providers in the constructor's argument order and does no other work.
    return new MealEnergyPlannerMembersInjector(
        calculatorProvider,
        ageCalculatorProvider,
        userSessionProvider,
        networkServiceProvider,
        preferencesProvider,
        userProfileRepositoryProvider);
  }
}
