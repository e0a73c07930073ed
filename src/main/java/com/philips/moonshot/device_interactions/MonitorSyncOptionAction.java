/*
 * Binds a log synchronization capability and one Option. Each call casts its argument to d.e_2 and
 * forwards it after the two bound values to MonitorSyncService.access$8700, which receives no
 * service.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;

final class MonitorSyncOptionAction implements d.a_2.a_3 {
  private final SHNCapabilityLogSynchronization synchronization;
  private final SHNCapabilityLogSynchronization.Option option;

  private MonitorSyncOptionAction(SHNCapabilityLogSynchronization synchronization, SHNCapabilityLogSynchronization.Option option) {
    this.synchronization = synchronization;
    this.option = option;
  }

  public static d.a_2.a_3 create(SHNCapabilityLogSynchronization synchronization, SHNCapabilityLogSynchronization.Option option) {
    return new MonitorSyncOptionAction(synchronization, option);
  }

  @Override
  public void call(Object option) {
    // The parameter shadows the field: this.option is the Option bound at creation, and the bare
    // option is the call's argument.
    MonitorSyncService.access$8700(synchronization, this.option, (d.e_2) option);
  }
}
