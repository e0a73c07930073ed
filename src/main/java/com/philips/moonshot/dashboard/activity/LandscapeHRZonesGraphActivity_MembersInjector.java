/*
 * Injects the heart-rate uploader into a LandscapeHRZonesGraphActivity after delegating to the
 * LandscapeGraphActivity injector. A single injectMembers call therefore fills the graph
 * activity's fields and then the one field this subclass adds.
 */
package com.philips.moonshot.dashboard.activity;

import com.philips.moonshot.chart.data.HeartRateUploader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandscapeHRZonesGraphActivity_MembersInjector implements MembersInjector<LandscapeHRZonesGraphActivity> {
  private final MembersInjector<LandscapeGraphActivity> superMembersInjector;
  private final Provider<HeartRateUploader> heartRateUploaderProvider;

  public LandscapeHRZonesGraphActivity_MembersInjector(MembersInjector<LandscapeGraphActivity> superMembersInjector, Provider<HeartRateUploader> heartRateUploaderProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert heartRateUploaderProvider != null;
    // As in the parent injector, the asserts only guard against null when assertions are enabled.
    this.heartRateUploaderProvider = heartRateUploaderProvider;
  }

  @Override
  public void injectMembers(LandscapeHRZonesGraphActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Chaining to the parent injector first fills the fields of LandscapeGraphActivity and,
    // through its own super call, those of MoonshotWithoutToolbarActivity, before
    // heartRateUploader is set.
    superMembersInjector.injectMembers(instance);
    instance.heartRateUploader = heartRateUploaderProvider.get();
  }

  public static MembersInjector<LandscapeHRZonesGraphActivity> create(MembersInjector<LandscapeGraphActivity> superMembersInjector, Provider<HeartRateUploader> heartRateUploaderProvider) {  
      return new LandscapeHRZonesGraphActivity_MembersInjector(superMembersInjector, heartRateUploaderProvider);
  }
}
