/*
 * Dagger members injector that fills the package-private dependency fields of
 * ObservationsAggregatorService. It holds one Provider per field, plus an injector for the
 * IntentService supertype, all captured once at construction. Each injectMembers call runs the
 * supertype injector first, then pulls a value from every provider and assigns it to the matching
 * field. The static create method builds it; the constructor only checks and stores its arguments.
 */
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

public final class AggregatorServiceInjector implements MembersInjector<ObservationsAggregatorService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<SharedPreferences> trackersPrefsProvider;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider;
  private final Provider<AgeCalculator> ageCalculatorProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  /**
   * Null checks use assert, so they run only when assertions are enabled; otherwise a null
   * provider is stored and fails later inside injectMembers.
   */
  public AggregatorServiceInjector(MembersInjector<IntentService> supertypeInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> trackersPrefsProvider, Provider<UserProfileRepository> userManagerProvider, Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider, Provider<AgeCalculator> ageCalculatorProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<AuthTokenStore> authTokenStoreProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert trackersPrefsProvider != null;
    this.trackersPrefsProvider = trackersPrefsProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bodyMetricsCalculatorProvider != null;
    this.bodyMetricsCalculatorProvider = bodyMetricsCalculatorProvider;
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public void injectMembers(ObservationsAggregatorService instance) {
    // Rejects null with an explicit message before any provider is touched, so no provider get()
    // runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so any IntentService-level injection is in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on every provider, so whether two services share an instance
    // depends on how each provider is bound, not on this class.
    instance.databaseHelper = databaseHelperProvider.get();
    instance.trackersPrefs = trackersPrefsProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.bodyMetricsCalculator = bodyMetricsCalculatorProvider.get();
    instance.ageCalculator = ageCalculatorProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.authTokenStore = authTokenStoreProvider.get();
  }

  /**
   * Static factory taking the same eight arguments as the constructor and returning the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<ObservationsAggregatorService> create(MembersInjector<IntentService> supertypeInjector, Provider<DatabaseHelper> databaseHelperProvider, Provider<SharedPreferences> trackersPrefsProvider, Provider<UserProfileRepository> userManagerProvider, Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider, Provider<AgeCalculator> ageCalculatorProvider, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<AuthTokenStore> authTokenStoreProvider) {  
      return new AggregatorServiceInjector(supertypeInjector, databaseHelperProvider, trackersPrefsProvider, userManagerProvider, bodyMetricsCalculatorProvider, ageCalculatorProvider, pairedDevicesManagerProvider, authTokenStoreProvider);
  }
}
