package com.philips.moonshot.user_management.activity;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.UserProfileRepository;

/**
 * Fills an UpdateMyPhilipsUserInfoActivity: the MoonshotWithToolbarActivity members first, then
 * userManager, errorNotifier, session and defaultPrefs.
 */
public final class UpdateMyPhilipsUserInfoActivityMembersInjector implements dagger.MembersInjector<UpdateMyPhilipsUserInfoActivity> {
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userProfileProvider;
  private final javax.inject.Provider<NotificationDialogs> dialogProvider;
  private final javax.inject.Provider<AuthTokenStore> appUtilProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public UpdateMyPhilipsUserInfoActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) { 
    // The asserts act only when assertions are enabled at run time; without them a null provider
    // is caught only at get() in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(UpdateMyPhilipsUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before this activity's own fields, in the same order the other
    // injectors here use.
    baseInjector.injectMembers(instance);
    instance.userManager = userProfileProvider.get();
    instance.errorNotifier = dialogProvider.get();
    instance.session = appUtilProvider.get();
    instance.defaultPrefs = preferencesProvider.get();
  }

  /**
   * Static factory with the constructor's parameter order; each call builds a new injector.
   */
  public static dagger.MembersInjector<UpdateMyPhilipsUserInfoActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) { 
    return new UpdateMyPhilipsUserInfoActivityMembersInjector(baseInjector, userProfileProvider, dialogProvider, appUtilProvider, preferencesProvider);
  }
}
