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

/**
 * Injects PairingBaseFragment: first everything BaseFragment declares, then six fields of its own,
 * each taken from its own Provider.
 */
public final class NewPairingPresenter_MembersInjector
    implements MembersInjector<PairingBaseFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Bus> eventBus;
  private final Provider<ScreenManager> pairingManager;
  private final Provider<DeviceInfo> preferences;
  private final Provider<NotificationDialogs> uiHelper;
  private final Provider<PairingFlowController> pairingController;
  private final Provider<UserState> appComponent;

  public NewPairingPresenter_MembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Bus> eventBus, Provider<ScreenManager> pairingManager,
      Provider<DeviceInfo> preferences, Provider<NotificationDialogs> uiHelper,
      Provider<PairingFlowController> pairingController, Provider<UserState> appComponent) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, on the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert pairingManager != null;
    this.pairingManager = pairingManager;
    assert preferences != null;
    this.preferences = preferences;
    assert uiHelper != null;
    this.uiHelper = uiHelper;
    assert pairingController != null;
    this.pairingController = pairingController;
    assert appComponent != null;
    this.appComponent = appComponent;
  }

  @Override
  public void injectMembers(PairingBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so inherited fields are set before this class's own.
    baseInjector.injectMembers(instance);
    instance.eventBus = eventBus.get();
    // Providers are matched to fields by assignment, not by name: pairingManager fills
    // screenManager, preferences fills deviceInfo, and so on.
    instance.pairingStatus = pairingManager.get();
    instance.connectionChecker = preferences.get();
    instance.dialogHelper = uiHelper.get();
    instance.navigator = pairingController.get();
    instance.pairingSession = appComponent.get();
  }

  public static MembersInjector<PairingBaseFragment> create(
      MembersInjector<BaseFragment> baseInjector, Provider<Bus> eventBus,
      Provider<ScreenManager> pairingManager,
      Provider<DeviceInfo> preferences, Provider<NotificationDialogs> uiHelper,
      Provider<PairingFlowController> pairingController, Provider<UserState> appComponent) {
    return new NewPairingPresenter_MembersInjector(baseInjector, eventBus, pairingManager,
        preferences, uiHelper, pairingController, appComponent);
  }
}
