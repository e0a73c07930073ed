/*
 * Fills the two injected fields of AnalyticsConsentActivity for Dagger. injectMembers first hands
 * the instance to the MoonshotWithToolbarActivity injector so the superclass fields are set, then
 * pulls a SharedPreferences and a UserProfileRepository from their providers. create builds the
 * injector from those three collaborators.
 */
package com.philips.moonshot.upgrade;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class AnalyticsConsentActivityMembersInjector implements dagger.MembersInjector<AnalyticsConsentActivity> {
  private final dagger.MembersInjector<MoonshotWithToolbarActivity>
      baseMembersInjector;
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
  private final javax.inject.Provider<UserProfileRepository> userManagerProvider;

  public AnalyticsConsentActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<UserProfileRepository> userManagerProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider shows up later as a NullPointerException inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(AnalyticsConsentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether one instance is shared depends on how the
    // provider is bound.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static dagger.MembersInjector<AnalyticsConsentActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<UserProfileRepository> userManagerProvider) {  
      return new AnalyticsConsentActivityMembersInjector(baseMembersInjector, sharedPreferencesProvider, userManagerProvider);
  }
}
