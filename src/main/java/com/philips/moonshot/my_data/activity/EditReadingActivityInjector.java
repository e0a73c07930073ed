/*
 * Fills EditReadingActivity's injected fields. injectMembers first lets the base injector fill the
 * toolbar activity's own fields, then takes one value each from the session, REST adapter cache
 * and weekly range splitter providers. The activity's observationApi and adapter are not set here;
 * onCreate builds them from these fields afterwards.
 */
package com.philips.moonshot.my_data.activity;

import dagger.MembersInjector;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.observation.data.WeeklyRangeSplitter;

import javax.inject.Provider;

public final class EditReadingActivityInjector implements MembersInjector<EditReadingActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<RestAdapterCache> restAdapterCacheProvider;
  private final Provider<WeeklyRangeSplitter> weeklyRangeSplitterProvider;

  public EditReadingActivityInjector(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider,
      Provider<WeeklyRangeSplitter> weeklyRangeSplitterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
    assert weeklyRangeSplitterProvider != null;
    this.weeklyRangeSplitterProvider = weeklyRangeSplitterProvider;
  }

  @Override
  public void injectMembers(EditReadingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled first, so the subclass sees a fully injected superclass.
    baseInjector.injectMembers(instance);
    // The providers are asked again on every injection, so whether instances are shared depends on
    // how each provider is scoped.
    instance.userSession = userSessionProvider.get();
    instance.restAdapterCache = restAdapterCacheProvider.get();
    instance.weeklyRangeSplitter = weeklyRangeSplitterProvider.get();
  }

  public static MembersInjector<EditReadingActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider,
      Provider<WeeklyRangeSplitter> weeklyRangeSplitterProvider) {
    return new EditReadingActivityInjector(baseInjector, userSessionProvider, restAdapterCacheProvider, weeklyRangeSplitterProvider);
  }
}
