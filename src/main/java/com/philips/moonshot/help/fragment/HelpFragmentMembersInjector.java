package com.philips.moonshot.help.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.FeatureToggle;

/**
 * Fills HelpFragment's four injected fields after the Fragment-level injection has run.
 */
public final class HelpFragmentMembersInjector implements a.a_2<HelpFragment> {
  private final a.a_2<Fragment> supertypeInjector;
  private final javax.a.a_2<CountryPreferences> appSettingsProvider;
  private final javax.a.a_2<FeatureToggle> appConfigProvider;
  private final javax.a.a_2<DeviceInfo> connectivityProvider;
  private final javax.a.a_2<NotificationDialogs> popupDisplayerProvider;

  public HelpFragmentMembersInjector(a.a_2<Fragment> supertypeInjector, javax.a.a_2<CountryPreferences> appSettingsProvider, javax.a.a_2<FeatureToggle> appConfigProvider, javax.a.a_2<DeviceInfo> connectivityProvider, javax.a.a_2<NotificationDialogs> popupDisplayerProvider) {  
    // Checked only with assertions enabled; without them a null argument is kept and fails at
    // get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert popupDisplayerProvider != null;
    this.popupDisplayerProvider = popupDisplayerProvider;
  }

  @Override
  public void a(HelpFragment instance) {
    // Always checked, whatever the assertion setting, so a null instance throws before any field
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so Fragment-level members exist before these fields are set.
    supertypeInjector.a(instance);
    // One get() call per field on each injection.
    instance.appSettings = appSettingsProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.connectivity = connectivityProvider.get();
    instance.popupDisplayer = popupDisplayerProvider.get();
  }

  public static a.a_2<HelpFragment> create(a.a_2<Fragment> supertypeInjector, javax.a.a_2<CountryPreferences> appSettingsProvider, javax.a.a_2<FeatureToggle> appConfigProvider, javax.a.a_2<DeviceInfo> connectivityProvider, javax.a.a_2<NotificationDialogs> popupDisplayerProvider) {  
      return new HelpFragmentMembersInjector(supertypeInjector, appSettingsProvider, appConfigProvider, connectivityProvider, popupDisplayerProvider);
  }
}
