/*
 * Members injector that fills FaqActivity's fields. It first runs the MoonshotWithToolbarActivity
 * injector on the same instance, then sets legalUrlStore and featureToggle from their providers.
 * Each provider's get is called on every injection, so whether instances are shared depends on how
 * the provider is scoped.
 */
package com.philips.moonshot.help.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.demo.FeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivityMembersInjector implements MembersInjector<FaqActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> supertypeInjector;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public FaqActivityMembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
      Provider<LegalUrlStore> legalUrlStoreProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.legalUrlStore = legalUrlStoreProvider.get();
    instance.featureToggle = featureToggleProvider.get();
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<FaqActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
      Provider<LegalUrlStore> legalUrlStoreProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new FaqActivityMembersInjector(supertypeInjector, legalUrlStoreProvider, featureToggleProvider);
  }
}
