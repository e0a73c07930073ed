/*
 * Sets the dependencies of TermsPrivacyFullScreenActivity. The base injector fills the
 * MoonshotWithToolbarActivity members, then legalUrlStore is taken from its provider. create is
 * the factory that pairs the two.
 */
package com.philips.moonshot.create_account.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;

public final class TermsPrivacyFullScreenActivityMembersInjector implements dagger.MembersInjector<TermsPrivacyFullScreenActivity> {
  private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<LegalUrlStore> legalUrlStoreProvider;

  public TermsPrivacyFullScreenActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<LegalUrlStore> legalUrlStoreProvider) {  
    // assert only checks when assertions are enabled in the JVM. Otherwise a null argument only
    // fails later, during injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
  }

  @Override
  public void injectMembers(TermsPrivacyFullScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members first, then legalUrlStore, so the subclass field is set last.
    baseInjector.injectMembers(instance);
    // get is called on every injection. Whether each activity receives the same store depends on
    // how the provider is bound.
    instance.legalUrlStore = legalUrlStoreProvider.get();
  }

  public static dagger.MembersInjector<TermsPrivacyFullScreenActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<LegalUrlStore> legalUrlStoreProvider) {  
    return new TermsPrivacyFullScreenActivityMembersInjector(baseInjector, legalUrlStoreProvider);
  }
}
