/*
 * Fills a NetworkChangeReceiver's sync scheduler, event bus and device-info fields from providers,
 * after first running the injector for its BroadcastReceiver base type; the static create method
 * builds one from the four dependencies.
 */
package com.philips.moonshot.network;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import javax.inject.Provider;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final MembersInjector<BroadcastReceiver> baseInjector;
  private final Provider<SyncAlarmScheduler> syncManagerProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public NetworkChangeReceiver_MembersInjector(MembersInjector<BroadcastReceiver> baseInjector,
      Provider<SyncAlarmScheduler> syncManagerProvider, Provider<Bus> eventBusProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(NetworkChangeReceiver instance) {
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type members are injected before this class's own fields. Each call asks every provider
    // again, so whether instances are shared depends on the provider.
    baseInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<NetworkChangeReceiver> create(MembersInjector<BroadcastReceiver> baseInjector,
      Provider<SyncAlarmScheduler> syncManagerProvider, Provider<Bus> eventBusProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new NetworkChangeReceiver_MembersInjector(baseInjector, syncManagerProvider, eventBusProvider, deviceInfoProvider);
  }
}
