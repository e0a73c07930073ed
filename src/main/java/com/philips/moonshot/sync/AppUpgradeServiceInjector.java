/*
 * Dagger members injector for AppUpgradeService. It holds the injector for the IntentService
 * superclass plus one provider per injectable field, and fills the service's package-private
 * fields from those providers. The constructor and create take the same seven arguments in the
 * same order, and create only forwards them. injectMembers runs the parent injector first and then
 * assigns each field from its own provider.
 */
package com.philips.moonshot.sync;

import android.app.IntentService;
import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeServiceInjector implements MembersInjector<AppUpgradeService> {
  /**
   * Injects superclass members, and is always called before any field of this class is set.
   */
  private final MembersInjector<IntentService> parentInjector;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<UserProfileRepository> userProfileManagerProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;
  /**
   * The service field carries the DefaultSharedPref qualifier, so this must be the provider bound
   * to that qualifier.
   */
  private final Provider<SharedPreferences> defaultSharedPrefsProvider;

  public AppUpgradeServiceInjector(MembersInjector<IntentService> parentInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<UserProfileRepository> userProfileManagerProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<SharedPreferences> defaultSharedPrefsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is first
    // noticed when injectMembers calls it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;
    assert defaultSharedPrefsProvider != null;
    this.defaultSharedPrefsProvider = defaultSharedPrefsProvider;
  }

  @Override
  public void injectMembers(AppUpgradeService instance) {
    // A null target is rejected before any provider or the parent injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, then this class's own fields, following Dagger's order from base
    // class to subclass.
    parentInjector.injectMembers(instance);
    // Each get() may return a new or a shared instance, depending on the provider's scope.
    instance.authTokenStore = authTokenStoreProvider.get();
    // Fields are set in this fixed order. If one get() throws, the fields before it keep their new
    // values and the ones after it stay unset.
    instance.requestExecutor = requestExecutorProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
    instance.defaultSharedPrefs = defaultSharedPrefsProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor, and returns the injector typed
   * only as MembersInjector.
   */
  public static MembersInjector<AppUpgradeService> create(MembersInjector<IntentService> parentInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<UserProfileRepository> userProfileManagerProvider, Provider<LegalUrlStore> legalUrlStoreProvider, Provider<SharedPreferences> defaultSharedPrefsProvider) {
    return new AppUpgradeServiceInjector(parentInjector, authTokenStoreProvider, requestExecutorProvider, databaseHelperProvider, userProfileManagerProvider, legalUrlStoreProvider, defaultSharedPrefsProvider);
  }
}
