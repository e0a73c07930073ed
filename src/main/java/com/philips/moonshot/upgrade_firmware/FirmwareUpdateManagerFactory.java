/*
 * Creates FirmwareUpdateManager instances for dagger. The constructor receives the auth store and
 * the paired devices manager from their providers, then the members injector fills the remaining
 * fields.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.pairing.PairedDevicesManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FirmwareUpdateManagerFactory implements Factory<FirmwareUpdateManager> {
  private final MembersInjector<FirmwareUpdateManager> membersInjector;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<PairedDevicesManager> trackersManagerProvider;

  public FirmwareUpdateManagerFactory(MembersInjector<FirmwareUpdateManager> membersInjector,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<PairedDevicesManager> trackersManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise null providers are
    // stored and fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert trackersManagerProvider != null;
    this.trackersManagerProvider = trackersManagerProvider;
  }

  /**
   * Each call builds a new manager, so each call also registers a new pair of listeners. Injection
   * follows construction, so injected fields are unset while the constructor runs.
   */
  @Override public FirmwareUpdateManager get() {  
    FirmwareUpdateManager manager = new FirmwareUpdateManager(
        authTokenStoreProvider.get(), 
        trackersManagerProvider.get());
    membersInjector.injectMembers(manager);
    return manager;
  }

  public static Factory<FirmwareUpdateManager> create(MembersInjector<FirmwareUpdateManager> membersInjector,
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<PairedDevicesManager> trackersManagerProvider) {  
    return new FirmwareUpdateManagerFactory(membersInjector, authTokenStoreProvider, trackersManagerProvider);
  }
}
