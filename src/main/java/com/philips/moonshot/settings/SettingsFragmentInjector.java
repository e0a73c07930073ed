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

/**
 * Fills the fragment's injected fields, taking one value from each provider per injection.
 */
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment>{
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<AuthTokenStore> appUtilsProvider;
  private final Provider<PairedDevicesManager> prefsProvider;
  private final Provider<PartnerPreferences> partnerModelProvider;

  private final Provider<DeviceInfo> appStateProvider;
  private final Provider<TrackerGoalsRemover> settingsModelProvider;
  private final Provider<RequestExecutor> networkConfigProvider;
  private final Provider<NotificationDialogs> uiAdapterProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<RestAdapterCache> networkProvider;
  private final Provider<UserProfileRepository> userManagerProvider;

  public SettingsFragmentInjector(MembersInjector<Fragment> fragmentInjector, Provider<AuthTokenStore> appUtilsProvider, Provider<PairedDevicesManager> prefsProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<DeviceInfo> appStateProvider, Provider<TrackerGoalsRemover> settingsModelProvider, Provider<RequestExecutor> networkConfigProvider, Provider<NotificationDialogs> uiAdapterProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<RestAdapterCache> networkProvider, Provider<UserProfileRepository> userManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // injection time.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert settingsModelProvider != null;
    this.settingsModelProvider = settingsModelProvider;
    assert networkConfigProvider != null;
    this.networkConfigProvider = networkConfigProvider;
    assert uiAdapterProvider != null;
    this.uiAdapterProvider = uiAdapterProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fails here with a clear message rather than inside the superclass injector or on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the base fragment state exists before this class's
    // own fields are set.
    fragmentInjector.injectMembers(instance);
    // Providers are matched to fields by type, not by name: appUtilsProvider supplies
    // authTokenStore. These fields are written directly, so they must stay visible within the
    // package.
    instance.authTokenStore = appUtilsProvider.get();
    instance.pairedDevicesManager = prefsProvider.get();
    instance.partnerPreferences = partnerModelProvider.get();
    instance.deviceInfo = appStateProvider.get();
    instance.trackerGoalsRemover = settingsModelProvider.get();
    instance.requestExecutor = networkConfigProvider.get();
    instance.notificationDialogs = uiAdapterProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.restAdapterCache = networkProvider.get();
    instance.userProfileRepository = userManagerProvider.get();
  }

  /**
   * Static factory; the arguments must follow the constructor's order, and each slot has its own
   * type.
   */
  public static MembersInjector<SettingsFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<AuthTokenStore> appUtilsProvider, Provider<PairedDevicesManager> prefsProvider, Provider<PartnerPreferences> partnerModelProvider, Provider<DeviceInfo> appStateProvider, Provider<TrackerGoalsRemover> settingsModelProvider, Provider<RequestExecutor> networkConfigProvider, Provider<NotificationDialogs> uiAdapterProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<RestAdapterCache> networkProvider, Provider<UserProfileRepository> userManagerProvider) {  
      return new SettingsFragmentInjector(fragmentInjector, appUtilsProvider, prefsProvider, partnerModelProvider, appStateProvider, settingsModelProvider, networkConfigProvider, uiAdapterProvider, databaseHelperProvider, networkProvider, userManagerProvider);
  }
}
