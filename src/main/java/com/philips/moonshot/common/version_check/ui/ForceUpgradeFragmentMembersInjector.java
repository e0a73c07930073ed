/*
 * Sets the preferences field of ForceUpgradeFragment from its provider, after running the injector
 * for the base Fragment type. The constructor and create take the same two arguments, and
 * injectMembers rejects a null fragment with NullPointerException before touching any provider.
 */
package com.philips.moonshot.common.version_check.ui;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpgradeFragmentMembersInjector implements
    MembersInjector<ForceUpgradeFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  public ForceUpgradeFragmentMembersInjector(
      MembersInjector<Fragment> parentInjector,
      Provider<SharedPreferences> preferencesProvider) {  
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ForceUpgradeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get is called on each injection, so the fragment receives whatever SharedPreferences
    // instance the provider's binding returns.
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<ForceUpgradeFragment> create(
      MembersInjector<Fragment> parentInjector, Provider<SharedPreferences> preferencesProvider) {
    return new ForceUpgradeFragmentMembersInjector(parentInjector, preferencesProvider);
  }
}
