/*
 * Builds FullMetricsReader instances for Dagger. get delegates to create, which takes a store from
 * the store provider, constructs the reader with it, and then runs the members injector on the
 * reader.
 */
package com.philips.moonshot.my_data.metrics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullMetricsReaderFactory implements Factory<FullMetricsReader> {
  private final MembersInjector<FullMetricsReader> metricsInjector;
  private final Provider<MetricStore> storeProvider;

  @Override
  public FullMetricsReader get() {
    return create();
  }

  public FullMetricsReaderFactory(MembersInjector<FullMetricsReader> metricsInjector, Provider<MetricStore> storeProvider) {
    assert metricsInjector != null;
    this.metricsInjector = metricsInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public FullMetricsReader create() {
    // The reader is constructed before injection because members injection needs an existing
    // instance; each call yields a new reader.
    FullMetricsReader instance = new FullMetricsReader(storeProvider.get());
    metricsInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FullMetricsReader> create(MembersInjector<FullMetricsReader> metricsInjector, Provider<MetricStore> storeProvider) {
    return new FullMetricsReaderFactory(metricsInjector, storeProvider);
  }
}
