package com.philips.moonshot.help.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.demo.FeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FaqActivity's injected fields after the base activity's fields have been injected.
 */
public final class FaqActivityMembersInjector implements MembersInjector<FaqActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> supertypeInjector;
  private final Provider<LegalUrlStore> contentPresenterProvider;
  private final Provider<FeatureToggle> callbackProvider;

  public FaqActivityMembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
      Provider<LegalUrlStore> contentPresenterProvider,
      Provider<FeatureToggle> callbackProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentPresenterProvider != null;
    this.contentPresenterProvider = contentPresenterProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = contentPresenterProvider.get();
    // The Provider named callbackProvider supplies the FeatureToggle stored in the activity's
    // callbackProvider field.
    instance.callbackProvider = callbackProvider.get();
  }

  public static MembersInjector<FaqActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
      Provider<LegalUrlStore> contentPresenterProvider,
      Provider<FeatureToggle> callbackProvider) {
    return new FaqActivityMembersInjector(supertypeInjector, contentPresenterProvider, callbackProvider);
  }
}
