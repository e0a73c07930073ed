/*
 * Fills the injectable fields of a device user list activity: the base activity's injector runs
 * first, and then the pairing device mapping is taken from its provider and assigned. Instances
 * come from the static factory, which wraps both dependencies.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.pair_devices.mapping.PairingDeviceMapping;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceUserListMembersInjector implements MembersInjector<DeviceUserListActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> baseMembersInjector;
  private final Provider<PairingDeviceMapping> pairingDeviceMappingProvider;

  public DeviceUserListMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> baseMembersInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // causes a NullPointerException on the first injection.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert pairingDeviceMappingProvider != null;
    this.pairingDeviceMappingProvider = pairingDeviceMappingProvider;
  }

  @Override public void injectMembers(DeviceUserListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first so superclass fields are set before this subclass field.
    baseMembersInjector.injectMembers(instance);
    instance.pairingDeviceMapping = pairingDeviceMappingProvider.get();
  }

  public static MembersInjector<DeviceUserListActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> baseMembersInjector, Provider<PairingDeviceMapping> pairingDeviceMappingProvider) {
    return new DeviceUserListMembersInjector(baseMembersInjector, pairingDeviceMappingProvider);
  }
}
