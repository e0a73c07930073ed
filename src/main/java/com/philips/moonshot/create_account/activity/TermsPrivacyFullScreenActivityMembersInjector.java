package com.philips.moonshot.create_account.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;

/**
 * Fills the injected fields of TermsPrivacyFullScreenActivity, starting with those of its base
 * class.
 */
public final class TermsPrivacyFullScreenActivityMembersInjector implements dagger.MembersInjector<TermsPrivacyFullScreenActivity> {
  private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<LegalUrlStore> presenterProvider;

  public TermsPrivacyFullScreenActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<LegalUrlStore> presenterProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null argument fails later, at
    // injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TermsPrivacyFullScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members first, then presenter, so the subclass field is set last.
    baseInjector.injectMembers(instance);
    // Each injection asks the provider again. Whether the store instance is shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<TermsPrivacyFullScreenActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<LegalUrlStore> presenterProvider) {  
    return new TermsPrivacyFullScreenActivityMembersInjector(baseInjector, presenterProvider);
  }
}
