/*
 * Implements Dagger's MembersInjector for ChartDependencies. It holds one Provider per dependency
 * and, on each injectMembers call, asks every provider for a value and assigns it straight to the
 * matching package-private field. The create factory builds an injector from the five providers.
 * The constructor checks them for null only when Java assertions are enabled.
 */
package com.philips.moonshot.chart;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.TargetRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartDependenciesInjector implements MembersInjector<ChartDependencies> {
  private final Provider<TargetRepository> targetRepositoryProvider;
  private final Provider<ObservationRepository> observationRepositoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ChartDependenciesInjector(Provider<TargetRepository> targetRepositoryProvider, Provider<ObservationRepository> observationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    assert targetRepositoryProvider != null;
    this.targetRepositoryProvider = targetRepositoryProvider;
    assert observationRepositoryProvider != null;
    this.observationRepositoryProvider = observationRepositoryProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ChartDependencies instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.targetRepository = targetRepositoryProvider.get();
    instance.observationRepository = observationRepositoryProvider.get();
    // This provider must supply the unencrypted preferences that the field's qualifier asks for;
    // the injector assigns whatever it returns.
    instance.preferences = sharedPreferencesProvider.get();
    instance.gson = gsonProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * The five providers have distinct types, so passing them in the wrong order fails to compile
   * rather than misassigning fields.
   */
  public static MembersInjector<ChartDependencies> create(Provider<TargetRepository> targetRepositoryProvider, Provider<ObservationRepository> observationRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<DeviceInfo> deviceInfoProvider) {  
      return new ChartDependenciesInjector(targetRepositoryProvider, observationRepositoryProvider, sharedPreferencesProvider, gsonProvider, deviceInfoProvider);
  }
}
