package com.philips.moonshot.new_pairing.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects NewPairingFragment: PairingBaseFragment members first, through baseInjector, then four
 * fields of its own.
 */
public final class NewPairingFragment_MembersInjector
    implements MembersInjector<NewPairingFragment> {
  private final MembersInjector<PairingBaseFragment> baseInjector;
  private final Provider<PairedDevicesManager> deviceStore;
  private final Provider<Bus> eventBus;
  private final Provider<CountryPreferences> resourceHelper;
  private final Provider<UserState> appComponent;

  public NewPairingFragment_MembersInjector(MembersInjector<PairingBaseFragment> baseInjector,
      Provider<PairedDevicesManager> deviceStore, Provider<Bus> eventBus,
      Provider<CountryPreferences> resourceHelper, Provider<UserState> appComponent) {
    // Asserts run only with assertions enabled; otherwise a null provider fails on the first
    // injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert deviceStore != null;
    this.deviceStore = deviceStore;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert resourceHelper != null;
    this.resourceHelper = resourceHelper;
    assert appComponent != null;
    this.appComponent = appComponent;
  }

  @Override
  public void injectMembers(NewPairingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Targets follow assignment, not provider names: deviceStore fills pairingController and
    // appComponent fills pairingConfig.
    instance.pairingController = deviceStore.get();
    // pairingEventBus is a separate field from the inherited eventBus, though both come from a
    // Provider<Bus>.
    instance.pairingEventBus = eventBus.get();
    instance.appSettings = resourceHelper.get();
    instance.pairingConfig = appComponent.get();
  }

  public static MembersInjector<NewPairingFragment> create(
      MembersInjector<PairingBaseFragment> baseInjector,
      Provider<PairedDevicesManager> deviceStore, Provider<Bus> eventBus,
      Provider<CountryPreferences> resourceHelper, Provider<UserState> appComponent) {
    return new NewPairingFragment_MembersInjector(baseInjector,
         deviceStore, eventBus, resourceHelper, appComponent);
  }
}
