/*
 * Supplies a cache manager on each get. It fetches a converter from its provider, passes it to the
 * module's provideCacheManager and rejects a null result.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.octo.android.robospice.persistence.CacheManager;

import javax.inject.Provider;

import retrofit.converter.GsonConverter;

public final class CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory
  implements Factory<CacheManager>
{
  private final CommonAndroidServicesDaggerModule module;
  private final Provider<GsonConverter> gsonConverterProvider;

  public CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory(CommonAndroidServicesDaggerModule module, Provider<GsonConverter> gsonConverterProvider)
  {
    // These null checks run only when JVM assertions are enabled; otherwise a null module or
    // provider is accepted here and fails later in get.
    assert (module != null);
    this.module = module;
    assert (gsonConverterProvider != null);
    this.gsonConverterProvider = gsonConverterProvider;
  }

  public CacheManager get()
  {
    // The module builds a new manager on every call, so a caller that needs one shared cache
    // manager must keep the result itself.
    CacheManager provided = this.module.provideCacheManager(this.gsonConverterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path that does the same as the constructor.
   */
  public static Factory<CacheManager> create(CommonAndroidServicesDaggerModule module, Provider<GsonConverter> gsonConverterProvider)
  {
    return new CommonAndroidServicesDaggerModule_ProvideCacheManagerFactory(module, gsonConverterProvider);
  }
}
