/*
 * A Dagger members injector that fills HeartRateUploader's package-private authTokenStore field
 * from a provider. The generated factory calls it right after construction.
 */
package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;

import javax.inject.Provider;

/**
 * Sets HeartRateUploader.authTokenStore, taking a new get() from the provider on every
 * injectMembers call.
 */
public final class HeartRateUploaderMembersInjector implements MembersInjector<HeartRateUploader> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public HeartRateUploaderMembersInjector(Provider<AuthTokenStore> authTokenStoreProvider) {
    // The assert is checked only when JVM assertions are on. Otherwise a null provider goes
    // unnoticed until injectMembers calls get() on it.
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public void injectMembers(HeartRateUploader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authTokenStore = authTokenStoreProvider.get();
  }

  public static MembersInjector<HeartRateUploader> create(Provider<AuthTokenStore> authTokenStoreProvider) {
    return new HeartRateUploaderMembersInjector(authTokenStoreProvider);
  }
}
