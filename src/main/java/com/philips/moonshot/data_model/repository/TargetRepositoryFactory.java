/*
 * Supplies TargetRepository instances for dependency injection: each get call builds a new
 * repository and runs the member injector on it, so its database helper and Calendar are set
 * before it is returned.
 */
package com.philips.moonshot.data_model.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TargetRepositoryFactory implements Factory<TargetRepository> {
  private final MembersInjector<TargetRepository> injector;

  public TargetRepositoryFactory(MembersInjector<TargetRepository> injector) {
    // This check runs only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public TargetRepository get() {
    TargetRepository instance = new TargetRepository();
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<TargetRepository> create(MembersInjector<TargetRepository> injector) {
    return new TargetRepositoryFactory(injector);
  }
}
