/*
 * Fills the injectable fields of a NewPairingFragment from providers. The wrapped
 * PairingBaseFragment injector sets the inherited fields first. Then four fields of the fragment
 * itself are assigned, each from its own Provider. create is a static factory that passes the five
 * dependencies to the constructor in the same order.
 */
package com.philips.moonshot.new_pairing.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewPairingFragment_MembersInjector
    implements MembersInjector<NewPairingFragment> {
  private final MembersInjector<PairingBaseFragment> baseInjector;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<Bus> pairingEventBusProvider;
  private final Provider<CountryPreferences> appSettingsProvider;
  private final Provider<UserState> loginStateProvider;

  public NewPairingFragment_MembersInjector(MembersInjector<PairingBaseFragment> baseInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<Bus> pairingEventBusProvider,
      Provider<CountryPreferences> appSettingsProvider, Provider<UserState> loginStateProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored anyway and fails later with a NullPointerException, either when
    // injectMembers calls it or when it calls get on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert pairingEventBusProvider != null;
    this.pairingEventBusProvider = pairingEventBusProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert loginStateProvider != null;
    this.loginStateProvider = loginStateProvider;
  }

  @Override
  public void injectMembers(NewPairingFragment instance) {
    // A null target is rejected here, so the failure names its cause instead of surfacing inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, so anything the base injector sets is in place before these fields are
    // assigned. Each get call returns whatever its provider supplies, which may be a new or a
    // shared instance.
    baseInjector.injectMembers(instance);
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    // pairingEventBus is a separate field from the inherited eventBus, though both come from a
    // Provider<Bus>.
    instance.pairingEventBus = pairingEventBusProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.loginState = loginStateProvider.get();
  }

  public static MembersInjector<NewPairingFragment> create(
      MembersInjector<PairingBaseFragment> baseInjector,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<Bus> pairingEventBusProvider,
      Provider<CountryPreferences> appSettingsProvider, Provider<UserState> loginStateProvider) {
    return new NewPairingFragment_MembersInjector(baseInjector,
         pairedDevicesManagerProvider, pairingEventBusProvider, appSettingsProvider, loginStateProvider);
  }
}
