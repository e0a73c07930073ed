package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;

import javax.inject.Provider;

/**
 * Sets HeartRateUploader.client, taking a new get() from the provider on every injectMembers call.
 */
public final class HeartRateUploaderMembersInjector implements MembersInjector<HeartRateUploader> {
  private final Provider<AuthTokenStore> appUtilsProvider;

  public HeartRateUploaderMembersInjector(Provider<AuthTokenStore> appUtilsProvider) {
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public void injectMembers(HeartRateUploader instance) {
    // Rejects null explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.client = appUtilsProvider.get();
  }

  public static MembersInjector<HeartRateUploader> create(Provider<AuthTokenStore> appUtilsProvider) {
    return new HeartRateUploaderMembersInjector(appUtilsProvider);
  }
}
