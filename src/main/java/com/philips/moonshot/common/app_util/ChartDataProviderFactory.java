/*
 * Dagger factory that creates a ChartDataProvider with its no-argument constructor and then
 * injects its fields through the members injector.
 */
package com.philips.moonshot.common.app_util;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartDataProviderFactory implements Factory<ChartDataProvider> {
  private final MembersInjector<ChartDataProvider> membersInjector;

  @Override
  public ChartDataProvider get() {  
    // Every call returns a new, freshly injected instance; nothing is cached here.
    return newInstance();
  }

  public ChartDataProviderFactory(MembersInjector<ChartDataProvider> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ChartDataProvider newInstance() {
    ChartDataProvider instance = new ChartDataProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChartDataProvider> create(MembersInjector<ChartDataProvider> membersInjector) {
    return new ChartDataProviderFactory(membersInjector);
  }
}
