/*
 * Fills an UpdateExistingAccountActivity for Dagger by running the MoonshotWithToolbarActivity
 * injector on it and then assigning userManager, errorNotifier and session from three providers.
 * The providers are stored at construction and asked for a value on each injectMembers call, so
 * they decide whether instances are reused.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class UpdateExistingAccountActivityMembersInjector implements dagger.MembersInjector<UpdateExistingAccountActivity> {
   /**
    * Sets the inherited fields; injectMembers calls it before assigning this class's three fields.
    */
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userManagerProvider;
  /**
   * Provides the NotificationDialogs that goes into the errorNotifier field.
   */
  private final javax.inject.Provider<NotificationDialogs> errorNotifierProvider;
  private final javax.inject.Provider<AuthTokenStore> sessionProvider;

  public UpdateExistingAccountActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider) { 
    // Asserted only when the JVM runs with assertions on; otherwise a null passes through and is
    // stored.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(UpdateExistingAccountActivity instance) {
    // Rejects null before touching any provider or the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.errorNotifier = errorNotifierProvider.get();
    instance.session = sessionProvider.get();
  }

  /**
   * Creates a new injector on each call, with arguments in constructor order.
   */
  public static dagger.MembersInjector<UpdateExistingAccountActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider) { 
    return new UpdateExistingAccountActivityMembersInjector(baseInjector, userManagerProvider, errorNotifierProvider, sessionProvider);
  }
}
