/*
 * Dagger members injector that sets ChartDataProvider's five package-private fields, the two
 * repositories, the preferences, Gson and device info, taking a value from each provider on every
 * injection. ChartDataProviderFactory calls it right after constructing an instance, so an
 * instance built any other way has null fields until it is injected.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.TargetRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChartDataProviderMembersInjector implements MembersInjector<ChartDataProvider>{
  private final Provider<TargetRepository> targetRepositoryProvider;
  private final Provider<ObservationRepository> observationRepositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ChartDataProviderMembersInjector(Provider<TargetRepository> targetRepositoryProvider, Provider<ObservationRepository> observationRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    // The asserts only check with assertions enabled; without them a null provider is stored and
    // fails at injection time.
    assert targetRepositoryProvider != null;
    this.targetRepositoryProvider = targetRepositoryProvider;
    assert observationRepositoryProvider != null;
    this.observationRepositoryProvider = observationRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ChartDataProvider instance) {
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.targetRepository = targetRepositoryProvider.get();  
    instance.observationRepository = observationRepositoryProvider.get();  
    instance.preferences = preferencesProvider.get();  
    instance.gson = gsonProvider.get();  
    instance.deviceInfo = deviceInfoProvider.get();  
  }

  /**
   * Static creator returning the injector as the MembersInjector interface that
   * ChartDataProviderFactory takes.
   */
  public static MembersInjector<ChartDataProvider> create(Provider<TargetRepository> targetRepositoryProvider, Provider<ObservationRepository> observationRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new ChartDataProviderMembersInjector(targetRepositoryProvider, observationRepositoryProvider, preferencesProvider, gsonProvider, deviceInfoProvider);
  }
}
