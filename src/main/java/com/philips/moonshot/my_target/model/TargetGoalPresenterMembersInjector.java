package com.philips.moonshot.my_target.model;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TargetGoalPresenterMembersInjector implements MembersInjector<TargetGoalPresenter> {
  private final Provider<AuthTokenStore> settingsProvider;

  private final Provider<GoalProgressPrefs> prefsProvider;

  private final Provider<RestAdapterCache> apiProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider fails on the first
   * injectMembers call.
   */
  public TargetGoalPresenterMembersInjector(Provider<AuthTokenStore> settingsProvider, Provider<GoalProgressPrefs> prefsProvider, Provider<RestAdapterCache> apiProvider) {  
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call takes fresh values from the providers and overwrites settings, goalPrefs and
   * apiService. A null instance throws before any provider is used.
   */
  @Override public void injectMembers(TargetGoalPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
    instance.goalPrefs = prefsProvider.get();
    instance.apiService = apiProvider.get();
  }

  public static MembersInjector<TargetGoalPresenter> create(Provider<AuthTokenStore> settingsProvider, Provider<GoalProgressPrefs> prefsProvider, Provider<RestAdapterCache> apiProvider) {  
    return new TargetGoalPresenterMembersInjector(settingsProvider, prefsProvider, apiProvider);
  }
}
