/*
 * Dagger factory that builds a new ObservationListBuilder through its package-private constructor
 * on every get() and injects its prefs and device manager before returning it.
 */
package com.philips.moonshot.new_dashboard.summary;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ObservationListBuilderProvider implements Factory<ObservationListBuilder> {
  private final MembersInjector<ObservationListBuilder> provider;

  public ObservationListBuilderProvider(MembersInjector<ObservationListBuilder> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ObservationListBuilder get() {  
    ObservationListBuilder instance = new ObservationListBuilder();
    // Without this the fields stay null and buildItems fails on its first line.
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ObservationListBuilder> newProvider(MembersInjector<ObservationListBuilder> provider) {  
    return new ObservationListBuilderProvider(provider);
  }
}
