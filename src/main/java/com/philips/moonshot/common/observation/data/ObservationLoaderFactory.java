/*
 * Dagger factory that builds an ObservationLoader from three providers; get and createLoader both
 * construct a new loader on every call.
 */
package com.philips.moonshot.common.observation.data;

import dagger.internal.Factory;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import javax.inject.Provider;

public final class ObservationLoaderFactory implements Factory<ObservationLoader> {
  private final Provider<RestAdapterCache> restAdapterCacheProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<ObservationSaver> listenerProvider;

  @Override
  public ObservationLoader get() {  
    // Nothing is cached here. Each loader has its own pending-range map, so requests are coalesced
    // only among callers that share one loader.
    return createLoader();
  }

  public ObservationLoaderFactory(Provider<RestAdapterCache> restAdapterCacheProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<ObservationSaver> listenerProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider surfaces when
    // createLoader calls get on it.
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public ObservationLoader createLoader() {  
    return new ObservationLoader(restAdapterCacheProvider.get(), authTokenStoreProvider.get(), listenerProvider.get());
  }

  /**
   * Static entry point returning the factory typed as the Factory interface.
   */
  public static Factory<ObservationLoader> create(Provider<RestAdapterCache> restAdapterCacheProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<ObservationSaver> listenerProvider) {  
      return new ObservationLoaderFactory(restAdapterCacheProvider, authTokenStoreProvider, listenerProvider);
  }
}
