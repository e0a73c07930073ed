/*
 * Fills the dependency fields of a LoginActivity in two stages: injectMembers first runs the
 * LoginActivityWrapper injector on the same object, then sets 21 fields one at a time from their
 * providers. The constructor and the static create factory take the same 22 arguments in the same
 * order and only store them, so no provider is asked for anything until injectMembers runs. One
 * injector can be reused for many activities. Each call asks every provider again, so whether two
 * activities end up sharing an instance depends on the provider's binding, not on this class.
 */
package com.philips.moonshot.user_management.activity;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_managment.activity.LoginActivityWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Because it implements dagger's MembersInjector, callers can hold only the generic interface.
 * Every field it writes is assigned directly, so those fields must be visible from this package.
 */
public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  /**
   * Injector for the LoginActivityWrapper fields. It accepts a LoginActivity only because
   * LoginActivity is a LoginActivityWrapper, and it always runs before any field below is set.
   */
  private final MembersInjector<LoginActivityWrapper> baseInjector;
  /**
   * Each provider is named after the field it fills. The pairing is fixed by the assignments in
   * injectMembers, so rename or reorder both together.
   */
  private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;
  /**
   * Supplies an AuthTokenStore, which injectMembers stores into the field userSession.
   */
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<PairingManager> pairingManagerProvider;
  private final Provider<FullSyncScheduler> syncManagerProvider;
  private final Provider<ConsentPreferences> consentPreferencesProvider;
  private final Provider<RestAdapterCache> serviceLocatorProvider;
  private final Provider<UserProfileRepository> profileRepositoryProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<APIErrorMapper> networkErrorHandlerProvider;
  /**
   * Supplies PartnerPreferences for the field consentManager. ConsentPreferences comes from the
   * separate consentPreferencesProvider, so keep the two apart when editing.
   */
  private final Provider<PartnerPreferences> consentManagerProvider;
  private final Provider<ObservationRangeRepository> observationRegistryProvider;
  private final Provider<ServerConfigurationManager> serverConfigManagerProvider;
  private final Provider<RequestExecutor> networkRequestManagerProvider;
  /**
   * Supplies DeviceInfo for the field regionSettings.
   */
  private final Provider<DeviceInfo> regionSettingsProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<AppVersionChecker> upgradeCheckerProvider;
  private final Provider<MoonshotUpgradeConfiguration> upgradeConfigProvider;
  private final Provider<IcpClient> icpClientProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider;
  private final Provider<CountryPreferences> countryPreferenceStoreProvider;
  /**
   * Last of the 21 providers; its field is also the last one written in injectMembers.
   */
  private final Provider<SharedPreferences> defaultPreferencesProvider;

  /**
   * Stores each argument unchanged after asserting it is not null. Every provider type here is
   * different, so passing two providers in swapped order fails to compile rather than filling the
   * wrong field.
   */
  public LoginActivity_MembersInjector(
      MembersInjector<LoginActivityWrapper> baseInjector,
      Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<FullSyncScheduler> syncManagerProvider,
      Provider<ConsentPreferences> consentPreferencesProvider,
      Provider<RestAdapterCache> serviceLocatorProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<APIErrorMapper> networkErrorHandlerProvider,
      Provider<PartnerPreferences> consentManagerProvider,
      Provider<ObservationRangeRepository> observationRegistryProvider,
      Provider<ServerConfigurationManager> serverConfigManagerProvider,
      Provider<RequestExecutor> networkRequestManagerProvider,
      Provider<DeviceInfo> regionSettingsProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<AppVersionChecker> upgradeCheckerProvider,
      Provider<MoonshotUpgradeConfiguration> upgradeConfigProvider,
      Provider<IcpClient> icpClientProvider,
      Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider,
      Provider<CountryPreferences> countryPreferenceStoreProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored anyway and shows up as a NullPointerException at the first injectMembers call that
    // reaches it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert goalProgressPrefsProvider != null;
    this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert pairingManagerProvider != null;
    this.pairingManagerProvider = pairingManagerProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert consentPreferencesProvider != null;
    this.consentPreferencesProvider = consentPreferencesProvider;
    assert serviceLocatorProvider != null;
    this.serviceLocatorProvider = serviceLocatorProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert networkErrorHandlerProvider != null;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    assert consentManagerProvider != null;
    this.consentManagerProvider = consentManagerProvider;
    assert observationRegistryProvider != null;
    this.observationRegistryProvider = observationRegistryProvider;
    assert serverConfigManagerProvider != null;
    this.serverConfigManagerProvider = serverConfigManagerProvider;
    assert networkRequestManagerProvider != null;
    this.networkRequestManagerProvider = networkRequestManagerProvider;
    assert regionSettingsProvider != null;
    this.regionSettingsProvider = regionSettingsProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert upgradeCheckerProvider != null;
    this.upgradeCheckerProvider = upgradeCheckerProvider;
    assert upgradeConfigProvider != null;
    this.upgradeConfigProvider = upgradeConfigProvider;
    assert icpClientProvider != null;
    this.icpClientProvider = icpClientProvider;
    assert firmwareUpgradeManagerProvider != null;
    this.firmwareUpgradeManagerProvider = firmwareUpgradeManagerProvider;
    assert countryPreferenceStoreProvider != null;
    this.countryPreferenceStoreProvider = countryPreferenceStoreProvider;
    assert defaultPreferencesProvider != null;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  /**
   * Writes every field on each call, so injecting the same activity twice replaces each dependency
   * with fresh provider results.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here with a clear message, instead of failing later inside the base
    // injector or at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first. If the wrapper injector throws, none of the LoginActivity
    // fields below are set.
    baseInjector.injectMembers(instance);
    // Fields are filled in declaration order with one get() call each. If a provider throws, the
    // fields above it stay set and the ones below keep their previous values, so the activity can
    // be left partly injected.
    instance.goalProgressPrefs = goalProgressPrefsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.pairingManager = pairingManagerProvider.get();
    instance.syncManager = syncManagerProvider.get();
    instance.consentPreferences = consentPreferencesProvider.get();
    instance.serviceLocator = serviceLocatorProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    // networkErrorHandler receives the APIErrorMapper; it is the only error-mapping dependency
    // this injector sets.
    instance.networkErrorHandler = networkErrorHandlerProvider.get();
    instance.consentManager = consentManagerProvider.get();
    instance.observationRegistry = observationRegistryProvider.get();
    instance.serverConfigManager = serverConfigManagerProvider.get();
    instance.networkRequestManager = networkRequestManagerProvider.get();
    instance.regionSettings = regionSettingsProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.upgradeChecker = upgradeCheckerProvider.get();
    instance.upgradeConfig = upgradeConfigProvider.get();
    instance.icpClient = icpClientProvider.get();
    instance.firmwareUpgradeManager = firmwareUpgradeManagerProvider.get();
    instance.countryPreferenceStore = countryPreferenceStoreProvider.get();
    // After this line all 21 fields hold provider results. Nothing here checks that a provider
    // returned a non-null value.
    instance.defaultPreferences = defaultPreferencesProvider.get();
  }

  /**
   * Static factory with exactly the constructor's parameter list. It adds no logic and returns the
   * interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<LoginActivityWrapper> baseInjector,
      Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<FullSyncScheduler> syncManagerProvider,
      Provider<ConsentPreferences> consentPreferencesProvider,
      Provider<RestAdapterCache> serviceLocatorProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<APIErrorMapper> networkErrorHandlerProvider,
      Provider<PartnerPreferences> consentManagerProvider,
      Provider<ObservationRangeRepository> observationRegistryProvider,
      Provider<ServerConfigurationManager> serverConfigManagerProvider,
      Provider<RequestExecutor> networkRequestManagerProvider,
      Provider<DeviceInfo> regionSettingsProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<AppVersionChecker> upgradeCheckerProvider,
      Provider<MoonshotUpgradeConfiguration> upgradeConfigProvider,
      Provider<IcpClient> icpClientProvider,
      Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider,
      Provider<CountryPreferences> countryPreferenceStoreProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) { 
    // Arguments are passed on in declaration order. Adding a dependency means adding it to the
    // field list, to both parameter lists, to this call and to injectMembers.
    return new LoginActivity_MembersInjector(
        baseInjector, goalProgressPrefsProvider, userSessionProvider, pairingManagerProvider, syncManagerProvider, consentPreferencesProvider, serviceLocatorProvider, profileRepositoryProvider, pairedDevicesManagerProvider, networkErrorHandlerProvider, consentManagerProvider, observationRegistryProvider, serverConfigManagerProvider, networkRequestManagerProvider, regionSettingsProvider, databaseHelperProvider, upgradeCheckerProvider, upgradeConfigProvider, icpClientProvider, firmwareUpgradeManagerProvider, countryPreferenceStoreProvider, defaultPreferencesProvider);
  }
}
