/*
 * Dagger factory that builds an ObservationRangeRepository around the tile loader taken from its
 * provider.
 */
package com.philips.moonshot.common.observation.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObservationRangeRepositoryFactory implements Factory<ObservationRangeRepository> {
  private final Provider<ObservationTileLoader> dataSourceProvider;

  @Override
  public ObservationRangeRepository get() {  
    // Each get builds a new repository, so each caller receives its own empty cache.
    return createRepository();
  }

  public ObservationRangeRepositoryFactory(Provider<ObservationTileLoader> dataSourceProvider) {  
    // Assert-based null check, effective only with assertions enabled.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public ObservationRangeRepository createRepository() {  
    return new ObservationRangeRepository(dataSourceProvider.get());
  }

  public static Factory<ObservationRangeRepository> create(Provider<ObservationTileLoader> dataSourceProvider) {  
      return new ObservationRangeRepositoryFactory(dataSourceProvider);
  }
}
