package com.philips.moonshot.common.observation.data;

import dagger.internal.Factory;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import javax.inject.Provider;

/**
 * Each get() builds a new loader with its own pending map, so deduplication only applies among
 * callers that share one loader.
 */
public final class ObservationLoaderFactory implements Factory<ObservationLoader> {
  private final Provider<RestAdapterCache> networkProvider;
  private final Provider<AuthTokenStore> appUtilProvider;
  private final Provider<ObservationSaver> listenerProvider;

  @Override
  public ObservationLoader get() {  
    return createLoader();
  }

  public ObservationLoaderFactory(Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> appUtilProvider, Provider<ObservationSaver> listenerProvider) {  
    // The asserts run only when assertions are enabled.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public ObservationLoader createLoader() {  
    return new ObservationLoader(networkProvider.get(), appUtilProvider.get(), listenerProvider.get());
  }

  public static Factory<ObservationLoader> create(Provider<RestAdapterCache> networkProvider, Provider<AuthTokenStore> appUtilProvider, Provider<ObservationSaver> listenerProvider) {  
      return new ObservationLoaderFactory(networkProvider, appUtilProvider, listenerProvider);
  }
}
