/*
 * Fills the networkService, legalUrlStore and partnerSettings fields of ExpCoachConsentFragment
 * from Dagger providers. injectMembers first runs the Fragment supertype injector, then copies one
 * value from each provider into the fragment. create is a static factory taking the same four
 * arguments as the constructor. The fragment reads legalUrlStore as soon as its view is created,
 * so this injection must happen before that.
 */
package com.philips.moonshot.partner.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.partner.model.PartnerPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsentFragment_MembersInjector implements MembersInjector<ExpCoachConsentFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;
  private final Provider<PartnerPreferences> partnerSettingsProvider;

  public ConsentFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<PartnerPreferences> partnerSettingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
    assert partnerSettingsProvider != null;
    this.partnerSettingsProvider = partnerSettingsProvider;
  }

  @Override
  public void injectMembers(ExpCoachConsentFragment instance) {
    // A null fragment is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Fields are set in the order given here; no field depends on another, so the order only
    // matters if a provider has side effects.
    instance.networkService = networkServiceProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
    instance.partnerSettings = partnerSettingsProvider.get();
  }

  public static MembersInjector<ExpCoachConsentFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<PartnerPreferences> partnerSettingsProvider) {  
      return new ConsentFragment_MembersInjector(supertypeInjector, networkServiceProvider, legalUrlStoreProvider, partnerSettingsProvider);
  }
}
