/*
 * Injects the six dependencies that a PairingBaseFragment declares, after the given BaseFragment
 * injector has filled its own fields. NewPairingFragment_MembersInjector and
 * UserInputFragment_MembersInjector both take a MembersInjector<PairingBaseFragment> as their
 * base. An instance of this class can fill that slot and run ahead of their own assignments, which
 * gives the order BaseFragment, then PairingBaseFragment, then the concrete fragment.
 */
package com.philips.moonshot.new_pairing.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewPairingPresenter_MembersInjector
    implements MembersInjector<PairingBaseFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Bus> eventBusProvider;
  private final Provider<ScreenManager> pairingStatusProvider;
  private final Provider<DeviceInfo> connectionCheckerProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<PairingFlowController> navigatorProvider;
  private final Provider<UserState> userStateProvider;

  public NewPairingPresenter_MembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Bus> eventBusProvider, Provider<ScreenManager> pairingStatusProvider,
      Provider<DeviceInfo> connectionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider,
      Provider<PairingFlowController> navigatorProvider, Provider<UserState> userStateProvider) {
    // Each provider is checked only when assertions are enabled. With them off, a null provider is
    // kept and first fails when injectMembers calls get on it, after the base injector and any
    // earlier fields have already been set.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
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
    // A null instance throws at once rather than reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the assignments below, so the fields declared on BaseFragment are populated by
    // the time the PairingBaseFragment fields are set.
    baseInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.pairingStatus = pairingStatusProvider.get();
    instance.connectionChecker = connectionCheckerProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userState = userStateProvider.get();
  }

  /**
   * Static factory whose arguments follow the constructor's order; it adds no checks of its own.
   */
  public static MembersInjector<PairingBaseFragment> create(
      MembersInjector<BaseFragment> baseInjector, Provider<Bus> eventBusProvider,
      Provider<ScreenManager> pairingStatusProvider,
      Provider<DeviceInfo> connectionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider,
      Provider<PairingFlowController> navigatorProvider, Provider<UserState> userStateProvider) {
    return new NewPairingPresenter_MembersInjector(baseInjector, eventBusProvider, pairingStatusProvider,
        connectionCheckerProvider, dialogHelperProvider, navigatorProvider, userStateProvider);
  }
}
