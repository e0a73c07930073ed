/*
 * Dagger factory that creates a new AuthenticatedOkClient on each get() call. The client wraps an
 * OkHttpClient from the provider, and the members injector fills its fields before the client is
 * returned, so callers never receive a client whose execute would hit unset fields.
 */
package com.philips.moonshot.common.network;

import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A {@link Factory} that creates instances of {@link AuthenticatedOkClient}.
 */
public final class OkClientProvider implements Factory<AuthenticatedOkClient> {
  private final MembersInjector<AuthenticatedOkClient> membersInjector;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public OkClientProvider(
      MembersInjector<AuthenticatedOkClient> membersInjector,
      Provider<OkHttpClient> okHttpClientProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AuthenticatedOkClient get() {  
    AuthenticatedOkClient instance = new AuthenticatedOkClient(okHttpClientProvider.get());
    // Injection happens before return because execute depends on the session, error mapper,
    // endpoints and Gson that it sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthenticatedOkClient> create(
      MembersInjector<AuthenticatedOkClient> membersInjector,
      Provider<OkHttpClient> okHttpClientProvider) {  
    // Static factory equivalent to calling the constructor with the same two arguments.
    return new OkClientProvider(membersInjector, okHttpClientProvider);
  }
}
