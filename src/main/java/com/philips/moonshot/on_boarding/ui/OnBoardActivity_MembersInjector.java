/*
 * Dagger MembersInjector for OnBoardActivity: injectMembers first runs the MoonshotBaseActivity
 * injector on the instance, then fills appSettings from its Provider. create is a static factory
 * for the same constructor.
 */
package com.philips.moonshot.on_boarding.ui;

import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnBoardActivity_MembersInjector implements MembersInjector<OnBoardActivity> {
  private final MembersInjector<MoonshotBaseActivity> baseInjector;
  private final Provider<SettingsPrefs> appSettingsProvider;

  public OnBoardActivity_MembersInjector(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<SettingsPrefs> appSettingsProvider) {  
    // These asserts run only with assertions enabled; otherwise a null here surfaces later as a
    // NullPointerException in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void injectMembers(OnBoardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass field.
    baseInjector.injectMembers(instance);
    // get is called on every injection, so each activity gets whatever the provider hands out at
    // that moment.
    instance.appSettings = appSettingsProvider.get();
  }

  public static MembersInjector<OnBoardActivity> create(
      MembersInjector<MoonshotBaseActivity> baseInjector,
      Provider<SettingsPrefs> appSettingsProvider) {  
    return new OnBoardActivity_MembersInjector(baseInjector, appSettingsProvider);
  }
}
