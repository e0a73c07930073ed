/*
 * Dagger members injector for CommonRetrofitSpiceService. It runs the SpiceService injector first,
 * then fills the converter, adapter cache and cache manager fields with one get() per provider on
 * each call. The service invokes it from onCreate through the application component, before the
 * base class needs the cache manager.
 */
package com.philips.moonshot.common.network;

import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import retrofit.converter.GsonConverter;

/**
 * A {@link MembersInjector} injects dependencies into an {@link CommonRetrofitSpiceService}.
 */
public final class CommonRetrofitSpiceServiceMembersInjector implements MembersInjector<CommonRetrofitSpiceService> {
  private final MembersInjector<SpiceService> spiceServiceInjector;
  private final Provider<GsonConverter> gsonConverterProvider;
  private final Provider<RestAdapterCache> restAdapterCacheProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public CommonRetrofitSpiceServiceMembersInjector(
      MembersInjector<SpiceService> spiceServiceInjector,
      Provider<GsonConverter> gsonConverterProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider,
      Provider<CacheManager> cacheManagerProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert spiceServiceInjector != null;
    this.spiceServiceInjector = spiceServiceInjector;
    assert gsonConverterProvider != null;
    this.gsonConverterProvider = gsonConverterProvider;
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(CommonRetrofitSpiceService instance) {  
    // A null target fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the service's own fields.
    spiceServiceInjector.injectMembers(instance);
    instance.gsonConverter = gsonConverterProvider.get();
    instance.restAdapterCache = restAdapterCacheProvider.get();
    // This must be set before SpiceService setup calls createCacheManager, which returns this
    // field.
    instance.cacheManager = cacheManagerProvider.get();
  }

  public static MembersInjector<CommonRetrofitSpiceService> create(
      MembersInjector<SpiceService> spiceServiceInjector,
      Provider<GsonConverter> gsonConverterProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider,
      Provider<CacheManager> cacheManagerProvider) {  
    // Static factory equivalent to calling the constructor with the same four arguments.
    return new CommonRetrofitSpiceServiceMembersInjector(spiceServiceInjector, gsonConverterProvider, restAdapterCacheProvider, cacheManagerProvider);
  }
}
