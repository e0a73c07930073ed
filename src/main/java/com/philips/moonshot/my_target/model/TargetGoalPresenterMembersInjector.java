/*
 * Dagger members injector that sets the three package-visible fields of a TargetGoalPresenter,
 * each from its own provider. It sits in the presenter's package so it can write those fields
 * directly.
 */
package com.philips.moonshot.my_target.model;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TargetGoalPresenterMembersInjector implements MembersInjector<TargetGoalPresenter> {
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<GoalProgressPrefs> goalPrefsProvider;

  private final Provider<RestAdapterCache> apiServiceProvider;

  public TargetGoalPresenterMembersInjector(Provider<AuthTokenStore> authTokenStoreProvider, Provider<GoalProgressPrefs> goalPrefsProvider, Provider<RestAdapterCache> apiServiceProvider) {  
    // These are Java assertions, checked only when assertions are enabled. Otherwise a null
    // provider shows up as a NullPointerException inside injectMembers.
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert goalPrefsProvider != null;
    this.goalPrefsProvider = goalPrefsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call takes fresh values from the providers and overwrites authTokenStore, goalPrefs and
   * apiService. A null instance throws before any provider is used.
   */
  @Override public void injectMembers(TargetGoalPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() hands back a shared object or a fresh one depends on how that provider is
    // bound.
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.goalPrefs = goalPrefsProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static creation point equivalent to the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<TargetGoalPresenter> create(Provider<AuthTokenStore> authTokenStoreProvider, Provider<GoalProgressPrefs> goalPrefsProvider, Provider<RestAdapterCache> apiServiceProvider) {  
    return new TargetGoalPresenterMembersInjector(authTokenStoreProvider, goalPrefsProvider, apiServiceProvider);
  }
}
