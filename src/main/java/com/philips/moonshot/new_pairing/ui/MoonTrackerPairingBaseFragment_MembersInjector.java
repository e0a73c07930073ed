/*
 * Fills the injectable fields of a PairingBaseFragment from the providers it was built with.
 * injectMembers first runs the BaseFragment injector, then sets the six pairing fields, taking a
 * fresh get() from each provider on every call. Whether two fragments share a bus, ScreenManager
 * or controller therefore depends only on how each provider is scoped. A ScreenManagerProvider
 * behind pairingStatusProvider, for example, would give each fragment its own ScreenManager.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a PairingBaseFragment: the base fragment's fields first through the superclass injector,
 * then the pairing fields.
 */
public final class MoonTrackerPairingBaseFragment_MembersInjector implements MembersInjector<PairingBaseFragment> {
  /**
   * Fills the fields that PairingBaseFragment inherits from BaseFragment. It runs before any
   * pairing field is set.
   */
  private final MembersInjector<BaseFragment> superInjector;
  private final Provider<Bus> eventBusProvider;
  private final Provider<ScreenManager> pairingStatusProvider;
  private final Provider<DeviceInfo> connectionCheckerProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<PairingFlowController> navigatorProvider;
  private final Provider<UserState> userStateProvider;

  public MoonTrackerPairingBaseFragment_MembersInjector(MembersInjector<BaseFragment> superInjector, Provider<Bus> eventBusProvider, Provider<ScreenManager> pairingStatusProvider, Provider<DeviceInfo> connectionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<PairingFlowController> navigatorProvider, Provider<UserState> userStateProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, on its first get() inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert pairingStatusProvider != null;
    this.pairingStatusProvider = pairingStatusProvider;
    assert connectionCheckerProvider != null;
    this.connectionCheckerProvider = connectionCheckerProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(PairingBaseFragment instance) {
    // The explicit check makes a null fragment fail with a clear message before either injector
    // touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first. If the super injector throws, none of the pairing fields below are
    // assigned.
    superInjector.injectMembers(instance);
    // Fields are assigned in this order. If a provider throws, the fields after it keep their
    // previous values.
    instance.navigator = navigatorProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.pairingStatus = pairingStatusProvider.get();
    instance.connectionChecker = connectionCheckerProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<PairingBaseFragment> create(MembersInjector<BaseFragment> superInjector, Provider<Bus> eventBusProvider, Provider<ScreenManager> pairingStatusProvider, Provider<DeviceInfo> connectionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<PairingFlowController> navigatorProvider, Provider<UserState> userStateProvider) {
    return new MoonTrackerPairingBaseFragment_MembersInjector(superInjector, eventBusProvider, pairingStatusProvider, connectionCheckerProvider, dialogHelperProvider, navigatorProvider, userStateProvider);
  }
}
