/*
 * Fills a SendConsentActivity for Dagger: the superclass injector runs on the instance first, then
 * six fields are set, each from its own provider. The constructor only stores these seven
 * collaborators, and nothing is fetched until injectMembers runs. Every injection calls each
 * provider's get() again, so the providers' scoping decides whether the user repository, REST
 * adapter cache, dialogs, token store, consent preferences and legal URL store are shared.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class SendConsentActivityMembersInjector implements dagger.MembersInjector<SendConsentActivity> {
   /**
    * Injects the fields declared on MoonshotWithToolbarActivity, so this class sets only the
    * fields SendConsentActivity adds.
    */
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<UserProfileRepository> userManagerProvider;
  private final javax.inject.Provider<RestAdapterCache> networkServiceProvider;
  /**
   * Supplies NotificationDialogs, which injectMembers assigns to the activity's errorNotifier
   * field.
   */
  private final javax.inject.Provider<NotificationDialogs> errorNotifierProvider;
  private final javax.inject.Provider<AuthTokenStore> sessionProvider;
  private final javax.inject.Provider<ConsentPreferences> consentStoreProvider;
  private final javax.inject.Provider<LegalUrlStore> urlStoreProvider;

  public SendConsentActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider, javax.inject.Provider<ConsentPreferences> consentStoreProvider, javax.inject.Provider<LegalUrlStore> urlStoreProvider) { 
    // These null checks run only when assertions are enabled; otherwise a null provider is kept
    // and surfaces as a NullPointerException in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert consentStoreProvider != null;
    this.consentStoreProvider = consentStoreProvider;
    assert urlStoreProvider != null;
    this.urlStoreProvider = urlStoreProvider;
  }

  @Override
  public void injectMembers(SendConsentActivity instance) {
    // A null instance fails before any provider is called, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's fields, which are then assigned in the
    // order below.
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.errorNotifier = errorNotifierProvider.get();
    instance.session = sessionProvider.get();
    instance.consentStore = consentStoreProvider.get();
    instance.urlStore = urlStoreProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns a new injector on
   * each call.
   */
  public static dagger.MembersInjector<SendConsentActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<UserProfileRepository> userManagerProvider, javax.inject.Provider<RestAdapterCache> networkServiceProvider, javax.inject.Provider<NotificationDialogs> errorNotifierProvider, javax.inject.Provider<AuthTokenStore> sessionProvider, javax.inject.Provider<ConsentPreferences> consentStoreProvider, javax.inject.Provider<LegalUrlStore> urlStoreProvider) { 
    return new SendConsentActivityMembersInjector(baseInjector, userManagerProvider, networkServiceProvider, errorNotifierProvider, sessionProvider, consentStoreProvider, urlStoreProvider);
  }
}
