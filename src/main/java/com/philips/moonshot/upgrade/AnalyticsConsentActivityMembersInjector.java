package com.philips.moonshot.upgrade;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class AnalyticsConsentActivityMembersInjector implements a.a_2<AnalyticsConsentActivity> {
  private final a.a_2<MoonshotWithToolbarActivity>
      baseMembersInjector;
  private final javax.a.a_2<SharedPreferences> sharedPreferencesProvider;
  private final javax.a.a_2<UserProfileRepository> userManagerProvider;

  public AnalyticsConsentActivityMembersInjector(a.a_2<MoonshotWithToolbarActivity> baseMembersInjector, javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<UserProfileRepository> userManagerProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider passes here and
    // fails at first use.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void a(AnalyticsConsentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first, then this class's own.
    baseMembersInjector.a(instance);
    // get() runs on every injection, so each call fetches from the provider again.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static a.a_2<AnalyticsConsentActivity> create(a.a_2<MoonshotWithToolbarActivity> baseMembersInjector, javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<UserProfileRepository> userManagerProvider) {  
      return new AnalyticsConsentActivityMembersInjector(baseMembersInjector, sharedPreferencesProvider, userManagerProvider);
  }
}
