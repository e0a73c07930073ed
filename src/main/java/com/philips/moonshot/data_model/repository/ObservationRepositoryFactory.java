/*
 * Supplies ObservationRepository instances for dependency injection: each get call builds a new
 * repository and passes it to the member injector, so its database helper is filled in before the
 * caller sees it.
 */
package com.philips.moonshot.data_model.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ObservationRepositoryFactory implements Factory<ObservationRepository> {
  private final MembersInjector<ObservationRepository> injector;

  public ObservationRepositoryFactory(MembersInjector<ObservationRepository> injector) {
    // This check runs only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public ObservationRepository get() {
    ObservationRepository instance = new ObservationRepository();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<ObservationRepository> create(
      MembersInjector<ObservationRepository> injector) {
    return new ObservationRepositoryFactory(injector);
  }
}
