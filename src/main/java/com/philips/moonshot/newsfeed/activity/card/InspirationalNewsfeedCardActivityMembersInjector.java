/*
 * Fills the one injectable field of an InspirationalNewsfeedCardActivity. After the base injector
 * handles the MoonshotWithoutToolbarCancelActivity fields, a Gson from the provider is written
 * into the activity's gson field. The static create factory only wraps the constructor.
 */
package com.philips.moonshot.newsfeed.activity.card;

import com.google.gson.Gson;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InspirationalNewsfeedCardActivityMembersInjector implements MembersInjector<InspirationalNewsfeedCardActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector;
  private final Provider<Gson> gsonProvider;

  public InspirationalNewsfeedCardActivityMembersInjector(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<Gson> gsonProvider) {  
    // The null checks here are assertions, active only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(InspirationalNewsfeedCardActivity instance) {
    // A null instance is rejected with a NullPointerException before the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<InspirationalNewsfeedCardActivity> create(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<Gson> gsonProvider) {  
      return new InspirationalNewsfeedCardActivityMembersInjector(baseInjector, gsonProvider);
  }
}
