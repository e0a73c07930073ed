/*
 * Fills the five RestAdapter fields of a RestAdapterCache, each from its own Provider: default,
 * chat, TPNS, web pages and file logger. create and the constructor only store the providers. The
 * adapters themselves are fetched when injectMembers runs.
 */
package com.philips.moonshot.common.network;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit.RestAdapter;

public final class RestAdapterCacheInjector implements MembersInjector<RestAdapterCache> {
  
  private final Provider<RestAdapter> defaultAdapterProvider;
  private final Provider<RestAdapter> chatAdapterProvider;
  private final Provider<RestAdapter> tpnsAdapterProvider;
  private final Provider<RestAdapter> webPagesAdapterProvider;
  private final Provider<RestAdapter> fileLoggerAdapterProvider;
  /**
   * The argument order must match the field order. Swapping two providers still compiles but gives
   * services the wrong endpoint's adapter. The asserts fire only when Java assertions are enabled,
   * so otherwise a null provider fails later, in injectMembers.
   */
  public RestAdapterCacheInjector(Provider<RestAdapter> defaultAdapterProvider, Provider<RestAdapter> chatAdapterProvider, Provider<RestAdapter> tpnsAdapterProvider, Provider<RestAdapter> webPagesAdapterProvider, Provider<RestAdapter> fileLoggerAdapterProvider)
  {
   
    assert defaultAdapterProvider != null;
    this.defaultAdapterProvider = defaultAdapterProvider;
    
    assert chatAdapterProvider != null;
    this.chatAdapterProvider = chatAdapterProvider;
    
    assert tpnsAdapterProvider != null;
    this.tpnsAdapterProvider = tpnsAdapterProvider;
    
    assert webPagesAdapterProvider != null;
    this.webPagesAdapterProvider = webPagesAdapterProvider;
    
    assert fileLoggerAdapterProvider != null;
    this.fileLoggerAdapterProvider = fileLoggerAdapterProvider;
  }

  @Override
  public void injectMembers(RestAdapterCache instance) {  
    
   if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   
    // Each call asks every provider again, so whether two caches share an adapter instance depends
    // on the providers, not on this class.
    instance.defaultAdapter = defaultAdapterProvider.get();
    instance.chatAdapter = chatAdapterProvider.get();
    instance.tpnsAdapter = tpnsAdapterProvider.get();
    instance.webPagesAdapter = webPagesAdapterProvider.get();
    instance.fileLoggerAdapter = fileLoggerAdapterProvider.get();
    
  }

  public static MembersInjector<RestAdapterCache> create(Provider<RestAdapter> defaultAdapterProvider, Provider<RestAdapter> chatAdapterProvider, Provider<RestAdapter> tpnsAdapterProvider, Provider<RestAdapter> webPagesAdapterProvider, Provider<RestAdapter> fileLoggerAdapterProvider)
  {    
    
      return new RestAdapterCacheInjector(defaultAdapterProvider, chatAdapterProvider, tpnsAdapterProvider, webPagesAdapterProvider, fileLoggerAdapterProvider);      
  }
}
