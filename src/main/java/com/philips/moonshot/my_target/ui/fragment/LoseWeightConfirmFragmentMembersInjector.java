/*
 * Dagger members injector for LoseWeightConfirmFragment. create and the constructor only store a
 * base-class injector and two providers. Each injectMembers call runs the base injector and then
 * writes the two package-visible fields directly from fresh provider get() calls.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets settingsPrefs and deviceInfo on LoseWeightConfirmFragment after the SignViewFragment
 * members are injected.
 */
public final class LoseWeightConfirmFragmentMembersInjector implements MembersInjector<LoseWeightConfirmFragment> {
  private final MembersInjector<SignViewFragment> fragmentInjector;
  private final Provider<SettingsPrefs> settingsPrefsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public LoseWeightConfirmFragmentMembersInjector(MembersInjector<SignViewFragment> fragmentInjector, Provider<SettingsPrefs> settingsPrefsProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, inside injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert settingsPrefsProvider != null;
    this.settingsPrefsProvider = settingsPrefsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(LoseWeightConfirmFragment instance) {
    // Checked before anything else, so a null target never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.settingsPrefs = settingsPrefsProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * A static factory that does the same as the constructor, so callers can depend on the
   * MembersInjector interface.
   */
  public static MembersInjector<LoseWeightConfirmFragment> create(MembersInjector<SignViewFragment> fragmentInjector, Provider<SettingsPrefs> settingsPrefsProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    return new LoseWeightConfirmFragmentMembersInjector(fragmentInjector, settingsPrefsProvider, deviceInfoProvider);
  }
}
