/*
 * Keeps log synchronization running for the blood pressure monitor, scale and in-ear thermometer
 * device kinds that are paired on this phone. On the first start command, the service passes the
 * currently active paired types to a TrackerSetListener. It then registers that listener with
 * PairedDevicesManager, so each later change of paired types starts or stops syncing per
 * DeviceKind. Starting a kind registers a DeviceSyncCallback on its SHNDevice, which reconnects
 * after disconnects and starts log synchronization once connected. Each log received is handed to
 * a processor, stamped as the kind's last sync time, and announced on the event bus. The sets
 * syncingTrackers and syncCallbacks are shared with listener and device callbacks, and each is
 * locked on itself while it is changed; onDestroy stops every kind still syncing.
 */
package com.philips.moonshot.device_interactions;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBodyComposition;
import com.philips.pins.shinelib.datatypes.SHNDataBodyWeight;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLog;
import com.philips.pins.shinelib.datatypes.SHNLogItem;
import com.philips.pins.shinelib.datatypes.ShnBodyTemperature;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class BPMAndScaleAndThermometerSyncService extends Service {
    /**
     * Kinds for which startSyncing ran and stopSyncing has not yet run; TrackerSetListener reads a
     * copy of it under the same lock.
     */
    final HashSet<DeviceKind> syncingTrackers = new HashSet<>(DeviceKind.values().length);
    /**
     * The only kinds shouldStartSyncing accepts; the constructor fills it with four kinds and
     * nothing changes it afterwards.
     */
    final HashSet<DeviceKind> supportedTrackers = new HashSet<>(DeviceKind.values().length);

    @Inject PairedDevicesManager pairedDevicesManager;
    @Inject @TrackersManagerPref SharedPreferences preferences;
    @Inject ProcessorFactory processorFactory;
    @Inject SyncAlarmScheduler syncAlarmScheduler;
    @Inject com.squareup.otto.Bus eventBus;

    /**
     * One live callback per syncing kind, kept so stopSyncing can disable and unregister the same
     * instance that startSyncing registered.
     */
    private final HashMap<DeviceKind, DeviceSyncCallback> syncCallbacks = new HashMap<>(DeviceKind.values().length);

    public BPMAndScaleAndThermometerSyncService() {
        supportedTrackers.add(DeviceKind.UPPER_ARM_BP_MONITOR);
        supportedTrackers.add(DeviceKind.WRIST_BP_MONITOR);
        supportedTrackers.add(DeviceKind.SCALE);
        supportedTrackers.add(DeviceKind.IN_EAR_THERMOMETER);
    }

    /**
     * Field initializers run before the constructor body, and the listener only stores this
     * reference, so it is safe to create here even though injected fields are still null.
     */
    PairedDevicesManager.PairedTypesListener syncListener = TrackerSetListener.create(this);

    @Override
    public void onCreate() {
        timber.log.Timber.d("onCreate");
        super.onCreate();
        // Fills the @Inject fields; the later lifecycle methods rely on it, because
        // pairedDevicesManager and the others are null before this call.
        PairingComponentBaseApplication.getComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android numbers start requests per service instance from 1, so only the first start
        // attaches the listener; repeated starts return without adding it a second time.
        if (startId == 1) {
            timber.log.Timber.d("onStartCommand %s", startId);
            Set<DeviceKind> pairedTrackerTypes = pairedDevicesManager.getActiveTypes();
            syncListener.onChanged(pairedTrackerTypes);
            pairedDevicesManager.addListener(syncListener);
        }
        // If the process is killed, the system does not recreate the service until a new start
        // request arrives.
        return Service.START_NOT_STICKY;
    }

    // A syncing tracker is stopped once it is no longer paired locally
    Boolean shouldStopSyncing(DeviceKind trackerType) {
        return !pairedDevicesManager.hasLocalDevice(trackerType);
    }

    // A supported, locally paired tracker is started if it is not syncing yet
    Boolean shouldStartSyncing(DeviceKind trackerType) {
        return !syncingTrackers.contains(trackerType) && supportedTrackers.contains(trackerType)
                && pairedDevicesManager.hasLocalDevice(trackerType);
    }

    /**
     * The callback is stored before it is registered, so that stopSyncing can find it by kind as
     * soon as the device begins reporting to it.
     */
    void startSyncing(DeviceKind trackerType) {
        timber.log.Timber.d("Starting syncing %s", trackerType.name());
        DeviceSyncCallback callback = new DeviceSyncCallback(trackerType);
        callback.syncEnabled = true;
        synchronized (syncCallbacks) {
            syncCallbacks.put(trackerType, callback);
        }
        // When no device is returned, the kind is still marked as syncing below, so
        // shouldStartSyncing returns false for it until it is stopped.
        SHNDevice device = pairedDevicesManager.getDevice(trackerType);
        if (device != null) {
            device.registerListener(callback);
            // A device that is already connected (as its pairing leaves a thermometer) reports no
            // new state on connect(), so its log sync starts here.
            if (device.getState() == SHNDevice.State.Connected) {
                callback.onStateUpdated(device);
            }
            // connect() is called even when the device is already connected; the registered
            // callback also reconnects whenever the device later reports Disconnected.
            device.connect();
        }
        synchronized (syncingTrackers) {
            syncingTrackers.add(trackerType);
        }
    }

    /**
     * Reverses startSyncing: it disables the callback first, so a state update arriving during
     * teardown neither starts a log sync nor reconnects.
     */
    void stopSyncing(DeviceKind trackerType) {
        timber.log.Timber.d("Stopping syncing %s", trackerType.name());
        DeviceSyncCallback callback = syncCallbacks.get(trackerType);
        callback.syncEnabled = false;
        synchronized (syncCallbacks) {
            syncCallbacks.remove(trackerType);
        }
        // The device is looked up again rather than stored, so a kind whose device is no longer
        // returned skips the unregister and disconnect steps.
        SHNDevice device = pairedDevicesManager.getDevice(trackerType);
        if (device != null) {
            device.unregisterListener(callback);
            device.disconnect();
        }
        synchronized (syncingTrackers) {
            syncingTrackers.remove(trackerType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.d("onDestroy");
        // Removed first, so a pairing change during teardown cannot start another kind.
        pairedDevicesManager.removeListener(syncListener);
        synchronized (syncingTrackers) {
            // Iterates a copy because stopSyncing removes from syncingTrackers; iterating the set
            // itself would throw ConcurrentModificationException. The lock is reentrant, so the
            // nested lock in stopSyncing does not block.
            for (DeviceKind trackerType : new HashSet<>(syncingTrackers)) {
                stopSyncing(trackerType);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    /**
     * Device listener for one kind that drives the connect, log sync and reconnect cycle; only
     * syncEnabled changes after it is constructed.
     */
    private class DeviceSyncCallback implements SHNDevice.SHNDeviceListener {
        private final DeviceKind trackerType;
        /**
         * Cleared by stopSyncing, so events already on their way from the device are ignored.
         */
        private boolean syncEnabled = true;

        private DeviceSyncCallback(DeviceKind trackerType) {
            this.trackerType = trackerType;
        }

        @Override
        public void onReadRssi(int status) {
        }

        @Override
        public void onFailedToConnect(SHNDevice device, SHNResult result) {
        }

        @Override
        public void onStateUpdated(SHNDevice device) {
            if (device != null) {
                SHNDevice.State currentState = device.getState();
                // Devices without the LOG_SYNCHRONIZATION capability stay connected and are
                // reconnected, but no log sync is ever started for them.
                boolean hasLogSync = device.getSupportedCapabilityTypes().contains(SHNCapabilityType.LOG_SYNCHRONIZATION);
                timber.log.Timber.d("%s -> onStateUpdated %s -> logSync:%s", trackerType.name(), currentState.name(), hasLogSync);
                // Each Connected report restarts a sync with a null token, for example after every
                // reconnect; the listener is set before the start, so no callback is missed.
                if (currentState == SHNDevice.State.Connected && hasLogSync && syncEnabled) {
                    SHNCapabilityLogSynchronization logSynchronization = (SHNCapabilityLogSynchronization) device.getCapabilityForType(SHNCapabilityType.LOG_SYNCHRONIZATION);
                    logSynchronization.setListener(logSyncCallback);
                    logSynchronization.startSynchronizationFromToken(null);
                } else if (currentState == SHNDevice.State.Disconnected && syncEnabled) {
                    device.connect();
                }
            }
        }

        /**
         * Shared by every sync started through this callback, so all logs for the kind go through
         * the same handleLog path.
         */
        SHNCapabilityLogSynchronization.Listener logSyncCallback = new SHNCapabilityLogSynchronization.Listener() {
            @Override
            public void onStateUpdated(SHNCapabilityLogSynchronization shnCapabilityLogSynchronization) {
                SHNCapabilityLogSynchronization.State state = shnCapabilityLogSynchronization.getState();
                timber.log.Timber.d("%s -> LogSync -> onStateUpdated %s", trackerType, state);
            }

            @Override
            public void onProgressUpdate(SHNCapabilityLogSynchronization shnCapabilityLogSynchronization, float v) {
                timber.log.Timber.d("%s -> LogSync -> onProgressUpdate %f", trackerType, v);
            }

            @Override
            public void onIntermediateLogSynchronized(SHNCapabilityLogSynchronization shnCapabilityLogSynchronization, SHNLog log) {
                timber.log.Timber.d("%s -> LogSync -> onIntermediateLogSynchronized %s", trackerType, (log != null) ? log.getLogItems().size() : "(empty)");
                // Data is processed here for each intermediate log; onLogSynchronized below
                // ignores its final log, so nothing is processed twice.
                handleLog(log);
                // Each batch received postpones the scheduled background sync.
                syncAlarmScheduler.rescheduleSync();
            }

            @Override
            public void onLogSynchronized(SHNCapabilityLogSynchronization shnCapabilityLogSynchronization, SHNLog log, SHNResult shnResult) {
            }

            @Override
            public void onLogSynchronizationFailed(SHNCapabilityLogSynchronization shnCapabilityLogSynchronization, SHNResult shnResult) {
                timber.log.Timber.d("%s -> LogSync -> onLogSynchronizationFailed %s", trackerType, String.valueOf(shnResult));
            }

            // Logs every data entry for debugging, then hands the whole log to the kind's
            // processor; a null log only produces a log line.
            private void handleLog(SHNLog log) {
                if (log == null) {
                    timber.log.Timber.d("%s -> LogSync -> onLogSynchronized no log", trackerType);
                } else {
                    List<SHNLogItem> records = log.getLogItems();
                    timber.log.Timber.d("%s -> LogSync -> onLogSynchronized size %d", trackerType, records.size());
                    for (SHNLogItem record : records) {
                        for (Map.Entry<SHNDataType, Object> entry : record.getData().entrySet()) {
                            // Keys that no case handles, and weight objects of neither expected
                            // class, are logged with an empty value.
                            String value = "";
                            switch (entry.getKey()) {
                                case HeartRate:
                                    value = "heartRate:" + ((ByteFlagValue) entry.getValue()).getValue();
                                    break;
                                case BloodPressure:
                                    SHNDataBloodPressure bpData = (SHNDataBloodPressure) entry.getValue();
                                    // The pulse rate is truncated by the int cast, for example
                                    // 72.6 is logged as bpm:72.
                                    value = "systolic:" + bpData.getSystolic() + " diastolic:" + bpData.getDiastolic() + " bpm:" + (int) bpData.getPulseRate();
                                    break;
                                case BodyWeight:
                                    // ExtendedWeightData is tested before SHNDataBodyWeight, so a
                                    // value that matches both is logged in the extended form.
                                    if (entry.getValue() instanceof ExtendedWeightData) {
                                        ExtendedWeightData weightData = (ExtendedWeightData) entry.getValue();
                                        value = "extended weight in kg: " + weightData.getWeightKg() + " userId:" + weightData.getIntValue();
                                    } else if (entry.getValue() instanceof SHNDataBodyWeight) {
                                        SHNDataBodyWeight weightData = (SHNDataBodyWeight) entry.getValue();
                                        value = "weight:" + weightData.getWeight() + " userId:" + weightData.getUserId() + " bmi:" + weightData.getBmi();
                                    }
                                    break;
                                case BodyTemperature:
                                    ShnBodyTemperature data = (ShnBodyTemperature) entry.getValue();
                                    value = "temperature: " + data.getTemperature() + "temperature location: " + data.getLocation();
                                    break;
                                case BodyComposition:
                                    SHNDataBodyComposition bodyCompositionData = (SHNDataBodyComposition) entry.getValue();
                                    value = "weight:" + bodyCompositionData.getWeight() + " bodyfat:" + bodyCompositionData.getBodyFat();
                                    break;
                            }
                            timber.log.Timber.d("%s -> LogSync -> dataType: %s value: %s", trackerType, entry.getKey(), value);
                        }
                    }
                    // A new processor is created for every log, so no processing state carries
                    // over between batches.
                    processorFactory.createProcessor(trackerType).onDataBatch(log);
                    // The last sync time is wall-clock milliseconds and is saved only after the
                    // processor has returned without throwing.
                    trackerType.createStore(preferences, null).setLastSyncTimestamp(System.currentTimeMillis());
                    // Posted last, so subscribers see the data only after it has been processed
                    // and stamped.
                    eventBus.post(new DataModelStub());
                }
            }
        };
    }

}
