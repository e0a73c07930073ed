/*
 * A Dagger factory that yields a fully injected ObservationChartSender. The sender's constructor
 * is package-private, so code outside this package obtains senders through this class.
 */
package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds ObservationChartSender with its package-private constructor, then has the members
 * injector set authTokenStore and deviceInfo before returning it.
 */
public final class ObservationChartSenderProvider implements Factory<ObservationChartSender> {
  private final MembersInjector<ObservationChartSender> observationChartSenderMembersInjector;

  public ObservationChartSenderProvider(MembersInjector<ObservationChartSender> observationChartSenderMembersInjector) {
    assert observationChartSenderMembersInjector != null;
    this.observationChartSenderMembersInjector = observationChartSenderMembersInjector;
  }

  @Override
  public ObservationChartSender get() {
    // Each get() returns a new sender, so separate charts do not share the per-request fields that
    // send stores.
    ObservationChartSender instance = new ObservationChartSender();
    // authTokenStore must be set before send runs, because send calls getUserId on it.
    observationChartSenderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ObservationChartSender> create(MembersInjector<ObservationChartSender> observationChartSenderMembersInjector) {
    return new ObservationChartSenderProvider(observationChartSenderMembersInjector);
  }
}
