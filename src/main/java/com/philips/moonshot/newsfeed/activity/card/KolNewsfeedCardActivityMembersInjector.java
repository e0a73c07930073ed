/*
 * Fills the injectable field of a KolNewsfeedCardActivity. The base injector populates the
 * MoonshotWithoutToolbarCancelActivity fields, then a DeviceInfo from the provider is stored in
 * the activity's connectivityChecker field.
 */
package com.philips.moonshot.newsfeed.activity.card;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KolNewsfeedCardActivityMembersInjector implements MembersInjector<KolNewsfeedCardActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector;
  private final Provider<DeviceInfo> connectivityCheckerProvider;

  public KolNewsfeedCardActivityMembersInjector(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<DeviceInfo> connectivityCheckerProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert connectivityCheckerProvider != null;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public void injectMembers(KolNewsfeedCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before connectivityChecker. Each call invokes get() again, so injecting
    // the same activity twice replaces the field with whatever the provider returns next.
    baseInjector.injectMembers(instance);
    instance.connectivityChecker = connectivityCheckerProvider.get();
  }

  public static MembersInjector<KolNewsfeedCardActivity> create(
      MembersInjector<MoonshotWithoutToolbarCancelActivity> baseInjector,
      Provider<DeviceInfo> connectivityCheckerProvider) {  
      return new KolNewsfeedCardActivityMembersInjector(baseInjector, connectivityCheckerProvider);
  }
}
