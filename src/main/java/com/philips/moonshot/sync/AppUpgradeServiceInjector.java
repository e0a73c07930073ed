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

/**
 * Dagger members injector for AppUpgradeService. It fills the package-private fields that onCreate
 * depends on.
 */
public final class AppUpgradeServiceInjector implements MembersInjector<AppUpgradeService> {
  private final MembersInjector<IntentService> parentInjector;
  private final Provider<AuthTokenStore> appUtilProvider;
  private final Provider<RequestExecutor> networkProvider;
  private final Provider<DatabaseHelper> databaseProvider;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<LegalUrlStore> syncManagerProvider;
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Asserts run only when assertions are enabled. Without them a null provider is stored and fails
   * on the first injectMembers.
   */
  public AppUpgradeServiceInjector(MembersInjector<IntentService> parentInjector, Provider<AuthTokenStore> appUtilProvider, Provider<RequestExecutor> networkProvider, Provider<DatabaseHelper> databaseProvider, Provider<UserProfileRepository> userManagerProvider, Provider<LegalUrlStore> syncManagerProvider, Provider<SharedPreferences> prefsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(AppUpgradeService instance) {
    // Fails fast with a clear message instead of a bare null dereference on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's fields.
    parentInjector.injectMembers(instance);
    // Field names do not match the types: syncHelper receives the LegalUrlStore and
    // connectionManager the RequestExecutor. Each get() may return a new or a shared instance,
    // depending on the provider's scope.
    instance.appUtil = appUtilProvider.get();
    instance.connectionManager = networkProvider.get();
    instance.databaseHelper = databaseProvider.get();
    instance.userProfileManager = userManagerProvider.get();
    instance.syncHelper = syncManagerProvider.get();
    instance.defaultSharedPrefs = prefsProvider.get();
  }

  public static MembersInjector<AppUpgradeService> create(MembersInjector<IntentService> parentInjector, Provider<AuthTokenStore> appUtilProvider, Provider<RequestExecutor> networkProvider, Provider<DatabaseHelper> databaseProvider, Provider<UserProfileRepository> userManagerProvider, Provider<LegalUrlStore> syncManagerProvider, Provider<SharedPreferences> prefsProvider) {
    return new AppUpgradeServiceInjector(parentInjector, appUtilProvider, networkProvider, databaseProvider, userManagerProvider, syncManagerProvider, prefsProvider);
  }
}
