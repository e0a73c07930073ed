package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;

/**
 * Fills the injected fields of a SendConsentActivity: first the members declared by
 * MoonshotWithToolbarActivity, then the six fields of this activity.
 */
public final class SendConsentActivityMembersInjector implements dagger.MembersInjector<SendConsentActivity> {
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userProfileProvider;
  private final javax.inject.Provider<RestAdapterCache> apiClientProvider;
  private final javax.inject.Provider<NotificationDialogs> dialogProvider;
  private final javax.inject.Provider<AuthTokenStore> appUtilProvider;
  private final javax.inject.Provider<ConsentPreferences> accountProvider;
  private final javax.inject.Provider<LegalUrlStore> preferencesProvider;

  public SendConsentActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<RestAdapterCache> apiClientProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider, javax.inject.Provider<ConsentPreferences> accountProvider, javax.inject.Provider<LegalUrlStore> preferencesProvider) { 
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SendConsentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members go in first, so everything the activity inherits is set before its own
    // fields.
    baseInjector.injectMembers(instance);
    // get() is called on every injection, so each activity instance receives whatever its provider
    // hands out at that moment.
    instance.userManager = userProfileProvider.get();
    instance.networkService = apiClientProvider.get();
    instance.errorNotifier = dialogProvider.get();
    instance.session = appUtilProvider.get();
    instance.consentStore = accountProvider.get();
    instance.urlStore = preferencesProvider.get();
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static dagger.MembersInjector<SendConsentActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userProfileProvider, javax.inject.Provider<RestAdapterCache> apiClientProvider, javax.inject.Provider<NotificationDialogs> dialogProvider, javax.inject.Provider<AuthTokenStore> appUtilProvider, javax.inject.Provider<ConsentPreferences> accountProvider, javax.inject.Provider<LegalUrlStore> preferencesProvider) { 
    return new SendConsentActivityMembersInjector(baseInjector, userProfileProvider, apiClientProvider, dialogProvider, appUtilProvider, accountProvider, preferencesProvider);
  }
}
