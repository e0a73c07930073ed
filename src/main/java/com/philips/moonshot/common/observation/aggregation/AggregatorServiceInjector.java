package com.philips.moonshot.common.observation.aggregation;

import android.app.IntentService;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import javax.inject.Provider;

/**
 * Fills the service's package-private fields. It must share their package to assign them directly.
 */
public final class AggregatorServiceInjector implements MembersInjector<ObservationsAggregatorService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<SharedPreferences> trackersPrefsProvider;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<BodyMetricsCalculator> deviceConnectorProvider;
  private final Provider<AgeCalculator> observationStoreProvider;
  private final Provider<PairedDevicesManager> settingsStoreProvider;
  private final Provider<AuthTokenStore> appUtilProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise null providers are accepted here
   * and fail later in injectMembers.
   */
  public AggregatorServiceInjector(MembersInjector<IntentService> supertypeInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> trackersPrefsProvider, Provider<UserProfileRepository> userManagerProvider, Provider<BodyMetricsCalculator> deviceConnectorProvider, Provider<AgeCalculator> observationStoreProvider, Provider<PairedDevicesManager> settingsStoreProvider, Provider<AuthTokenStore> appUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert trackersPrefsProvider != null;
    this.trackersPrefsProvider = trackersPrefsProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert deviceConnectorProvider != null;
    this.deviceConnectorProvider = deviceConnectorProvider;
    assert observationStoreProvider != null;
    this.observationStoreProvider = observationStoreProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
  }

  /**
   * Injects the IntentService members first, then this class's own fields. A null instance fails
   * fast with NullPointerException. Each call asks every provider again, so whether instances are
   * shared depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ObservationsAggregatorService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.databaseHelper = databaseHelperProvider.get();
    instance.trackersPrefs = trackersPrefsProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.deviceConnector = deviceConnectorProvider.get();
    instance.observationStore = observationStoreProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.appUtil = appUtilProvider.get();
  }

  /**
   * Static entry point that builds an injector from the supertype injector and one provider per
   * field.
   */
  public static MembersInjector<ObservationsAggregatorService> create(MembersInjector<IntentService> supertypeInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> trackersPrefsProvider, Provider<UserProfileRepository> userManagerProvider, Provider<BodyMetricsCalculator> deviceConnectorProvider, Provider<AgeCalculator> observationStoreProvider, Provider<PairedDevicesManager> settingsStoreProvider, Provider<AuthTokenStore> appUtilProvider) {  
      return new AggregatorServiceInjector(supertypeInjector, databaseHelperProvider, trackersPrefsProvider, userManagerProvider, deviceConnectorProvider, observationStoreProvider, settingsStoreProvider, appUtilProvider);
  }
}
