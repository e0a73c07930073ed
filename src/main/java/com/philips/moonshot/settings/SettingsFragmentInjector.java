/*
 * Dagger members injector for SettingsFragment that holds the injector for the Fragment base type
 * plus one Provider per injected field. injectMembers first runs the base-type injector, then
 * takes a value from each provider and writes it straight into the matching field of the fragment.
 * Providers are asked for a value on every injectMembers call, so whether two fragments share an
 * instance depends on each provider's binding. The static create factory only forwards its
 * arguments to the constructor.
 */
package com.philips.moonshot.settings;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment>{
  /**
   * Injector for the Fragment supertype; injectMembers runs it before any SettingsFragment field
   * below is assigned.
   */
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<PartnerPreferences> partnerPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<TrackerGoalsRemover> trackerGoalsRemoverProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<NotificationDialogs> notificationDialogsProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<RestAdapterCache> restAdapterCacheProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Arguments come in the same order as in create. Assert statements run only when assertions are
   * enabled at runtime; otherwise a null argument is stored as is and surfaces as a
   * NullPointerException once injectMembers uses it.
   */
  public SettingsFragmentInjector(MembersInjector<Fragment> fragmentInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<PartnerPreferences> partnerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<TrackerGoalsRemover> trackerGoalsRemoverProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<NotificationDialogs> notificationDialogsProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert partnerPreferencesProvider != null;
    this.partnerPreferencesProvider = partnerPreferencesProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert trackerGoalsRemoverProvider != null;
    this.trackerGoalsRemoverProvider = trackerGoalsRemoverProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert notificationDialogsProvider != null;
    this.notificationDialogsProvider = notificationDialogsProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert restAdapterCacheProvider != null;
    this.restAdapterCacheProvider = restAdapterCacheProvider;
    assert userProfileRepositoryProvider != null;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null instance is rejected with a NullPointerException that carries a message, before the
    // base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so fields declared on Fragment are set before the subclass
    // fields below.
    fragmentInjector.injectMembers(instance);
    // These fields are written directly, so they must stay visible within the package.
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.partnerPreferences = partnerPreferencesProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.trackerGoalsRemover = trackerGoalsRemoverProvider.get();
    instance.requestExecutor = requestExecutorProvider.get();
    instance.notificationDialogs = notificationDialogsProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.restAdapterCache = restAdapterCacheProvider.get();
    instance.userProfileRepository = userProfileRepositoryProvider.get();
  }

  /**
   * Equivalent to calling the constructor with the same eleven arguments, but typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<AuthTokenStore> authTokenStoreProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<PartnerPreferences> partnerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<TrackerGoalsRemover> trackerGoalsRemoverProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<NotificationDialogs> notificationDialogsProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<RestAdapterCache> restAdapterCacheProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {  
      return new SettingsFragmentInjector(fragmentInjector, authTokenStoreProvider, pairedDevicesManagerProvider, partnerPreferencesProvider, deviceInfoProvider, trackerGoalsRemoverProvider, requestExecutorProvider, notificationDialogsProvider, databaseHelperProvider, restAdapterCacheProvider, userProfileRepositoryProvider);
  }
}
