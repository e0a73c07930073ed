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
 * Dagger members injector for LoginActivity. It fills each injected field from exactly one
 * provider, after the LoginActivityWrapper injector has filled the inherited fields.
 */
public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  /**
   * Injects the fields inherited from LoginActivityWrapper. injectMembers calls it before any
   * field of this class is set.
   */
  private final MembersInjector<LoginActivityWrapper> baseInjector;
  /**
   * The provider field names do not follow the target field names. For example, myTargetManager
   * feeds myTargetService and networkClient feeds serviceLocator. The pairing is fixed only by the
   * assignments in injectMembers, so rename or reorder both together.
   */
  private final Provider<GoalProgressPrefs> myTargetManager;
  private final Provider<AuthTokenStore> appInfoProvider;
  private final Provider<PairingManager> configStore;
  private final Provider<FullSyncScheduler> syncManager;
  private final Provider<ConsentPreferences> consentRepository;
  private final Provider<RestAdapterCache> networkClient;
  private final Provider<UserProfileRepository> userRepository;
  private final Provider<PairedDevicesManager> eventSource;
  private final Provider<APIErrorMapper> requestFactory;
  private final Provider<PartnerPreferences> partnerModel;
  private final Provider<ObservationRangeRepository> observationBus;
  private final Provider<ServerConfigurationManager> serverConfigurationManager;
  private final Provider<RequestExecutor> networkStatus;
  private final Provider<DeviceInfo> resourceProvider;
  private final Provider<DatabaseHelper> databaseHelper;
  private final Provider<AppVersionChecker> versionChecker;
  private final Provider<MoonshotUpgradeConfiguration> eventSourceFactory;
  private final Provider<IcpClient> deviceSettings;
  private final Provider<FirmwareUpdateManager> firmwareUpgrader;
  private final Provider<CountryPreferences> appSettings;
  private final Provider<SharedPreferences> sharedPreferences;

  public LoginActivity_MembersInjector(
      MembersInjector<LoginActivityWrapper> baseInjector,
      Provider<GoalProgressPrefs> myTargetManager,
      Provider<AuthTokenStore> appInfoProvider,
      Provider<PairingManager> configStore,
      Provider<FullSyncScheduler> syncManager,
      Provider<ConsentPreferences> consentRepository,
      Provider<RestAdapterCache> networkClient,
      Provider<UserProfileRepository> userRepository,
      Provider<PairedDevicesManager> eventSource,
      Provider<APIErrorMapper> requestFactory,
      Provider<PartnerPreferences> partnerModel,
      Provider<ObservationRangeRepository> observationBus,
      Provider<ServerConfigurationManager> serverConfigurationManager,
      Provider<RequestExecutor> networkStatus,
      Provider<DeviceInfo> resourceProvider,
      Provider<DatabaseHelper> databaseHelper,
      Provider<AppVersionChecker> versionChecker,
      Provider<MoonshotUpgradeConfiguration> eventSourceFactory,
      Provider<IcpClient> deviceSettings,
      Provider<FirmwareUpdateManager> firmwareUpgrader,
      Provider<CountryPreferences> appSettings,
      Provider<SharedPreferences> sharedPreferences) {  
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // silently and fails with NullPointerException on the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert myTargetManager != null;
    this.myTargetManager = myTargetManager;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert configStore != null;
    this.configStore = configStore;
    assert syncManager != null;
    this.syncManager = syncManager;
    assert consentRepository != null;
    this.consentRepository = consentRepository;
    assert networkClient != null;
    this.networkClient = networkClient;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert eventSource != null;
    this.eventSource = eventSource;
    assert requestFactory != null;
    this.requestFactory = requestFactory;
    assert partnerModel != null;
    this.partnerModel = partnerModel;
    assert observationBus != null;
    this.observationBus = observationBus;
    assert serverConfigurationManager != null;
    this.serverConfigurationManager = serverConfigurationManager;
    assert networkStatus != null;
    this.networkStatus = networkStatus;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert databaseHelper != null;
    this.databaseHelper = databaseHelper;
    assert versionChecker != null;
    this.versionChecker = versionChecker;
    assert eventSourceFactory != null;
    this.eventSourceFactory = eventSourceFactory;
    assert deviceSettings != null;
    this.deviceSettings = deviceSettings;
    assert firmwareUpgrader != null;
    this.firmwareUpgrader = firmwareUpgrader;
    assert appSettings != null;
    this.appSettings = appSettings;
    assert sharedPreferences != null;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected here with an explicit message instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, which keeps Dagger's superclass-then-subclass order.
    baseInjector.injectMembers(instance);
    // Each get() runs once per injection. Whether it returns a shared or a fresh object depends on
    // the binding's scope, not on this class.
    instance.myTargetService = myTargetManager.get();
    instance.userSession = appInfoProvider.get();
    instance.accountDataSource = configStore.get();
    instance.syncManager = syncManager.get();
    instance.userSessionHelper = consentRepository.get();
    instance.serviceLocator = networkClient.get();
    instance.profileRepository = userRepository.get();
    instance.productRepository = eventSource.get();
    instance.networkErrorHandler = requestFactory.get();
    instance.consentManager = partnerModel.get();
    instance.observationRegistry = observationBus.get();
    instance.serverConfigManager = serverConfigurationManager.get();
    instance.networkRequestManager = networkStatus.get();
    instance.regionSettings = resourceProvider.get();
    instance.databaseHelper = databaseHelper.get();
    instance.upgradeChecker = versionChecker.get();
    instance.upgradeConfig = eventSourceFactory.get();
    instance.syncSettings = deviceSettings.get();
    instance.firmwareUpgradeManager = firmwareUpgrader.get();
    instance.countryPreferenceStore = appSettings.get();
    instance.defaultPreferences = sharedPreferences.get();
  }

  /**
   * Takes the base injector plus 21 providers in constructor order, 22 arguments in all. Every
   * argument type differs, so a misordered argument fails to compile rather than crossing two
   * fields.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<LoginActivityWrapper> baseInjector,
      Provider<GoalProgressPrefs> myTargetManager,
      Provider<AuthTokenStore> appInfoProvider,
      Provider<PairingManager> configStore,
      Provider<FullSyncScheduler> syncManager,
      Provider<ConsentPreferences> consentRepository,
      Provider<RestAdapterCache> networkClient,
      Provider<UserProfileRepository> userRepository,
      Provider<PairedDevicesManager> eventSource,
      Provider<APIErrorMapper> requestFactory,
      Provider<PartnerPreferences> partnerModel,
      Provider<ObservationRangeRepository> observationBus,
      Provider<ServerConfigurationManager> serverConfigurationManager,
      Provider<RequestExecutor> networkStatus,
      Provider<DeviceInfo> resourceProvider,
      Provider<DatabaseHelper> databaseHelper,
      Provider<AppVersionChecker> versionChecker,
      Provider<MoonshotUpgradeConfiguration> eventSourceFactory,
      Provider<IcpClient> deviceSettings,
      Provider<FirmwareUpdateManager> firmwareUpgrader,
      Provider<CountryPreferences> appSettings,
      Provider<SharedPreferences> sharedPreferences) { 
    return new LoginActivity_MembersInjector(
        baseInjector, myTargetManager, appInfoProvider, configStore, syncManager, consentRepository, networkClient, userRepository, eventSource, requestFactory, partnerModel, observationBus, serverConfigurationManager, networkStatus, resourceProvider, databaseHelper, versionChecker, eventSourceFactory, deviceSettings, firmwareUpgrader, appSettings, sharedPreferences);
  }
}
