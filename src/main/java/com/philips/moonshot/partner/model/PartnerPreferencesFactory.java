/*
 * Dagger factory for PartnerPreferences that combines constructor injection with members
 * injection. Each instance gets its collaborators from the providers and then has its prefs field
 * injected before it is returned.
 */
package com.philips.moonshot.partner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;

import javax.inject.Provider;

/**
 * Builds a new PartnerPreferences on every get(). errorDispatcherProvider supplies the
 * APIErrorMapper and restAdapterCacheProvider the RestAdapterCache.
 */
public final class PartnerPreferencesFactory implements Factory<PartnerPreferences> {

  /**
   * Sets prefs on each new instance, because the constructor does not receive it.
   */
  private final MembersInjector<PartnerPreferences> membersInjector;

  private final Provider<APIErrorMapper> errorDispatcherProvider;

  private final Provider<RestAdapterCache> restAdapterCacheProvider;

  public PartnerPreferencesFactory(
      MembersInjector<PartnerPreferences> membersInjector,
      Provider<APIErrorMapper> errorDispatcherProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider) {
        // These asserts only run when Java assertions are enabled; otherwise null providers are
        // stored without any check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    assert errorDispatcherProvider != null;
    this.errorDispatcherProvider = errorDispatcherProvider;
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
  }

  @Override
  public PartnerPreferences get() {
    return createPartnerPreferences();
  }

  public  PartnerPreferences createPartnerPreferences() {
    PartnerPreferences instance = new PartnerPreferences(errorDispatcherProvider.get(),restAdapterCacheProvider.get());
    // Must follow construction; skipping it leaves prefs null, and every preference method would
    // then throw NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that builds a factory around the same three dependencies as the
   * constructor.
   */
  public static Factory<PartnerPreferences> create(
      MembersInjector<PartnerPreferences> membersInjector,
      Provider<APIErrorMapper> errorDispatcherProvider,
      Provider<RestAdapterCache> restAdapterCacheProvider) {
    return new PartnerPreferencesFactory(membersInjector, errorDispatcherProvider, restAdapterCacheProvider);
  }
}
