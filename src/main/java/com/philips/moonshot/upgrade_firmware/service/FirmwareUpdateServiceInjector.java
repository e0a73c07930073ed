/*
 * Dagger members injector for FirmwareUpdateService. Each dependency is held as a Provider, and
 * injectMembers first runs the injector for the Service supertype, then assigns every field from
 * its provider's get(). The static create is a plain factory for the constructor. The constructor
 * asserts each argument is non-null, which is checked only when assertions are enabled.
 */
package com.philips.moonshot.upgrade_firmware.service;

import android.app.Service;
import android.content.SharedPreferences;

import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

public final class FirmwareUpdateServiceInjector implements dagger.MembersInjector<FirmwareUpdateService> {
  private final dagger.MembersInjector<Service> serviceInjector;
  private final javax.inject.Provider<FirmwareUpdateManager> firmwareProvider;
  private final javax.inject.Provider<PairedDevicesManager> deviceManagerProvider;
  private final javax.inject.Provider<SharedPreferences> trackersPrefsProvider;
  private final javax.inject.Provider<SharedPreferences> defaultPrefsProvider;

  public FirmwareUpdateServiceInjector(dagger.MembersInjector<Service> serviceInjector, javax.inject.Provider<FirmwareUpdateManager> firmwareProvider, javax.inject.Provider<PairedDevicesManager> deviceManagerProvider, javax.inject.Provider<SharedPreferences> trackersPrefsProvider, javax.inject.Provider<SharedPreferences> defaultPrefsProvider) {  
    // Assertions run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException when injectMembers calls it.
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
    assert firmwareProvider != null;
    this.firmwareProvider = firmwareProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert trackersPrefsProvider != null;
    this.trackersPrefsProvider = trackersPrefsProvider;
    assert defaultPrefsProvider != null;
    this.defaultPrefsProvider = defaultPrefsProvider;
  }

  @Override
  public void injectMembers(FirmwareUpdateService instance) {
    // A null instance is rejected explicitly rather than failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's fields, following Dagger's order.
    serviceInjector.injectMembers(instance);
    instance.firmwareProvider = firmwareProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    // Both preference providers share a type, so only argument position decides which store lands
    // in trackersPrefs and which in defaultPrefs; swapping the fourth and fifth arguments would
    // swap the stores.
    instance.trackersPrefs = trackersPrefsProvider.get();
    instance.defaultPrefs = defaultPrefsProvider.get();
  }

  public static dagger.MembersInjector<FirmwareUpdateService> create(dagger.MembersInjector<Service> serviceInjector, javax.inject.Provider<FirmwareUpdateManager> firmwareProvider, javax.inject.Provider<PairedDevicesManager> deviceManagerProvider, javax.inject.Provider<SharedPreferences> trackersPrefsProvider, javax.inject.Provider<SharedPreferences> defaultPrefsProvider) {  
      return new FirmwareUpdateServiceInjector(serviceInjector, firmwareProvider, deviceManagerProvider, trackersPrefsProvider, defaultPrefsProvider);
  }
}
