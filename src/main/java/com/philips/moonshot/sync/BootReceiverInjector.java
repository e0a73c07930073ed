/*
 * Dagger members injector for BootReceiver. It injects the BroadcastReceiver superclass members
 * first, then sets syncAlarmScheduler from its provider; create only forwards to the constructor.
 */
package com.philips.moonshot.sync;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiverInjector implements MembersInjector<BootReceiver> {
  private final MembersInjector<BroadcastReceiver> parentInjector;
  private final Provider<SyncAlarmScheduler> alarmSchedulerProvider;

  /**
   * Asserts run only when Java assertions are enabled.
   */
  public BootReceiverInjector(MembersInjector<BroadcastReceiver> parentInjector, Provider<SyncAlarmScheduler> alarmSchedulerProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert alarmSchedulerProvider != null;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // A null receiver is rejected before the parent injector or the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each injection calls get() again. Whether every broadcast receives the same scheduler
    // depends on how that provider is bound.
    instance.syncAlarmScheduler = alarmSchedulerProvider.get();
  }

  public static MembersInjector<BootReceiver> create(MembersInjector<BroadcastReceiver> parentInjector, Provider<SyncAlarmScheduler> alarmSchedulerProvider) {
    return new BootReceiverInjector(parentInjector, alarmSchedulerProvider);
  }
}
