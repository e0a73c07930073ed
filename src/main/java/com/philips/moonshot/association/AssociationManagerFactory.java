/*
 * Builds an AssociationManager for the dependency graph: newInstance reads one value from each of
 * seven providers, passes them to the constructor, then hands the instance to the members
 * injector, which assigns the injected fields again. get delegates to newInstance, so each call
 * yields a new manager. Because the constructor registers on the bus and may start network
 * requests, every get repeats that work.
 */
package com.philips.moonshot.association;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.network.RestAdapterCache;

public final class AssociationManagerFactory implements dagger.internal.Factory<AssociationManager> {
  private final dagger.MembersInjector<AssociationManager> membersInjector;

  private final javax.inject.Provider<AuthTokenStore> authTokenStoreProvider;

  private final javax.inject.Provider<PairingManager> pairingManagerProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private final javax.inject.Provider<DeviceInfo> connectivityProvider;

  private final javax.inject.Provider<RestAdapterCache> apiProviderProvider;

  private final javax.inject.Provider<IcpClient> icpClientProvider;

  private final javax.inject.Provider<SharedPreferences> trackersPreferencesProvider;

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * and surfaces as a NullPointerException in newInstance.
   */
  public AssociationManagerFactory(
      dagger.MembersInjector<AssociationManager> membersInjector,
      javax.inject.Provider<AuthTokenStore> authTokenStoreProvider,
      javax.inject.Provider<PairingManager> pairingManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> connectivityProvider,
      javax.inject.Provider<RestAdapterCache> apiProviderProvider,
      javax.inject.Provider<IcpClient> icpClientProvider,
      javax.inject.Provider<SharedPreferences> trackersPreferencesProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;  assert pairingManagerProvider != null;
    this.pairingManagerProvider = pairingManagerProvider;  assert busProvider != null;
    this.busProvider = busProvider;  assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;  assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;  assert icpClientProvider != null;
    this.icpClientProvider = icpClientProvider;  assert trackersPreferencesProvider != null;
    this.trackersPreferencesProvider = trackersPreferencesProvider;
  }

  @Override
  public AssociationManager get() {  return
      newInstance();
  }

  public AssociationManager newInstance() {
    // The constructor runs to completion, including bus registration and the possible retry,
    // before injection takes place.
    AssociationManager instance =
        new AssociationManager(
            authTokenStoreProvider.get(),
            pairingManagerProvider.get(),
            busProvider.get(),
            connectivityProvider.get(),
            apiProviderProvider.get(),
            icpClientProvider.get(),
            trackersPreferencesProvider.get()        );
    // Injection after construction overwrites all seven fields with fresh provider values,
    // including bus and connectivity, which the constructor leaves unset.
    membersInjector.injectMembers(instance);
    return instance;  }

  /**
   * The arguments go straight to the constructor in the same order; create adds no caching, so
   * every factory it returns builds a new manager on each get.
   */
  public static dagger.internal.Factory<AssociationManager> create(
      dagger.MembersInjector<AssociationManager> membersInjector,
      javax.inject.Provider<AuthTokenStore> authTokenStoreProvider,
      javax.inject.Provider<PairingManager> pairingManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider,
      javax.inject.Provider<DeviceInfo> connectivityProvider,
      javax.inject.Provider<RestAdapterCache> apiProviderProvider,
      javax.inject.Provider<IcpClient> icpClientProvider,
      javax.inject.Provider<SharedPreferences> trackersPreferencesProvider) {  return new AssociationManagerFactory(
        membersInjector, authTokenStoreProvider, pairingManagerProvider, busProvider, connectivityProvider, apiProviderProvider, icpClientProvider, trackersPreferencesProvider);
  }
}
