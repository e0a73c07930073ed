package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets unitConverter and unitSettings on LoseWeightConfirmFragment after the SignViewFragment
 * members are injected.
 */
public final class LoseWeightConfirmFragmentMembersInjector implements MembersInjector<LoseWeightConfirmFragment> {
  private final MembersInjector<SignViewFragment> fragmentInjector;
  private final Provider<SettingsPrefs> unitConverterProvider;
  private final Provider<DeviceInfo> unitSettingsProvider;

  /**
   * The null checks are asserts, so they only take effect when assertions are enabled.
   */
  public LoseWeightConfirmFragmentMembersInjector(MembersInjector<SignViewFragment> fragmentInjector, Provider<SettingsPrefs> unitConverterProvider, Provider<DeviceInfo> unitSettingsProvider) {  
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
    assert unitSettingsProvider != null;
    this.unitSettingsProvider = unitSettingsProvider;
  }

  @Override
  public void injectMembers(LoseWeightConfirmFragment instance) {
    // A null instance throws NullPointerException before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.unitConverter = unitConverterProvider.get();
    instance.unitSettings = unitSettingsProvider.get();
  }

  public static MembersInjector<LoseWeightConfirmFragment> create(MembersInjector<SignViewFragment> fragmentInjector, Provider<SettingsPrefs> unitConverterProvider, Provider<DeviceInfo> unitSettingsProvider) {  
    return new LoseWeightConfirmFragmentMembersInjector(fragmentInjector, unitConverterProvider, unitSettingsProvider);
  }
}
