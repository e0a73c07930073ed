/*
 * Fills the package-private dbHelper field of an ObservationRepository from a provider, which is
 * how ObservationRepositoryFactory finishes a repository after its no-argument constructor. Each
 * injectMembers call asks the provider again, so whether repositories share one helper depends on
 * that provider.
 */
package com.philips.moonshot.data_model.repository;

import com.philips.moonshot.data_model.database.DatabaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ObservationRepositoryMembersInjector
    implements MembersInjector<ObservationRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ObservationRepositoryMembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider) {
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public void injectMembers(ObservationRepository instance) {
    // A null target fails at once with a clear message rather than with an unexplained
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = databaseHelperProvider.get();
  }

  public static MembersInjector<ObservationRepository> create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ObservationRepositoryMembersInjector(databaseHelperProvider);
  }
}
