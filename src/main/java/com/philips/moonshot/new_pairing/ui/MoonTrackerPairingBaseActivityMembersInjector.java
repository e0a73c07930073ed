/*
 * Injects a MoonTrackerPairingBaseActivity for Dagger. injectMembers throws on a null instance,
 * runs the MoonshotWithToolbarActivity injector for inherited fields, and then sets seven fields
 * of its own, calling each Provider once per injection. The constructor and create take the same
 * eight arguments in the same order. Both must stay aligned with the field assignments in
 * injectMembers.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.ScreenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one superclass injector and seven providers and keeps no per-activity state, so one
 * injector can serve any number of activities.
 */
public final class MoonTrackerPairingBaseActivityMembersInjector implements MembersInjector<MoonTrackerPairingBaseActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> superInjector;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<NotificationDialogs> alertDialogHelperProvider;
  private final Provider<ScreenManager> screenManagerProvider;
  /**
   * A DeviceInfo provider, stored in the activity's connectivityChecker field.
   */
  private final Provider<DeviceInfo> connectivityCheckerProvider;
  private final Provider<SharedPreferences> defaultPrefsProvider;
  /**
   * A PairingFlowController provider, assigned to the activity's screenFactory field rather than
   * to a field named after its type.
   */
  private final Provider<PairingFlowController> screenFactoryProvider;
  private final Provider<UserState> userStateProvider;

  public MoonTrackerPairingBaseActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> superInjector, Provider<com.squareup.otto.Bus> busProvider, Provider<NotificationDialogs> alertDialogHelperProvider, Provider<ScreenManager> screenManagerProvider, Provider<DeviceInfo> connectivityCheckerProvider, Provider<SharedPreferences> defaultPrefsProvider, Provider<PairingFlowController> screenFactoryProvider, Provider<UserState> userStateProvider) {
    // A null argument trips these asserts only when assertions are enabled; otherwise the null is
    // kept, and the matching get() call throws a NullPointerException during injection.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert alertDialogHelperProvider != null;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    assert screenManagerProvider != null;
    this.screenManagerProvider = screenManagerProvider;
    assert connectivityCheckerProvider != null;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    assert defaultPrefsProvider != null;
    this.defaultPrefsProvider = defaultPrefsProvider;
    assert screenFactoryProvider != null;
    this.screenFactoryProvider = screenFactoryProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(MoonTrackerPairingBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that fields declared higher in the hierarchy are in place before this class's
    // fields are set.
    superInjector.injectMembers(instance);
    // Each provider is named after the field it fills. Keep these pairs when editing parameters.
    instance.bus = busProvider.get();
    instance.alertDialogHelper = alertDialogHelperProvider.get();
    instance.screenManager = screenManagerProvider.get();
    instance.connectivityChecker = connectivityCheckerProvider.get();
    // SharedPreferences comes from a provider like the other fields, so which preferences file is
    // used is decided where the provider is bound.
    instance.defaultPrefs = defaultPrefsProvider.get();
    instance.screenFactory = screenFactoryProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<MoonTrackerPairingBaseActivity> create(MembersInjector<MoonshotWithToolbarActivity> superInjector, Provider<com.squareup.otto.Bus> busProvider, Provider<NotificationDialogs> alertDialogHelperProvider, Provider<ScreenManager> screenManagerProvider, Provider<DeviceInfo> connectivityCheckerProvider, Provider<SharedPreferences> defaultPrefsProvider, Provider<PairingFlowController> screenFactoryProvider, Provider<UserState> userStateProvider) {
    return new MoonTrackerPairingBaseActivityMembersInjector(superInjector, busProvider, alertDialogHelperProvider, screenManagerProvider, connectivityCheckerProvider, defaultPrefsProvider, screenFactoryProvider, userStateProvider);
  }
}
