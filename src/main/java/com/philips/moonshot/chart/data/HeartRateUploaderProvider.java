/*
 * A Dagger factory that returns a ready HeartRateUploader. Every get() builds a new instance and
 * injects authTokenStore into it before handing it out.
 */
package com.philips.moonshot.chart.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds HeartRateUploader with its no-arg constructor, then has the members injector set
 * authTokenStore before returning it.
 */
public final class HeartRateUploaderProvider implements Factory<HeartRateUploader> {
  private final MembersInjector<HeartRateUploader> heartRateUploaderMembersInjector;

  public HeartRateUploaderProvider(MembersInjector<HeartRateUploader> heartRateUploaderMembersInjector) {
    assert heartRateUploaderMembersInjector != null;
    this.heartRateUploaderMembersInjector = heartRateUploaderMembersInjector;
  }

  @Override
  public HeartRateUploader get() {
    // Nothing is cached, so two get() calls return distinct uploaders, each with its own callback
    // and date state.
    HeartRateUploader instance = new HeartRateUploader();
    // Injection must come before the return, because upload reads authTokenStore straight away.
    heartRateUploaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeartRateUploader> create(MembersInjector<HeartRateUploader> heartRateUploaderMembersInjector) {
    return new HeartRateUploaderProvider(heartRateUploaderMembersInjector);
  }
}
