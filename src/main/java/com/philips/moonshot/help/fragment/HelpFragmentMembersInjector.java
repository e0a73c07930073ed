/*
 * Fills HelpFragment's country preferences, feature toggle, device info and dialog helper from
 * providers. It first lets the Fragment-level injector handle inherited members. HelpFragment
 * needs these set before setupVirtualAssistant and its click handlers run.
 */
package com.philips.moonshot.help.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.FeatureToggle;

public final class HelpFragmentMembersInjector implements dagger.MembersInjector<HelpFragment> {
  /**
   * Handles members inherited from Fragment, so one call covers the full type hierarchy.
   */
  private final dagger.MembersInjector<Fragment> supertypeInjector;
  private final javax.inject.Provider<CountryPreferences> appSettingsProvider;
  private final javax.inject.Provider<FeatureToggle> featureToggleProvider;
  private final javax.inject.Provider<DeviceInfo> connectivityProvider;
  private final javax.inject.Provider<NotificationDialogs> popupDisplayerProvider;

  public HelpFragmentMembersInjector(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<CountryPreferences> appSettingsProvider, javax.inject.Provider<FeatureToggle> featureToggleProvider, javax.inject.Provider<DeviceInfo> connectivityProvider, javax.inject.Provider<NotificationDialogs> popupDisplayerProvider) {  
    // Checked only when Java assertions are enabled. Otherwise a null provider surfaces as an
    // exception in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert popupDisplayerProvider != null;
    this.popupDisplayerProvider = popupDisplayerProvider;
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // A null target is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call queries every provider afresh. Whether instances are shared is left to the
    // providers' scoping.
    instance.appSettings = appSettingsProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.connectivity = connectivityProvider.get();
    instance.popupDisplayer = popupDisplayerProvider.get();
  }

  /**
   * Static factory that mirrors the constructor's five parameters.
   */
  public static dagger.MembersInjector<HelpFragment> create(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<CountryPreferences> appSettingsProvider, javax.inject.Provider<FeatureToggle> featureToggleProvider, javax.inject.Provider<DeviceInfo> connectivityProvider, javax.inject.Provider<NotificationDialogs> popupDisplayerProvider) {  
      return new HelpFragmentMembersInjector(supertypeInjector, appSettingsProvider, featureToggleProvider, connectivityProvider, popupDisplayerProvider);
  }
}
