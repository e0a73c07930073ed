/*
 * Serves dagger's MembersInjector contract for ExpCoachExpiredActivity. Unlike the other injectors
 * here, it delegates superclass injection to a MoonshotWithoutToolbarCancelActivity injector. The
 * constructor fixes the base injector and five providers in final fields, and every injection
 * reuses them. Each injectMembers call checks for null and runs base first. It then takes one
 * value from each provider in declaration order. Any sharing of those values between activities
 * depends on the providers, not on this class.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachExpiredActivity after the fields of MoonshotWithoutToolbarCancelActivity, not the
 * toolbar base the other injectors use.
 */
public final class ExpCoachExpiredActivityMembersInjector implements MembersInjector<ExpCoachExpiredActivity> {
  /**
   * Covers only MoonshotWithoutToolbarCancelActivity's fields. Passing a toolbar-activity injector
   * would not compile, because the generic type differs.
   */
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> base;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  /**
   * The field named requestExecutor is filled with a RequestExecutor. The sibling
   * AllianzOffBoardedActivity injector stores the same type under a different field name.
   */
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<PartnerPreferences> partnerModelProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;

  public ExpCoachExpiredActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> userSessionProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    
    // The asserts run only when assertions are enabled. Otherwise a null slips through and throws
    // NullPointerException on first use in injectMembers.
    assert base != null;
    this.base = base;    
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;    
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;    
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;    
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;    
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;  
  }

  @Override
  public void injectMembers(ExpCoachExpiredActivity instance) {
    // Rejects a null target before base or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields first. A throw from base or any get() leaves the remaining assignments
    // undone.
    base.injectMembers(instance);
    instance.networkService = networkServiceProvider.get();
    instance.userSession = userSessionProvider.get();
    // Each call asks the provider again. Whether the value is fresh or shared is up to the
    // provider's binding.
    instance.requestExecutor = requestExecutorProvider.get();
    instance.partnerModel = partnerModelProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
  }

  /**
   * Positional shortcut for the constructor. The argument order must match the field assignments
   * above.
   */
  public static MembersInjector<ExpCoachExpiredActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RestAdapterCache> networkServiceProvider, Provider<AuthTokenStore> userSessionProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    return new ExpCoachExpiredActivityMembersInjector(base, networkServiceProvider, userSessionProvider, requestExecutorProvider, partnerModelProvider, legalUrlStoreProvider);  }
}
