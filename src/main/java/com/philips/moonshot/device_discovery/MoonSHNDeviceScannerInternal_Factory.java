/*
 * Pairs construction with field injection for MoonSHNDeviceScannerInternal, so an instance is
 * usable as soon as get() returns it.
 */
package com.philips.moonshot.device_discovery;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new MoonSHNDeviceScannerInternal on each get() and runs its members injector on it.
 */
public final class MoonSHNDeviceScannerInternal_Factory implements Factory<MoonSHNDeviceScannerInternal> {
  private final MembersInjector<MoonSHNDeviceScannerInternal> membersInjector;

  /**
   * The null check is active only when assertions are enabled.
   */
  public MoonSHNDeviceScannerInternal_Factory(MembersInjector<MoonSHNDeviceScannerInternal> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MoonSHNDeviceScannerInternal get() {
    MoonSHNDeviceScannerInternal instance = new MoonSHNDeviceScannerInternal();
    // Callers receive the instance only after injection has run; if the injector throws, the new
    // instance is dropped.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MoonSHNDeviceScannerInternal> create(MembersInjector<MoonSHNDeviceScannerInternal> membersInjector) {
    return new MoonSHNDeviceScannerInternal_Factory(membersInjector);
  }
}
