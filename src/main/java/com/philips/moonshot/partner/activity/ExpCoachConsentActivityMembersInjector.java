package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachConsentActivity after MoonshotWithToolbarActivity's fields. appUtils feeds
 * userSession, partnerModel feeds partnerModel and uiNavigator feeds errorNotifier.
 */
public final class ExpCoachConsentActivityMembersInjector implements MembersInjector<ExpCoachConsentActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<AuthTokenStore> appUtils;
  private final Provider<PartnerPreferences> partnerModel;
  private final Provider<NotificationDialogs> uiNavigator;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider fails at the first
   * injection.
   */
  public ExpCoachConsentActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<AuthTokenStore> appUtils, Provider<PartnerPreferences> partnerModel, Provider<NotificationDialogs> uiNavigator) {    
    assert base != null;
    this.base = base;    
    assert appUtils != null;
    this.appUtils = appUtils;    
    assert partnerModel != null;
    this.partnerModel = partnerModel;    
    assert uiNavigator != null;
    this.uiNavigator = uiNavigator;  
  }

  @Override
  public void injectMembers(ExpCoachConsentActivity instance) {
    // Null is rejected before base runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first.
    base.injectMembers(instance);
    instance.userSession = appUtils.get();
    instance.partnerModel = partnerModel.get();
    instance.errorNotifier = uiNavigator.get();
  }

  public static MembersInjector<ExpCoachConsentActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<AuthTokenStore> appUtils, Provider<PartnerPreferences> partnerModel, Provider<NotificationDialogs> uiNavigator) {    return new ExpCoachConsentActivityMembersInjector(base, appUtils, partnerModel, uiNavigator);  }
}
