package com.philips.moonshot.association;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.network.RestAdapterCache;

/**
 * Sets all seven AssociationManager fields from providers. It is the only code shown that assigns
 * bus and connectivity, which the constructor leaves unset.
 */
public final class AssociationManagerMembersInjector
    implements a.MembersInjector<AssociationManager> {
  private final javax.a.Provider<SharedPreferences> trackersPreferencesProvider;

  private final javax.a.Provider<RestAdapterCache> apiProviderProvider;

  private final javax.a.Provider<AuthTokenStore> appContextProvider;

  private final javax.a.Provider<PairingManager> trackerRegistryProvider;

  private final javax.a.Provider<IcpClient> userRepositoryProvider;

  private final javax.a.Provider<com.b.b.b_2> busProvider;

  private final javax.a.Provider<DeviceInfo> connectivityProvider;

  /**
   * The parameter order differs from the factory's constructor, so arguments must be matched by
   * type and name, not position.
   */
  public AssociationManagerMembersInjector(
      javax.a.Provider<SharedPreferences> trackersPreferencesProvider,
      javax.a.Provider<RestAdapterCache> apiProviderProvider,
      javax.a.Provider<AuthTokenStore> appContextProvider,
      javax.a.Provider<PairingManager> trackerRegistryProvider,
      javax.a.Provider<IcpClient> userRepositoryProvider,
      javax.a.Provider<com.b.b.b_2> busProvider,
      javax.a.Provider<DeviceInfo> connectivityProvider) {  assert trackersPreferencesProvider != null;
    this.trackersPreferencesProvider = trackersPreferencesProvider;  assert apiProviderProvider != null;
    this.apiProviderProvider = apiProviderProvider;  assert appContextProvider != null;
    this.appContextProvider = appContextProvider;  assert trackerRegistryProvider != null;
    this.trackerRegistryProvider = trackerRegistryProvider;  assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;  assert busProvider != null;
    this.busProvider = busProvider;  assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Invoked by the factory after construction, so these values replace the constructor's
   * assignments.
   */
  @Override
  public void injectMembers(AssociationManager instance) {
    // Fails fast with an explicit message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; calling injectMembers again can replace
    // every dependency.
    instance.trackersPreferences = trackersPreferencesProvider.get();
    instance.apiProvider = apiProviderProvider.get();
    instance.appContext = appContextProvider.get();
    instance.trackerRegistry = trackerRegistryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.bus = busProvider.get();
    instance.connectivity = connectivityProvider.get();
  }

  public static a.MembersInjector<AssociationManager> create(
      javax.a.Provider<SharedPreferences> trackersPreferencesProvider,
      javax.a.Provider<RestAdapterCache> apiProviderProvider,
      javax.a.Provider<AuthTokenStore> appContextProvider,
      javax.a.Provider<PairingManager> trackerRegistryProvider,
      javax.a.Provider<IcpClient> userRepositoryProvider,
      javax.a.Provider<com.b.b.b_2> busProvider,
      javax.a.Provider<DeviceInfo> connectivityProvider) {  return new AssociationManagerMembersInjector(
        trackersPreferencesProvider, apiProviderProvider, appContextProvider, trackerRegistryProvider, userRepositoryProvider, busProvider, connectivityProvider);
  }
}
