/*
 * Fills the injected fields of a DeviceDiscoveryService from seven collaborators fixed at
 * construction: a members injector for the Service supertype and six providers. injectMembers
 * first runs the supertype injector, then reads each provider once and assigns the result straight
 * to a field of the instance, so those fields must be reachable from this package. The providers
 * are queried again on every injectMembers call.
 */
package com.philips.moonshot.device_discovery;

import android.app.Service;

import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNCentral;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a DeviceDiscoveryService: the Service supertype first, then the central, the scanner,
 * both tracker preference stores, the bus and the paired devices manager.
 */
public final class DeviceDiscoveryService_MembersInjector implements MembersInjector<DeviceDiscoveryService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<SHNCentral> centralProvider;
  private final Provider<MoonSHNDeviceScannerInternal> scannerProvider;
  private final Provider<MoonshinePreferences> moonshineStoreProvider;
  private final Provider<MoonlightPreferences> moonlightStoreProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PairedDevicesManager> deviceManagerProvider;

  /**
   * Each argument is checked only by an assert, so with assertions disabled a null provider is
   * stored and fails with a NullPointerException during injectMembers.
   */
  public DeviceDiscoveryService_MembersInjector(MembersInjector<Service> supertypeInjector, Provider<SHNCentral> centralProvider, Provider<MoonSHNDeviceScannerInternal> scannerProvider, Provider<MoonshinePreferences> moonshineStoreProvider, Provider<MoonlightPreferences> moonlightStoreProvider, Provider<Bus> busProvider, Provider<PairedDevicesManager> deviceManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert centralProvider != null;
    this.centralProvider = centralProvider;
    assert scannerProvider != null;
    this.scannerProvider = scannerProvider;
    assert moonshineStoreProvider != null;
    this.moonshineStoreProvider = moonshineStoreProvider;
    assert moonlightStoreProvider != null;
    this.moonlightStoreProvider = moonlightStoreProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(DeviceDiscoveryService instance) {
    // A null instance is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass fields. After that the order is central,
    // both preference stores, scanner, device manager, bus; if a provider throws, the later fields
    // stay unset.
    supertypeInjector.injectMembers(instance);
    instance.central = centralProvider.get();
    instance.moonlightStore = moonlightStoreProvider.get();
    instance.moonshineStore = moonshineStoreProvider.get();
    instance.scanner = scannerProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<DeviceDiscoveryService> create(MembersInjector<Service> supertypeInjector, Provider<SHNCentral> centralProvider, Provider<MoonSHNDeviceScannerInternal> scannerProvider, Provider<MoonshinePreferences> moonshineStoreProvider, Provider<MoonlightPreferences> moonlightStoreProvider, Provider<Bus> busProvider, Provider<PairedDevicesManager> deviceManagerProvider) {
    return new DeviceDiscoveryService_MembersInjector(supertypeInjector, centralProvider, scannerProvider, moonshineStoreProvider, moonlightStoreProvider, busProvider, deviceManagerProvider);
  }
}
