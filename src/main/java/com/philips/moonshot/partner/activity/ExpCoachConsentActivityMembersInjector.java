/*
 * Serves dagger's MembersInjector contract for ExpCoachConsentActivity. The base injector and
 * three providers are kept in final fields set by the constructor and reused for every injection.
 * Each injectMembers call refuses null, hands the instance to base for the superclass fields, and
 * then assigns one value from each provider in the order declared. create simply forwards its
 * arguments, in the same order, to the constructor.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachConsentActivity after MoonshotWithToolbarActivity's fields.
 */
public final class ExpCoachConsentActivityMembersInjector implements MembersInjector<ExpCoachConsentActivity> {
  /**
   * Typed to MoonshotWithToolbarActivity, so only the superclass's fields are its job.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<PartnerPreferences> partnerModelProvider;
  private final Provider<NotificationDialogs> errorNotifierProvider;

  public ExpCoachConsentActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<NotificationDialogs> errorNotifierProvider) {    
    // These asserts act only when assertions are enabled. With them off, a null provider surfaces
    // later as a NullPointerException during injection.
    assert base != null;
    this.base = base;    
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;    
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;    
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;  
  }

  @Override
  public void injectMembers(ExpCoachConsentActivity instance) {
    // Failing here keeps base and every provider untouched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first. If base or a get() throws, the assignments after that point
    // are skipped and the activity is partly injected.
    base.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.partnerModel = partnerModelProvider.get();
    instance.errorNotifier = errorNotifierProvider.get();
  }

  public static MembersInjector<ExpCoachConsentActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<AuthTokenStore> userSessionProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<NotificationDialogs> errorNotifierProvider) {    return new ExpCoachConsentActivityMembersInjector(base, userSessionProvider, partnerModelProvider, errorNotifierProvider);  }
}
