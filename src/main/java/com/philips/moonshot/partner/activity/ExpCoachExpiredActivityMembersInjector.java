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
 * toolbar base the other injectors use. coachNetwork feeds networkService, appUtils feeds
 * appUtils, apiClient feeds userSession, partnerModel feeds partnerModel and flowController feeds
 * coachPrefs.
 */
public final class ExpCoachExpiredActivityMembersInjector implements MembersInjector<ExpCoachExpiredActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> base;
  private final Provider<RestAdapterCache> coachNetwork;
  private final Provider<AuthTokenStore> appUtils;
  private final Provider<RequestExecutor> apiClient;
  private final Provider<PartnerPreferences> partnerModel;
  private final Provider<LegalUrlStore> flowController;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider fails at the first
   * injection.
   */
  public ExpCoachExpiredActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RestAdapterCache> coachNetwork, Provider<AuthTokenStore> appUtils, Provider<RequestExecutor> apiClient, Provider<PartnerPreferences> partnerModel, Provider<LegalUrlStore> flowController) {    
    assert base != null;
    this.base = base;    
    assert coachNetwork != null;
    this.coachNetwork = coachNetwork;    
    assert appUtils != null;
    this.appUtils = appUtils;    
    assert apiClient != null;
    this.apiClient = apiClient;    
    assert partnerModel != null;
    this.partnerModel = partnerModel;    
    assert flowController != null;
    this.flowController = flowController;  
  }

  @Override
  public void injectMembers(ExpCoachExpiredActivity instance) {
    // Null is rejected before base runs, so nothing is half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own.
    base.injectMembers(instance);
    instance.networkService = coachNetwork.get();
    instance.appUtils = appUtils.get();
    // userSession gets the RequestExecutor here, not an AuthTokenStore.
    instance.userSession = apiClient.get();
    instance.partnerModel = partnerModel.get();
    instance.coachPrefs = flowController.get();
  }

  public static MembersInjector<ExpCoachExpiredActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> base, Provider<RestAdapterCache> coachNetwork, Provider<AuthTokenStore> appUtils, Provider<RequestExecutor> apiClient, Provider<PartnerPreferences> partnerModel, Provider<LegalUrlStore> flowController) {    return new ExpCoachExpiredActivityMembersInjector(base, coachNetwork, appUtils, apiClient, partnerModel, flowController);  }
}
