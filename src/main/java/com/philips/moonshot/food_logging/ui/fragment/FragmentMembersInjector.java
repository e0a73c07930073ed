package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.food_logging.MealRepository;

/**
 * Injects the Fragment supertype first, then sets presenter from the MealRepository provider.
 */
public final class FragmentMembersInjector implements a.a_2<BaseSingleFoodItemFragment> {
  private final a.a_2<Fragment> supertypeInjector;
  private final javax.a.a_2<MealRepository> mealRepositoryProvider;

  public FragmentMembersInjector(a.a_2<Fragment> supertypeInjector, javax.a.a_2<MealRepository> mealRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails only at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mealRepositoryProvider != null;
    this.mealRepositoryProvider = mealRepositoryProvider;
  }

  @Override
  public void a(BaseSingleFoodItemFragment instance) {
    // A null target fails at once with a clear message, rather than inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.a(instance);
    // Each injection asks the provider again, so whether instances share a repository depends on
    // the provider.
    instance.presenter = mealRepositoryProvider.get();
  }

  public static a.a_2<BaseSingleFoodItemFragment> create(a.a_2<Fragment> supertypeInjector, javax.a.a_2<MealRepository> mealRepositoryProvider) {
    return new FragmentMembersInjector(supertypeInjector, mealRepositoryProvider);
  }
}
