package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachCoachActivity's six own fields after those of MoonshotWithToolbarActivity. Fields
 * do not share their providers' names: appSettings feeds appUtils, uiNavigator feeds
 * errorNotifier, appUtils feeds userSession, coachNetwork feeds networkService and flowController
 * feeds coachPrefs.
 */
public final class ExpCoachCoachActivityMembersInjector implements MembersInjector<ExpCoachCoachActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<PartnerPreferences> partnerModel;
  private final Provider<DeviceInfo> appSettings;
  private final Provider<NotificationDialogs> uiNavigator;
  private final Provider<AuthTokenStore> appUtils;
  private final Provider<RestAdapterCache> coachNetwork;
  private final Provider<LegalUrlStore> flowController;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider fails later, when
   * get() is called.
   */
  public ExpCoachCoachActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> partnerModel, Provider<DeviceInfo> appSettings, Provider<NotificationDialogs> uiNavigator, Provider<AuthTokenStore> appUtils, Provider<RestAdapterCache> coachNetwork, Provider<LegalUrlStore> flowController) {    
    assert base != null;
    this.base = base;    
    assert partnerModel != null;
    this.partnerModel = partnerModel;    
    assert appSettings != null;
    this.appSettings = appSettings;    
    assert uiNavigator != null;
    this.uiNavigator = uiNavigator;    
    assert appUtils != null;
    this.appUtils = appUtils;    
    assert coachNetwork != null;
    this.coachNetwork = coachNetwork;    
    assert flowController != null;
    this.flowController = flowController;  
  }

  @Override
  public void injectMembers(ExpCoachCoachActivity instance) {
    // A null instance is rejected before base runs, so nothing is half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first.
    base.injectMembers(instance);
    // Each provider's get() is called once per injection. Whether it returns a shared object
    // depends on how that provider is bound.
    instance.partnerModel = partnerModel.get();
    instance.appUtils = appSettings.get();
    instance.errorNotifier = uiNavigator.get();
    instance.userSession = appUtils.get();
    instance.networkService = coachNetwork.get();
    instance.coachPrefs = flowController.get();
  }

  public static MembersInjector<ExpCoachCoachActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> partnerModel, Provider<DeviceInfo> appSettings, Provider<NotificationDialogs> uiNavigator, Provider<AuthTokenStore> appUtils, Provider<RestAdapterCache> coachNetwork, Provider<LegalUrlStore> flowController) {    return new ExpCoachCoachActivityMembersInjector(base, partnerModel, appSettings, uiNavigator, appUtils, coachNetwork, flowController);  }
}
