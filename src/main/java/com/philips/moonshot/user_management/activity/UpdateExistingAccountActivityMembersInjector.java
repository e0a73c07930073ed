package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.UserProfileRepository;

/**
 * Sets the injected fields of an UpdateExistingAccountActivity: the MoonshotWithToolbarActivity
 * members first, then userManager, errorNotifier and session.
 */
public final class UpdateExistingAccountActivityMembersInjector implements dagger.MembersInjector<UpdateExistingAccountActivity> {
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userProfileProvider;
  private final javax.inject.Provider<NotificationDialogs> dialogProvider;
  private final javax.inject.Provider<AuthTokenStore> appUtilProvider;

  public UpdateExistingAccountActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider) { 
    // Asserts are checked only when assertions are enabled; without them a null provider shows up
    // only when injectMembers calls get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public void injectMembers(UpdateExistingAccountActivity instance) {
    // Injecting into null is rejected up front, before the base injector has run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.userManager = userProfileProvider.get();
    instance.errorNotifier = dialogProvider.get();
    instance.session = appUtilProvider.get();
  }

  public static dagger.MembersInjector<UpdateExistingAccountActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider) { 
    return new UpdateExistingAccountActivityMembersInjector(baseInjector, userProfileProvider, dialogProvider, appUtilProvider);
  }
}
