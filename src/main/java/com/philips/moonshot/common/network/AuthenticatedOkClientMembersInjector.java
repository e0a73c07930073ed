/*
 * Dagger members injector that fills the package-private fields of an AuthenticatedOkClient after
 * it has been constructed. The superclass OkClient injector runs first, then one value is pulled
 * from each provider per injectMembers call, so whether instances are shared depends on the
 * providers' scopes. The default and TPNS endpoints have the same type and are told apart only by
 * their position in the constructor arguments.
 */
package com.philips.moonshot.common.network;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import retrofit.Endpoint;
import retrofit.client.OkClient;

/**
 * A {@link MembersInjector} injects dependencies into an {@link AuthenticatedOkClient}.
 */
public final class AuthenticatedOkClientMembersInjector implements MembersInjector<AuthenticatedOkClient> {
  private final MembersInjector<OkClient> okClientInjector;
  private final Provider<AuthTokenStore> sessionProvider;
  private final Provider<APIErrorMapper> errorParserProvider;
  private final Provider<Endpoint> defaultEndpointProvider;
  private final Provider<Endpoint> tpnsEndpointProvider;
  private final Provider<Gson> gsonProvider;

  public AuthenticatedOkClientMembersInjector(
      MembersInjector<OkClient> okClientInjector,
      Provider<AuthTokenStore> sessionProvider,
      Provider<APIErrorMapper> errorParserProvider,
      Provider<Endpoint> defaultEndpointProvider,
      Provider<Endpoint> tpnsEndpointProvider,
      Provider<Gson> gsonProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert okClientInjector != null;
    this.okClientInjector = okClientInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert defaultEndpointProvider != null;
    this.defaultEndpointProvider = defaultEndpointProvider;
    assert tpnsEndpointProvider != null;
    this.tpnsEndpointProvider = tpnsEndpointProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(AuthenticatedOkClient instance) {  
    // A null target fails fast instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields.
    okClientInjector.injectMembers(instance);
    instance.authSession = sessionProvider.get();
    instance.errorParser = errorParserProvider.get();
    // Swapping the two endpoint providers would compile, but it would send refresh calls to the
    // TPNS URL and put api-version headers on TPNS requests.
    instance.defaultEndpoint = defaultEndpointProvider.get();
    instance.tpnsEndpoint = tpnsEndpointProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<AuthenticatedOkClient> create(
      MembersInjector<OkClient> okClientInjector,
      Provider<AuthTokenStore> sessionProvider,
      Provider<APIErrorMapper> errorParserProvider,
      Provider<Endpoint> defaultEndpointProvider,
      Provider<Endpoint> tpnsEndpointProvider,
      Provider<Gson> gsonProvider) {  
    // Static factory equivalent to calling the constructor with the same arguments.
    return new AuthenticatedOkClientMembersInjector(okClientInjector, sessionProvider, errorParserProvider, defaultEndpointProvider, tpnsEndpointProvider, gsonProvider);
  }
}
