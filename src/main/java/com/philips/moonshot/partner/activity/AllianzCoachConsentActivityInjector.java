/*
 * Fills the injected fields of an AllianzCoachConsentActivity. injectMembers first hands the
 * instance to the injector for its superclass, then takes one value from each of three providers
 * and stores it in the matching field. The static create method only wraps the constructor, so
 * callers can build the injector without naming the class. The constructor takes the superclass
 * injector plus the three providers, and injectMembers reads them on every call.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.partner.model.PartnerPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllianzCoachConsentActivityInjector implements MembersInjector<AllianzCoachConsentActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> base;
  private final Provider<RequestExecutor> requestManagerProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<PartnerPreferences> consentStoreProvider;

  public AllianzCoachConsentActivityInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RequestExecutor> requestManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> consentStoreProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, at injection time, with a NullPointerException.
    assert base != null;
    this.base = base;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert consentStoreProvider != null;
    this.consentStoreProvider = consentStoreProvider;
  }

  @Override public void injectMembers(AllianzCoachConsentActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so its fields are set before the three fields owned by
    // this activity.
    base.injectMembers(instance);  
    // Each provider is queried on every injection; whether the same instance comes back depends on
    // how that provider is bound.
    instance.requestManager = requestManagerProvider.get();  
    instance.userSession = userSessionProvider.get();  
    instance.consentStore = consentStoreProvider.get();  
  }

  public static MembersInjector<AllianzCoachConsentActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RequestExecutor> requestManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> consentStoreProvider) {  
      return new AllianzCoachConsentActivityInjector(base, requestManagerProvider, userSessionProvider, consentStoreProvider);
  }
}
