/*
 * Adapts ReleaseModule's DeviceInfo method to a Dagger Factory. Each get() calls the module again
 * and so returns a new DeviceInfo, and a null result is turned into a NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.app_util.DeviceInfo;

/**
 * generated.
 */
public final class ReleaseModule_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfo> {
  private final ReleaseModule module;

  public ReleaseModule_ProvideDeviceInfoProviderFactory(ReleaseModule module) {
    // This check runs only when assertions are enabled. Otherwise a null module fails later, at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceInfo get() {  
    DeviceInfo result = module.provideDeviceInfoProvider();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<DeviceInfo> create(ReleaseModule module) {  
    return new ReleaseModule_ProvideDeviceInfoProviderFactory(module);
  }
}
