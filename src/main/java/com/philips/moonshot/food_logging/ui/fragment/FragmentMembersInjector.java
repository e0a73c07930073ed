/*
 * Dagger members injector for BaseSingleFoodItemFragment. It is built from the Fragment supertype
 * injector and a MealRepository provider, and on each injection it first lets the supertype
 * injector run and then writes the repository field. A null instance is rejected with a
 * NullPointerException before either step.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.food_logging.MealRepository;

/**
 * Injects the Fragment supertype first, then sets mealRepository from the MealRepository provider.
 */
public final class FragmentMembersInjector implements dagger.MembersInjector<BaseSingleFoodItemFragment> {
  private final dagger.MembersInjector<Fragment> supertypeInjector;
  private final javax.inject.Provider<MealRepository> mealRepositoryProvider;

  public FragmentMembersInjector(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<MealRepository> mealRepositoryProvider) {
    // assert only checks when assertions are enabled. Otherwise a null is stored and shows up as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mealRepositoryProvider != null;
    this.mealRepositoryProvider = mealRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseSingleFoodItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether fragments share one repository depends on the
    // provider's scope.
    instance.mealRepository = mealRepositoryProvider.get();
  }

  public static dagger.MembersInjector<BaseSingleFoodItemFragment> create(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<MealRepository> mealRepositoryProvider) {
    return new FragmentMembersInjector(supertypeInjector, mealRepositoryProvider);
  }
}
