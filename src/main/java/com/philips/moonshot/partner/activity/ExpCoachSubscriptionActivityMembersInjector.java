package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachSubscriptionActivity after MoonshotWithToolbarActivity's fields. coachNetwork
 * feeds networkService and flowController feeds coachPrefs.
 */
public final class ExpCoachSubscriptionActivityMembersInjector implements MembersInjector<ExpCoachSubscriptionActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<RestAdapterCache> coachNetwork;
  private final Provider<LegalUrlStore> flowController;

  /**
   * The asserts only run with assertions enabled. Otherwise a null provider fails at the first
   * injection.
   */
  public ExpCoachSubscriptionActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RestAdapterCache> coachNetwork, Provider<LegalUrlStore> flowController) {    
    assert base != null;
    this.base = base;    
    assert coachNetwork != null;
    this.coachNetwork = coachNetwork;    
    assert flowController != null;
    this.flowController = flowController;  
  }

  @Override
  public void injectMembers(ExpCoachSubscriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, after the null check.
    base.injectMembers(instance);
    instance.networkService = coachNetwork.get();
    instance.coachPrefs = flowController.get();
  }

  public static MembersInjector<ExpCoachSubscriptionActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<RestAdapterCache> coachNetwork, Provider<LegalUrlStore> flowController) {    return new ExpCoachSubscriptionActivityMembersInjector(base, coachNetwork, flowController);  }
}
