/*
 * Assigns the injectable fields of an AssociationManager from seven providers, with one get per
 * field on each call. The factory calls it right after construction, so its values replace those
 * the constructor stored. It is also what fills bus and connectivity, which the constructor leaves
 * unset.
 */
package com.philips.moonshot.association;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.network.RestAdapterCache;

public final class AssociationManagerMembersInjector
    implements dagger.MembersInjector<AssociationManager> {
  private final javax.inject.Provider<SharedPreferences> trackersPreferencesProvider;

  private final javax.inject.Provider<RestAdapterCache> apiProviderProvider;

  private final javax.inject.Provider<AuthTokenStore> authTokenStoreProvider;

  private final javax.inject.Provider<PairingManager> pairingManagerProvider;

  private final javax.inject.Provider<IcpClient> icpClientProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<DeviceInfo> connectivityProvider;

  /**
   * The parameter order here starts with the preferences provider and differs from the factory's;
   * create takes this same order, so callers must match it rather than the factory's.
   */
  public AssociationManagerMembersInjector(
      javax.inject.Provider<SharedPreferences> trackersPreferencesProvider,
      javax.inject.Provider<RestAdapterCache> apiProviderProvider,
      javax.inject.Provider<AuthTokenStore> authTokenStoreProvider,
      javax.inject.Provider<PairingManager> pairingManagerProvider,
      javax.inject.Provider<IcpClient> icpClientProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> connectivityProvider) {  assert trackersPreferencesProvider != null;
    this.trackersPreferencesProvider = trackersPreferencesProvider;  assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;  assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;  assert pairingManagerProvider != null;
    this.pairingManagerProvider = pairingManagerProvider;  assert icpClientProvider != null;
    this.icpClientProvider = icpClientProvider;  assert busProvider != null;
    this.busProvider = busProvider;  assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public void injectMembers(AssociationManager instance) {
    // A null instance fails fast with a clear message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and this class must stay in the
    // same package.
    instance.trackersPreferences = trackersPreferencesProvider.get();
    instance.apiProvider = apiProviderProvider.get();
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.pairingManager = pairingManagerProvider.get();
    instance.icpClient = icpClientProvider.get();
    // The bus stored here is not registered again; registration already happened on the
    // constructor's bus argument.
    instance.bus = busProvider.get();
    instance.connectivity = connectivityProvider.get();
  }

  /**
   * Arguments are passed through unchanged in the constructor's order, and each call builds a new
   * injector.
   */
  public static dagger.MembersInjector<AssociationManager> create(
      javax.inject.Provider<SharedPreferences> trackersPreferencesProvider,
      javax.inject.Provider<RestAdapterCache> apiProviderProvider,
      javax.inject.Provider<AuthTokenStore> authTokenStoreProvider,
      javax.inject.Provider<PairingManager> pairingManagerProvider,
      javax.inject.Provider<IcpClient> icpClientProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> connectivityProvider) {  return new AssociationManagerMembersInjector(
        trackersPreferencesProvider, apiProviderProvider, authTokenStoreProvider, pairingManagerProvider, icpClientProvider, busProvider, connectivityProvider);
  }
}
