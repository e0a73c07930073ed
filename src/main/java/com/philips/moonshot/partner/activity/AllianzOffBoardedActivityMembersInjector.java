package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AllianzOffBoardedActivity: first the fields of MoonshotWithToolbarActivity through base,
 * then its own three. apiClient feeds requestManager, appUtils feeds userSession and partnerModel
 * feeds consentStore.
 */
public final class AllianzOffBoardedActivityMembersInjector implements MembersInjector<AllianzOffBoardedActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<RequestExecutor> apiClient;
  private final Provider<AuthTokenStore> appUtils;
  private final Provider<PartnerPreferences> partnerModel;

  /**
   * These asserts only run when Java assertions are enabled. Without them, a null provider is
   * stored and fails at the first injection.
   */
  public AllianzOffBoardedActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RequestExecutor> apiClient, Provider<AuthTokenStore> appUtils, Provider<PartnerPreferences> partnerModel) {    
    assert base != null;
    this.base = base;    
    assert apiClient != null;
    this.apiClient = apiClient;    
    assert appUtils != null;
    this.appUtils = appUtils;    
    assert partnerModel != null;
    this.partnerModel = partnerModel;  
  }

  @Override
  public void injectMembers(AllianzOffBoardedActivity instance) {
    // Rejecting null here stops base from running on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own fields.
    base.injectMembers(instance);
    instance.requestManager = apiClient.get();
    instance.userSession = appUtils.get();
    instance.consentStore = partnerModel.get();
  }

  public static MembersInjector<AllianzOffBoardedActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RequestExecutor> apiClient, Provider<AuthTokenStore> appUtils, Provider<PartnerPreferences> partnerModel) {    return new AllianzOffBoardedActivityMembersInjector(base, apiClient, appUtils, partnerModel);  }
}
