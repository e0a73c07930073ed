package com.philips.moonshot.partner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;

import javax.inject.Provider;

/**
 * Builds a new PartnerPreferences on every get(). clientProvider supplies the APIErrorMapper and
 * requestProvider the RestAdapterCache.
 */
public final class PartnerPreferencesFactory implements Factory<PartnerPreferences> {

  private final MembersInjector<PartnerPreferences> membersInjector;

  private final Provider<APIErrorMapper> clientProvider;

  private final Provider<RestAdapterCache> requestProvider;

  public PartnerPreferencesFactory(
      MembersInjector<PartnerPreferences> membersInjector,
      Provider<APIErrorMapper> clientProvider,
      Provider<RestAdapterCache> requestProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
        // later, on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert requestProvider != null;
    this.requestProvider = requestProvider;
  }

  @Override
  public PartnerPreferences get() {
    return createPartnerPreferences();
  }

  /**
   * Order matters: the constructor needs the mapper and adapter cache, and prefs is only set by
   * injectMembers afterwards. Skipping injection leaves every preference call failing on a null
   * prefs.
   */
  public  PartnerPreferences createPartnerPreferences() {
    PartnerPreferences instance = new PartnerPreferences(clientProvider.get(),requestProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PartnerPreferences> create(
      MembersInjector<PartnerPreferences> membersInjector,
      Provider<APIErrorMapper> clientProvider,
      Provider<RestAdapterCache> requestProvider) {
    return new PartnerPreferencesFactory(membersInjector, clientProvider, requestProvider);
  }
}
