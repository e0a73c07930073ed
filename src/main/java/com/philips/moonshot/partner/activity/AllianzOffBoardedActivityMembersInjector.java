/*
 * Implements dagger's MembersInjector contract for its target activity. It sets up injection once
 * and reuses it. The constructor stores the base injector and three providers in final fields, and
 * every later injectMembers call reuses those same objects. For each call, a null target is
 * refused first, the superclass fields are handled next, and one value from each provider is
 * assigned last. create only forwards to the constructor.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AllianzOffBoardedActivity: first the fields of MoonshotWithToolbarActivity through base,
 * then its own three, each from the provider named after it.
 */
public final class AllianzOffBoardedActivityMembersInjector implements MembersInjector<AllianzOffBoardedActivity> {
  /**
   * This runs before any of the three assignments below, so the superclass state is already in
   * place when the subclass fields are set.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<RequestExecutor> requestManagerProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<PartnerPreferences> consentStoreProvider;

  public AllianzOffBoardedActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RequestExecutor> requestManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> consentStoreProvider) {    
    // assert checks only when assertions are enabled in the VM. With them off, a null is stored
    // silently and fails later as a NullPointerException inside injectMembers.
    assert base != null;
    this.base = base;    
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;    
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;    
    assert consentStoreProvider != null;
    this.consentStoreProvider = consentStoreProvider;  
  }

  @Override
  public void injectMembers(AllianzOffBoardedActivity instance) {
    // The explicit check gives a clear message and stops before base or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If base or any later get() throws, the assignments after it never happen and the activity is
    // left partly injected.
    base.injectMembers(instance);
    // The field named requestManager receives a RequestExecutor; go by the types. get() is called
    // again on every injection, and the provider's binding decides whether the value is fresh or
    // shared.
    instance.requestManager = requestManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.consentStore = consentStoreProvider.get();
  }

  public static MembersInjector<AllianzOffBoardedActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RequestExecutor> requestManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> consentStoreProvider) {    return new AllianzOffBoardedActivityMembersInjector(base, requestManagerProvider, userSessionProvider, consentStoreProvider);  }
}
