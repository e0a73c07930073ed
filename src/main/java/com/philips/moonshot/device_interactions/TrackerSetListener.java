/*
 * Reconciles the service's syncing kinds with a newly reported set of paired kinds. A snapshot of
 * syncingTrackers, taken under that set's lock, goes through BpmSyncResultMapper.create(service),
 * and every kind that passes is stopped. Then the reported set goes through
 * BpmSyncStepMapper.create(service), and every kind that passes is started.
 */
package com.philips.moonshot.device_interactions;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.HashSet;
import java.util.Set;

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
        // The snapshot is needed because stopSyncing removes from the live set while the pass is
        // iterating.
        synchronized (service.syncingTrackers) {
            syncingTrackersCopy = new HashSet<>(service.syncingTrackers);
        }
        // No scheduler is set, so both passes run synchronously on the calling thread, and all
        // stops finish before any start begins.
        rx.Observable.from(syncingTrackersCopy)
                .filter(BpmSyncResultMapper.create(service))
                .subscribe(new rx.Subscriber<DeviceKind>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        timber.log.Timber.e("Exception on error syncingTrackersCopy %s", throwable.getMessage());
                    }

                    @Override
                    public void onNext(final DeviceKind result) {
                        service.stopSyncing(result);
                    }
                });
        // The reported set is raw, so each element is treated as a DeviceKind; an error here
        // likewise leaves any remaining kinds unstarted.
        rx.Observable.from(set)
                .filter(BpmSyncStepMapper.create(service))
                .subscribe(new rx.Subscriber<DeviceKind>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        timber.log.Timber.e("Exception on error pairedTrackerTypes %s", throwable.getMessage());
                    }

                    @Override
                    public void onNext(final DeviceKind result) {
                        service.startSyncing(result);
                    }
                });
    }
}
