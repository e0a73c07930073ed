/*
 * Fills an UpdateMyPhilipsUserInfoActivity for Dagger: the MoonshotWithToolbarActivity injector
 * runs first, then userManager, errorNotifier, session and defaultPrefs are assigned from their
 * providers in that order. The constructor only stores the providers, and every injectMembers call
 * asks each one for a value again. The providers therefore decide instance reuse, including which
 * SharedPreferences is returned.
 */
package com.philips.moonshot.user_management.activity;

import android.content.SharedPreferences;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class UpdateMyPhilipsUserInfoActivityMembersInjector implements dagger.MembersInjector<UpdateMyPhilipsUserInfoActivity> {
   /**
    * Sets the superclass fields; it is called before any field of this class is assigned.
    */
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userManagerProvider;
  private final javax.inject.Provider<NotificationDialogs> errorNotifierProvider;
  private final javax.inject.Provider<AuthTokenStore> sessionProvider;
  /**
   * Provides the SharedPreferences that goes into defaultPrefs; no preferences file is chosen
   * here.
   */
  private final javax.inject.Provider<SharedPreferences> defaultPrefsProvider;

  public UpdateMyPhilipsUserInfoActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider, javax.inject.Provider<SharedPreferences> defaultPrefsProvider) { 
    // Each of these checks runs only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert defaultPrefsProvider != null;
    this.defaultPrefsProvider = defaultPrefsProvider;
  }

  @Override
  public void injectMembers(UpdateMyPhilipsUserInfoActivity instance) {
    // Null is rejected before the base injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.errorNotifier = errorNotifierProvider.get();
    instance.session = sessionProvider.get();
    instance.defaultPrefs = defaultPrefsProvider.get();
  }

  /**
   * Returns a new injector on every call; parameters match the constructor's order.
   */
  public static dagger.MembersInjector<UpdateMyPhilipsUserInfoActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider, javax.inject.Provider<SharedPreferences> defaultPrefsProvider) { 
    return new UpdateMyPhilipsUserInfoActivityMembersInjector(baseInjector, userManagerProvider, errorNotifierProvider, sessionProvider, defaultPrefsProvider);
  }
}
