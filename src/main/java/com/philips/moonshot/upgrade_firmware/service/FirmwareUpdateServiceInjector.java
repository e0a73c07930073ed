package com.philips.moonshot.upgrade_firmware.service;

import android.app.Service;
import android.content.SharedPreferences;

import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

/**
 * Injects members into the service. The Service injector runs first, then the four fields are
 * filled from their providers, with a new get on each injection.
 */
public final class FirmwareUpdateServiceInjector implements a.a_2<FirmwareUpdateService> {
  private final a.a_2<Service> serviceInjector;
  private final javax.a.a_2<FirmwareUpdateManager> firmwareProvider;
  private final javax.a.a_2<PairedDevicesManager> deviceManagerProvider;
  private final javax.a.a_2<SharedPreferences> trackersPrefsProvider;
  private final javax.a.a_2<SharedPreferences> defaultPrefsProvider;

  public FirmwareUpdateServiceInjector(a.a_2<Service> serviceInjector, javax.a.a_2<FirmwareUpdateManager> firmwareProvider, javax.a.a_2<PairedDevicesManager> deviceManagerProvider, javax.a.a_2<SharedPreferences> trackersPrefsProvider, javax.a.a_2<SharedPreferences> defaultPrefsProvider) {  
    // These checks run only when assertions are enabled.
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
  public void a(FirmwareUpdateService instance) {
    // This rejects a null instance even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    serviceInjector.a(instance);
    // trackersPrefs and defaultPrefs come from separately qualified providers. Swapping them would
    // write keys into the other preferences.
    instance.firmwareProvider = firmwareProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.trackersPrefs = trackersPrefsProvider.get();
    instance.defaultPrefs = defaultPrefsProvider.get();
  }

  public static a.a_2<FirmwareUpdateService> create(a.a_2<Service> serviceInjector, javax.a.a_2<FirmwareUpdateManager> firmwareProvider, javax.a.a_2<PairedDevicesManager> deviceManagerProvider, javax.a.a_2<SharedPreferences> trackersPrefsProvider, javax.a.a_2<SharedPreferences> defaultPrefsProvider) {  
      return new FirmwareUpdateServiceInjector(serviceInjector, firmwareProvider, deviceManagerProvider, trackersPrefsProvider, defaultPrefsProvider);
  }
}
