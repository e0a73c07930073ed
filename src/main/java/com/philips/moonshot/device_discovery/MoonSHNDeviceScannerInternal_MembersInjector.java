/*
 * Assigns the central field of a MoonSHNDeviceScannerInternal from a provider, asking that
 * provider again on each injectMembers call.
 */
package com.philips.moonshot.device_discovery;

import com.philips.pins.shinelib.SHNCentral;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the central into a MoonSHNDeviceScannerInternal.
 */
public final class MoonSHNDeviceScannerInternal_MembersInjector implements MembersInjector<MoonSHNDeviceScannerInternal> {
  private final Provider<SHNCentral> centralProvider;

  /**
   * A null provider is caught only when assertions are enabled; otherwise the failure appears on
   * the first injectMembers call.
   */
  public MoonSHNDeviceScannerInternal_MembersInjector(Provider<SHNCentral> centralProvider) {
    assert centralProvider != null;
    this.centralProvider = centralProvider;
  }

  @Override
  public void injectMembers(MoonSHNDeviceScannerInternal instance) {
    // This check runs before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.central = centralProvider.get();
  }

  public static MembersInjector<MoonSHNDeviceScannerInternal> create(Provider<SHNCentral> centralProvider) {
    return new MoonSHNDeviceScannerInternal_MembersInjector(centralProvider);
  }
}
