/*
 * Fills the dependency fields of ExpCoachActivationFragment from Dagger providers. The constructor
 * stores an injector for the Fragment supertype and three providers. injectMembers runs the
 * supertype injector first, then takes a value from each provider and writes it into the
 * fragment's package-private fields. create builds the injector from the same four arguments.
 * Until injectMembers has run on a fragment, its partnerSettings, networkService and legalUrlStore
 * fields stay null.
 */
package com.philips.moonshot.partner.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.partner.model.PartnerPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ExpCoachActivationFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<PartnerPreferences> partnerSettingsProvider;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;

  public ActivationFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<PartnerPreferences> partnerSettingsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {  
    // These asserts only check anything when assertions are enabled; otherwise a null provider is
    // stored and only fails later, at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert partnerSettingsProvider != null;
    this.partnerSettingsProvider = partnerSettingsProvider;
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
  }

  @Override
  public void injectMembers(ExpCoachActivationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass fields, so the fragment's own fields are
    // set last.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection; whether it returns a shared or a new instance depends on
    // how the provider is scoped.
    instance.partnerSettings = partnerSettingsProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
  }

  public static MembersInjector<ExpCoachActivationFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<PartnerPreferences> partnerSettingsProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {  
      return new ActivationFragment_MembersInjector(supertypeInjector, partnerSettingsProvider, networkServiceProvider, legalUrlStoreProvider);
  }
}
