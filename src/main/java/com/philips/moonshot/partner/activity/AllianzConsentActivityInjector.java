/*
 * Fills the injected fields of an AllianzConsentActivity. It first delegates to the injector for
 * MoonshotWithToolbarActivity, then assigns the consent store and the user session from their
 * providers. The static create method is a thin factory over the constructor, which stores the
 * three collaborators after asserting that each is non-null.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.partner.model.PartnerPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllianzConsentActivityInjector implements MembersInjector<AllianzConsentActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<PartnerPreferences> consentStoreProvider;
  private final Provider<AuthTokenStore> userSessionProvider;

  public AllianzConsentActivityInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> consentStoreProvider, Provider<AuthTokenStore> userSessionProvider) {  
    // Like the other asserts here, this checks only when assertions are enabled.
    assert base != null;
    this.base = base;
    assert consentStoreProvider != null;
    this.consentStoreProvider = consentStoreProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override public void injectMembers(AllianzConsentActivity instance) {  
    // A null target is rejected up front, before the superclass injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass fields, matching the class hierarchy
    // order.
    base.injectMembers(instance);  
    instance.consentStore = consentStoreProvider.get();  
    instance.userSession = userSessionProvider.get();  
  }

  public static MembersInjector<AllianzConsentActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> consentStoreProvider, Provider<AuthTokenStore> userSessionProvider) {  
      return new AllianzConsentActivityInjector(base, consentStoreProvider, userSessionProvider);
  }
}
