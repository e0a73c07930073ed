/*
 * Dagger members injector for TrackTypeAdapter: it first lets the injector for the
 * RecyclerView.Adapter supertype fill inherited members, then writes pairedDevicesManager straight
 * into the field. That field is package-private, so the write only compiles from this package.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.philips.moonshot.pairing.PairedDevicesManager;

/**
 * Sets pairedDevicesManager on an existing TrackTypeAdapter from the provider.
 */
public final class TrackTypeAdapterMembersInjector implements MembersInjector<TrackTypeAdapter> {
  private final MembersInjector<RecyclerView.Adapter<TrackTypeAdapter.TrackViewHolder>> baseInjector;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

  public TrackTypeAdapterMembersInjector(MembersInjector<RecyclerView.Adapter<TrackTypeAdapter.TrackViewHolder>> baseInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
    // These asserts run only with assertions enabled; without them a null argument surfaces as a
    // NullPointerException on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
  }

  @Override
  public void injectMembers(TrackTypeAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether adapters share one PairedDevicesManager
    // depends on how that provider is scoped.
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
  }

  public static MembersInjector<TrackTypeAdapter> create(MembersInjector<RecyclerView.Adapter<TrackTypeAdapter.TrackViewHolder>> baseInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
    return new TrackTypeAdapterMembersInjector(baseInjector, pairedDevicesManagerProvider);
  }
}
