package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Applies a new set of paired kinds to the service. It first handles stopping among the kinds
 * currently syncing, then handles starting among the kinds in the new set.
 */
final class TrackerSetListener implements PairedDevicesManager.PairedTypesListener {
    private final BPMAndScaleAndThermometerSyncService service;

    private TrackerSetListener(final BPMAndScaleAndThermometerSyncService service) {
        this.service = service;
    }

    public static PairedDevicesManager.PairedTypesListener create(final BPMAndScaleAndThermometerSyncService service) {
        return new TrackerSetListener(service);
    }

    @Override
    public void onChanged(Set set) {
        HashSet<DeviceKind> syncingTrackersCopy;
        // Copied under the lock, because stopSyncing removes entries from the live set while
        // results arrive.
        synchronized (service.syncingTrackers) {
            syncingTrackersCopy = new HashSet<>(service.syncingTrackers);
        }
        d.a_2.a(syncingTrackersCopy)
                .a(BpmSyncResultMapper.create(service))
                .b(new d.e_2<DeviceKind>() {

                    @Override
                    public void a() {
                    }

                    // Errors are only logged with their message, and no kind is retried here.
                    @Override
                    public void a(final Throwable throwable) {
                        e.a.a_2.e("Exception on error syncingTrackersCopy %s", throwable.getMessage());
                    }

                    @Override
                    public void a(final DeviceKind result) {
                        service.stopSyncing(result);
                    }
                });
        d.a_2.a(set)
                .a(BpmSyncStepMapper.create(service))
                .b(new d.e_2<DeviceKind>() {

                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(final Throwable throwable) {
                        e.a.a_2.e("Exception on error pairedTrackerTypes %s", throwable.getMessage());
                    }

                    @Override
                    public void a(final DeviceKind result) {
                        service.startSyncing(result);
                    }
                });
    }
}
