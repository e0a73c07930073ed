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
 * Injects MoonTrackerPairingBaseActivity: superclass fields first through superInjector, then the
 * seven fields below, each from its own provider.
 */
public final class MoonTrackerPairingBaseActivityMembersInjector implements MembersInjector<MoonTrackerPairingBaseActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> superInjector;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<ScreenManager> pairingStatusProvider;
  private final Provider<DeviceInfo> appUtilProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<PairingFlowController> pairingProvider;
  private final Provider<UserState> sessionProvider;

  public MoonTrackerPairingBaseActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> superInjector, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<ScreenManager> pairingStatusProvider, Provider<DeviceInfo> appUtilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PairingFlowController> pairingProvider, Provider<UserState> sessionProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert pairingStatusProvider != null;
    this.pairingStatusProvider = pairingStatusProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert pairingProvider != null;
    this.pairingProvider = pairingProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(MoonTrackerPairingBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so they are in place before the subclass fields are
    // set.
    superInjector.injectMembers(instance);
    // Provider and field names do not match one to one. eventBus fills bus, dialogHelper fills
    // alertDialogHelper, pairingStatus (ScreenManager) fills pairingController, appUtil
    // (DeviceInfo) fills connectivityChecker, pairing (PairingFlowController) fills screenFactory,
    // and session (UserState) fills activityFinisher. Keep these pairs when editing parameters.
    instance.bus = eventBusProvider.get();
    instance.alertDialogHelper = dialogHelperProvider.get();
    instance.pairingController = pairingStatusProvider.get();
    instance.connectivityChecker = appUtilProvider.get();
    instance.defaultPrefs = sharedPreferencesProvider.get();
    instance.screenFactory = pairingProvider.get();
    instance.activityFinisher = sessionProvider.get();
  }

  public static MembersInjector<MoonTrackerPairingBaseActivity> create(MembersInjector<MoonshotWithToolbarActivity> superInjector, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<ScreenManager> pairingStatusProvider, Provider<DeviceInfo> appUtilProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PairingFlowController> pairingProvider, Provider<UserState> sessionProvider) {
    return new MoonTrackerPairingBaseActivityMembersInjector(superInjector, eventBusProvider, dialogHelperProvider, pairingStatusProvider, appUtilProvider, sharedPreferencesProvider, pairingProvider, sessionProvider);
  }
}
