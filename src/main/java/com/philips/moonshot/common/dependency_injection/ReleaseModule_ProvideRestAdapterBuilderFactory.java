/*
 * Supplies a RestAdapter.Builder by taking an AuthenticatedOkClient and a GsonConverter from their
 * providers and passing both to ReleaseModule.provideRestAdapterBuilder. create and the
 * constructor only wire these three collaborators together, and each get call runs the module
 * method again.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.philips.moonshot.common.network.AuthenticatedOkClient;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public final class ReleaseModule_ProvideRestAdapterBuilderFactory
    implements Factory<RestAdapter.Builder> {
  private final ReleaseModule module;

  private final Provider<AuthenticatedOkClient> customHttpClientProvider;

  private final Provider<GsonConverter> gsonConverterProvider;

  public ReleaseModule_ProvideRestAdapterBuilderFactory(ReleaseModule module,
      Provider<AuthenticatedOkClient> customHttpClientProvider,
      Provider<GsonConverter> gsonConverterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails later, in get.
    assert module != null;
    this.module = module;
    assert customHttpClientProvider != null;
    this.customHttpClientProvider = customHttpClientProvider;
    assert gsonConverterProvider != null;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public RestAdapter.Builder get() {  
    RestAdapter.Builder provided = module.provideRestAdapterBuilder(customHttpClientProvider.get(), gsonConverterProvider.get());
    // A null builder is rejected here, so callers never receive null. The client provider is
    // called before the converter provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter.Builder> create(ReleaseModule module,
      Provider<AuthenticatedOkClient> customHttpClientProvider,
      Provider<GsonConverter> gsonConverterProvider) {  
    return new ReleaseModule_ProvideRestAdapterBuilderFactory(module, customHttpClientProvider, gsonConverterProvider);
  }
}
