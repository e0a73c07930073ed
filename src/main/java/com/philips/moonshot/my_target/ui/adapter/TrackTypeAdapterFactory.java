/*
 * Dagger factory that builds a new TrackTypeAdapter on every get, since get delegates to create,
 * and then sets its injected members through the given MembersInjector.
 */
package com.philips.moonshot.my_target.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrackTypeAdapterFactory implements Factory<TrackTypeAdapter> {
  private final MembersInjector<TrackTypeAdapter> provider;

  @Override
  public TrackTypeAdapter get() {
    return create();
  }

  public TrackTypeAdapterFactory(MembersInjector<TrackTypeAdapter> provider) {
    // The assert only acts when assertions are enabled; otherwise a null provider fails later
    // inside create.
    assert provider != null;
    this.provider = provider;
  }

  public TrackTypeAdapter create() {
    TrackTypeAdapter trackTypeAdapter = new TrackTypeAdapter();
    provider.injectMembers(trackTypeAdapter);
    return trackTypeAdapter;
  }

  public static Factory<TrackTypeAdapter> create(MembersInjector<TrackTypeAdapter> provider) {
    return new TrackTypeAdapterFactory(provider);
  }
}
