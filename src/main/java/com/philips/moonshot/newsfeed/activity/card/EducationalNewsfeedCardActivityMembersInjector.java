/*
 * Dagger members injector for EducationalNewsfeedCardActivity. It first runs the injector of the
 * parent activity class, then sets the activity's gson field from the Gson provider.
 */
package com.philips.moonshot.newsfeed.activity.card;

import com.google.gson.Gson;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationalNewsfeedCardActivityMembersInjector implements MembersInjector<EducationalNewsfeedCardActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector;
  private final Provider<Gson> gsonProvider;

  public EducationalNewsfeedCardActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<Gson> gsonProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(EducationalNewsfeedCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The parent injector runs first, so superclass members are filled before this class's own
    // field. gson is taken from the provider on every injection.
    parentInjector.injectMembers(instance);  instance.gson = gsonProvider.get();
  }

  public static MembersInjector<EducationalNewsfeedCardActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<Gson> gsonProvider) {  
    return new EducationalNewsfeedCardActivityMembersInjector(parentInjector, gsonProvider);
  }
}
