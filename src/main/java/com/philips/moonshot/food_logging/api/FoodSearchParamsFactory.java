/*
 * Creates FoodSearchParams instances for dependency injection. Each get or create builds a new
 * object with the no-argument constructor, then hands it to the members injector, so deviceInfo is
 * set before the caller receives it.
 */
package com.philips.moonshot.food_logging.api;

public final class FoodSearchParamsFactory implements dagger.internal.Factory<FoodSearchParams> {
  private final dagger.MembersInjector<FoodSearchParams> membersInjector;

  public FoodSearchParamsFactory(dagger.MembersInjector<FoodSearchParams> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodSearchParams get() {
    return create();
  }

  /**
   * Injection has to follow construction, because the constructor cannot set the field-injected
   * deviceInfo.
   */
  public FoodSearchParams create() {
    FoodSearchParams instance = new FoodSearchParams();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<FoodSearchParams> createWithInjector(dagger.MembersInjector<FoodSearchParams> membersInjector) {
    return new FoodSearchParamsFactory(membersInjector);
  }
}
