/*
 * Dagger factory that creates a new ChartFrameCache on every get() and fills its fields through
 * the given members injector, so each call yields a separate, empty cache.
 */
package com.philips.moonshot.new_dashboard.summary;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartFrameCacheProvider implements Factory<ChartFrameCache> {
  private final MembersInjector<ChartFrameCache> provider;

  public ChartFrameCacheProvider(MembersInjector<ChartFrameCache> provider) {  
    // Checked only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ChartFrameCache get() {  
    ChartFrameCache instance = new ChartFrameCache();
    // Injection must run before the instance is returned, or chartDataProvider and deviceInfo stay
    // null.
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ChartFrameCache> newProvider(MembersInjector<ChartFrameCache> provider) {  
    return new ChartFrameCacheProvider(provider);
  }
}
