/*
 * Single enum instance serving as the Dagger factory for MetricStore. Every get returns a new,
 * empty store, so two calls never return the same store.
 */
package com.philips.moonshot.my_data.metrics;

import dagger.internal.Factory;

public enum MetricStoreFactory implements Factory<MetricStore> {
  INSTANCE;

  @Override
  public MetricStore get() {
    return create();
  }

  public MetricStore create() {
    return new MetricStore();
  }

  public static Factory<MetricStore> getInstance() {
    return INSTANCE;
  }
}
