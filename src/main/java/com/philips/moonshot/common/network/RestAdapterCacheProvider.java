/*
 * Factory whose get builds a new RestAdapterCache on each call and runs the stored members
 * injector on it, so the returned cache already holds its adapters.
 */
package com.philips.moonshot.common.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RestAdapterCacheProvider implements Factory<RestAdapterCache> {
  private final MembersInjector<RestAdapterCache> cacheLazy;
  
  @Override
public RestAdapterCache get() {  
    return newCache();
  }

  public RestAdapterCacheProvider(MembersInjector<RestAdapterCache> cacheLazy) {  
    assert cacheLazy != null;
    this.cacheLazy = cacheLazy;
  }

  public RestAdapterCache newCache() {
    RestAdapterCache cache = new RestAdapterCache();
    // Without this step the adapter fields stay null and getService on the cache would throw.
    cacheLazy.injectMembers(cache);
    return cache;
  }

  public static Factory<RestAdapterCache> create(MembersInjector<RestAdapterCache> cacheLazy) {  
    return new RestAdapterCacheProvider(cacheLazy);
  }
}
