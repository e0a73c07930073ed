/*
 * Serves dagger's MembersInjector contract for ExpCoachSubscriptionActivity. The base injector and
 * two providers are fixed at construction and reused by every injectMembers call. Each call
 * rejects null, runs base for the superclass fields, and then draws one value from each provider.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachSubscriptionActivity after MoonshotWithToolbarActivity's fields.
 */
public final class ExpCoachSubscriptionActivityMembersInjector implements MembersInjector<ExpCoachSubscriptionActivity> {
  /**
   * Handles MoonshotWithToolbarActivity's fields. It always runs before the two own assignments.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;

  public ExpCoachSubscriptionActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    
    // These checks act only when assertions are enabled. With them off, a null surfaces later as a
    // NullPointerException in injectMembers.
    assert base != null;
    this.base = base;    
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;    
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;  
  }

  @Override
  public void injectMembers(ExpCoachSubscriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If base throws, neither networkService nor legalUrlStore is assigned. If the first get()
    // throws, legalUrlStore stays unset.
    base.injectMembers(instance);
    instance.networkService = networkServiceProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
  }

  public static MembersInjector<ExpCoachSubscriptionActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    return new ExpCoachSubscriptionActivityMembersInjector(base, networkServiceProvider, legalUrlStoreProvider);  }
}
