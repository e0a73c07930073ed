/*
 * Runs one background sync pass over the paired wearable trackers and then stops itself. Each
 * start command builds one RxJava chain, unless a pass is already running. For each tracker kind
 * the chain checks the sync state and Bluetooth, connects, gathers diagnostics, pushes the user
 * profile and settings, reads the activity log, sets targets, hands the log off for storage, and
 * disconnects. Devices in use are kept in a shared set so that a Bluetooth-off broadcast or
 * onDestroy can disconnect them. The end of the chain reports IDLE with a result to the sync state
 * notifier, then calls stopSelf.
 */
package com.philips.moonshot.device_interactions;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.util.Pair;
import android.text.format.DateFormat;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.device_interactions.processing.ProcessorFactory;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.pairing.SHNResultException;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.pins.shinelib.ResultCallback;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigEnergyIntake;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.capabilities.SHNCapabilitySedentary;
import com.philips.pins.shinelib.capabilities.TargetsCapability;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNLog;
import com.philips.pins.shinelib.datatypes.SHNLogItem;
import com.philips.pins.shinelib.impl.EnergyIntakeCapability;
import com.philips.pins.shinelib.impl.TargetsCapabilityImpl;
import com.squareup.otto.Bus;

import java.beans.ConstructorProperties;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class MonitorSyncService extends Service {

    /**
     * Holds the device only from connect() until disconnect() begins. connectedDevices holds every
     * such device, and the Bluetooth receiver reads it to disconnect when the adapter goes off.
     */
    SHNDevice connectedDevice;
    /**
     * The set is written from the sync thread in disconnect and read from the main thread by the
     * Bluetooth receiver, so it is synchronized. Iterating it still needs the set's lock, which
     * connectedDevicesSnapshot takes.
     */
    private final Set<SHNDevice> connectedDevices = Collections.synchronizedSet(new HashSet<SHNDevice>());
    /**
     * Non-null while a sync pass is active, which makes it the guard against starting a second
     * pass. The error handler, the completion handler and onDestroy each set it back to null.
     */
    Subscription subscription;

    @Inject SHNCentral shnCentral;
    @TrackersManagerPref
    @Inject SharedPreferences trackersPreferences;
    @Inject PairedDevicesManager deviceManager;
    @Inject DatabaseHelper databaseHelper;
    @Inject AuthTokenStore authTokenStore;
    @Inject DeviceDiagnostics diagnosticsGatherer;
    @Inject FirmwareUpdateManager firmwareUpdateManager;
    @Inject RestAdapterCache networkClient;
    @Inject UserProfileRepository dataRepository;
    @Inject ProcessorFactory processorFactory;
    @Inject MoonlightPreferences moonlightSettings;
    @Inject MoonshinePreferences moonshineSettings;
    @Inject MealEnergyPlanner mealSizeProvider;
    @Inject Bus eventBus;
    /**
     * Shared sync status. The chain lets a tracker kind through only while this reads IDLE, log
     * progress is reported here, and the final result of each pass is written here.
     */
    @Inject SyncStateNotifier syncState;

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored rather than dereferenced.
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra yields BluetoothAdapter.ERROR, which matches neither case below,
                // so nothing is disconnected.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                case BluetoothAdapter.STATE_OFF:
                case BluetoothAdapter.STATE_TURNING_OFF:
                    // Iterates a copy, so disconnect callbacks or the sync thread can change the
                    // set without disturbing this loop.
                    for (SHNDevice device : connectedDevicesSnapshot()) {
                        Timber.d("State changed, BT switching off, disconnecting device %s", device.getAddress());
                        device.disconnect();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because onStartCommand and every helper read the injected
        // fields.
        PairingComponentBaseApplication.getComponent().inject(this);
        Timber.d("onCreate");
        // The receiver stays registered for the whole life of the service and is unregistered in
        // onDestroy.
        registerReceiver(bluetoothStateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        // Unregisters first, then unsubscribes so no further stage runs, and only then disconnects
        // whatever devices are still tracked.
        unregisterReceiver(bluetoothStateReceiver);
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        disconnectConnectedDevices();
    }

    /**
     * Copies the set under its own lock, because iterating a synchronized set without holding the
     * lock is not thread-safe.
     */
    private List<SHNDevice> connectedDevicesSnapshot() {
        synchronized (connectedDevices) {
            return new ArrayList<>(connectedDevices);
        }
    }

    /**
     * Disconnects from a copy and then clears the set, so after this call no device counts as
     * connected even if its disconnect is still in progress.
     */
    private void disconnectConnectedDevices() {
        for (SHNDevice device : connectedDevicesSnapshot()) {
            device.disconnect();
        }
        connectedDevices.clear();
        connectedDevice = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so binding is not supported; the service works only as a started service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Timber.d("onStartCommand startId:%d", startId);
        // A start command that arrives while a pass is running does nothing except return
        // START_NOT_STICKY, so passes never overlap.
        if (subscription == null) {
            // A fresh thread scheduler is made for each pass; the work after the connect step and
            // the log storage both run on it.
            Scheduler scheduler = Schedulers.newThread();
            // Syncs each paired tracker while idle: connect, configure, read the log, set targets, store, disconnect.
            subscription = Observable
                    .just(DeviceKind.MOONSHINE, DeviceKind.MOONLIGHT)
                    .filter(trackerType -> syncState.getState() == SyncStateNotifier.SyncState.IDLE)
                    .flatMap(trackerType -> {
                        Timber.d("Checking BT state...");
                        // A disabled adapter emits an error rather than skipping the kind, and
                        // that error ends the whole pass, including the other tracker.
                        return shnCentral.isBluetoothAdapterEnabled() ? Observable.just(trackerType)
                                : Observable.<DeviceKind>error(new SHNResultException(SHNResult.SHNErrorBluetoothDisabled));
                    })
                    .filter(deviceManager::hasLocalDevice)
                    .map(trackerType -> new MonitorData(deviceManager.getDevice(trackerType), trackerType,
                            trackerType.createStore(trackersPreferences, null), null))
                    .flatMap(monitorData -> {
                        Timber.d("Monitor Data %s", monitorData);
                        Observable<MonitorData> result;
                        // A kind that is not connectable fails the pass with
                        // SHNErrorBluetoothDisabled. For a connectable kind, an already connected
                        // device passes straight through, any other state goes through connect,
                        // and a missing device passes through unchanged.
                        if (monitorData.trackerType.isConnectable()) {
                            if (monitorData.device != null) {
                                if (monitorData.device.getState() == SHNDevice.State.Connected) {
                                    result = Observable.just(monitorData);
                                } else {
                                    Timber.d("State changed to %s, starting to connect %s",
                                            monitorData.device.getState(), monitorData.device.getAddress());
                                    result = connect(monitorData);
                                }
                            } else {
                                result = Observable.just(monitorData);
                            }
                        } else {
                            result = Observable.<MonitorData>error(new SHNResultException(SHNResult.SHNErrorBluetoothDisabled));
                        }
                        return result;
                    })
                    .observeOn(scheduler)
                    .map(monitorData -> {
                        if (monitorData.trackerType == DeviceKind.MOONSHINE || monitorData.trackerType == DeviceKind.MOONLIGHT) {
                            Timber.d("Gathering device diagnostics for %s...", monitorData.trackerType);
                            try {
                                // Blocks until the first diagnostics result arrives. Any failure
                                // is only logged, so diagnostics can never fail the sync.
                                diagnosticsGatherer.collectDeviceData(monitorData.trackerType, monitorData.device).toBlocking().first();
                            } catch (Exception e) {
                                Timber.e(e.getMessage());
                            }
                            Timber.d("Gathering device diagnostics for %s done.", monitorData.trackerType);
                        }
                        Timber.d("Subscribing for updates...");
                        // Every kind that reaches this point is registered for firmware updates,
                        // whatever happened with diagnostics.
                        firmwareUpdateManager.subscribeForDeviceUpdates(monitorData.trackerType, monitorData.device);
                        Timber.d("Subscribing for updates done.");
                        return monitorData;
                    })
                    .flatMap(this::configureUser)
                    .flatMap(this::synchronizeLog)
                    .flatMap(this::applyTargets)
                    .doOnNext(monitorData -> {
                        // The log is moved out of MonitorData and its slot is set to null, so the
                        // object passed on to disconnect no longer holds it while storage runs
                        // separately.
                        SHNLog shnLog = monitorData.shnLog;
                        monitorData.shnLog = null;
                        // Storage has its own subscription and the main chain does not wait for
                        // it, so disconnecting can begin while the log is still being written. A
                        // storage failure is only logged and does not fail the sync.
                        Observable.just(shnLog)
                                .map(log -> {
                                    Timber.d("Storing SHNLog to DB...");
                                    // The processor for the tracker's kind gets the whole batch at
                                    // once. The last-sync time is set only after this call returns
                                    // without throwing.
                                    processorFactory.createProcessor(monitorData.trackerType).onDataBatch(shnLog);
                                    List<SHNLogItem> items = shnLog.getItems();
                                    if (items != null && items.size() > 0) {
                                        Collections.sort(new ArrayList<>(items),
                                                (first, second) -> first.getTimestamp().compareTo(second.getTimestamp()));
                                    }
                                    monitorData.trackerDataWrapper.setLastSyncTimestamp(System.currentTimeMillis());
                                    Timber.d("Storing SHNLog to DB done.");
                                    return log;
                                })
                                .subscribeOn(scheduler)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(log -> eventBus.post(new DataModelStub()),
                                        throwable -> Timber.e(throwable, "Error on storing observations from %s", monitorData.trackerType));
                    })
                    .flatMap(this::disconnect)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(monitorData -> Timber.d("Finished sync of %s.", monitorData.trackerType),
                            throwable -> {
                                // On any error the pass is torn down: the guard is cleared so a
                                // later start can run, the tracked devices are disconnected, and
                                // IDLE is reported with the error's result. That result is the
                                // SHNResult carried by an SHNResultException, or
                                // SHNErrorOperationFailed for any other exception; for example, a
                                // database error wrapped by fetchLatestTargets is reported as
                                // SHNErrorOperationFailed.
                                Timber.e(throwable, "Error while synchronising a personal device");
                                subscription = null;
                                disconnectConnectedDevices();
                                if (throwable instanceof SHNResultException) {
                                    SHNResultException exception = (SHNResultException) throwable;
                                    syncState.updateState(SyncStateNotifier.SyncState.IDLE, -1.0F, exception.getResult());
                                } else {
                                    syncState.updateState(SyncStateNotifier.SyncState.IDLE, -1.0F, SHNResult.SHNErrorOperationFailed);
                                }
                                stopSelf();
                            },
                            () -> {
                                // Completion means every emitted kind was synced or skipped, and
                                // it is reported as SHNOk.
                                subscription = null;
                                syncState.updateState(SyncStateNotifier.SyncState.IDLE, -1.0F, SHNResult.SHNOk);
                                stopSelf();
                            });
        }
        // START_NOT_STICKY means the system does not restart the service after killing it; the
        // next sync needs a new start command.
        return Service.START_NOT_STICKY;
    }

    /**
     * The device is tracked as soon as this method is called while the chain is being built,
     * before any subscriber exists, so the Bluetooth receiver can already disconnect it.
     */
    private Observable<MonitorData> connect(final MonitorData monitorData) {
        connectedDevice = monitorData.device;
        connectedDevices.add(monitorData.device);
        return Observable.create(subscriber -> {
            SHNDevice.State state = SHNDevice.State.Connected;
            Timber.d("Listening for %s on %s", state, monitorData.trackerType);
            SHNDevice device = monitorData.device;
            // The listener is registered before connect() is called, so a quick change to
            // Connected cannot be missed.
            device.registerStateListener(createStateListener(monitorData, subscriber, state));
            Timber.d("State changed connecting %s", device.getAddress());
            device.connect(300000L);
        });
    }

    /**
     * connectedDevice is cleared, and the device removed from connectedDevices, before
     * disconnecting. A Bluetooth-off broadcast during this step therefore does not call
     * disconnect() a second time.
     */
    Observable<MonitorData> disconnect(MonitorData monitorData) {
        connectedDevice = null;
        connectedDevices.remove(monitorData.device);
        Timber.d("State changed, start disconnect for %s", monitorData.device.toString());
        return Observable.create(subscriber -> {
            SHNDevice device = monitorData.device;
            SHNDevice.State state = SHNDevice.State.Disconnected;
            Timber.d("Listening for %s on %s...", state, monitorData.trackerType);
            // As in connect, the listener goes on before disconnect() is called; the Observable
            // emits only once the device reports Disconnected.
            device.registerStateListener(createStateListener(monitorData, subscriber, state));
            Timber.d("State changed disconnecting %s", device.getAddress());
            device.disconnect();
        });
    }

    /**
     * Builds a one-shot listener that waits for the given target state. It emits the MonitorData
     * once and completes, or fails on a connection failure, and unregisters itself in both cases
     * so later state changes never reach the subscriber.
     */
    SHNDevice.StateListener createStateListener(final MonitorData monitorData, final Subscriber<? super MonitorData> observer, final SHNDevice.State state) {
        return new SHNDevice.StateListener() {
            @Override
            public void onStateUpdated(SHNDevice device) {
                Timber.d("State changed onStateUpdated %s on %s", device.getState(), device.getAddress());
                // Intermediate states such as Connecting are ignored; only the exact target state
                // ends the wait.
                if (device.getState() == state) {
                    device.unregisterStateListener(this);
                    if (!observer.isUnsubscribed()) {
                        Timber.d("Listening for %s on %s done.", state, monitorData.trackerType);
                        observer.onNext(monitorData);
                        observer.onCompleted();
                    }
                }
            }

            @Override
            public void onFailedToConnect(SHNDevice device, SHNResult result) {
                Timber.d("State changed, on failed to connect");
                device.unregisterStateListener(this);
                if (!observer.isUnsubscribed()) {
                    observer.onError(new SHNResultException(result));
                }
            }

            @Override
            public void onReadRssi(int rssi) {
            }
        };
    }

    /**
     * Pushes the user's profile and settings to the device before the log is read. It fails with
     * an SHNResultException when the profile is missing or incomplete, and otherwise emits the
     * same MonitorData.
     */
    Observable<MonitorData> configureUser(final MonitorData monitorData) {
        // The profile lookup is keyed by the signed-in user's id from the token store.
        Observable<MonitorData> mapDBUserProfile = dataRepository.getProfile(authTokenStore.getUserId(), false)
                .flatMap(profile -> {
                    Timber.d("Got DBUserProfile...");
                    // A null profile fails with SHNErrorAssociationFailed and an incomplete one
                    // with SHNErrorUserConfigurationIncomplete; the terminal handler passes either
                    // result to the sync state.
                    return profile == null
                            ? Observable.<DBUserProfile>error(new SHNResultException("Cannot get user profile", SHNResult.SHNErrorAssociationFailed))
                            : isProfileIncomplete(profile)
                            ? Observable.<DBUserProfile>error(new SHNResultException("Incomplete user profile: " + profile.toString(),
                            SHNResult.SHNErrorUserConfigurationIncomplete))
                            : Observable.just(profile);
                })
                .flatMap(profile -> {
                    Timber.d("Setting SHNUserConfiguration...");
                    // Edits the central's shared user configuration object; it is not copied per
                    // device.
                    SHNUserConfiguration configuration = shnCentral.getUserConfiguration();
                    applyClockFormat(configuration);
                    applyRestingHeartRate(configuration);
                    // The per-kind settings calls only start asynchronous device writes whose
                    // callbacks log. The stream goes on without waiting for any of them, including
                    // the battery read.
                    if (monitorData.trackerType.equals(DeviceKind.MOONSHINE) && moonshineSettings != null) {
                        configuration.setHandedness(moonshineSettings.getTrackerPositionHandedness());
                        applySedentaryTime(monitorData, (short) moonshineSettings.getSedentaryTime());
                        applyWearingPosition(monitorData, moonshineSettings.getTrackerPosition());
                        readBatteryLevel(monitorData);
                    }
                    if (monitorData.trackerType.equals(DeviceKind.MOONLIGHT) && moonlightSettings != null) {
                        configuration.setHandedness(moonlightSettings.getTrackerPositionHandedness());
                        applySedentaryTime(monitorData, (short) moonlightSettings.getSedentaryTime());
                        applyWearingPosition(monitorData, moonlightSettings.getTrackerPosition());
                        readBatteryLevel(monitorData);
                    }
                    // Meal sizes are sent to both tracker kinds, separately from the per-kind
                    // settings above.
                    if (monitorData.trackerType.equals(DeviceKind.MOONSHINE) || monitorData.trackerType.equals(DeviceKind.MOONLIGHT)) {
                        sendMealSizes(monitorData);
                    }
                    // The profile check already guarantees that height, weight, gender and a
                    // parsed date of birth are present, so these calls see no nulls. Height is
                    // truncated, so 180.9 is sent as 180.
                    configuration.setHeight(Integer.valueOf(profile.getHeight().intValue()));
                    configuration.setWeight(profile.getWeight());
                    configuration.setDateOfBirth(DateFormatter.DATE.parse(profile.getDateOfBirth()));
                    // Any gender other than Male is sent as Female.
                    configuration.setSex(profile.getGender() == Gender.Male ? SHNUserConfiguration.Sex.Male
                            : SHNUserConfiguration.Sex.Female);
                    // Emits the unchanged MonitorData once, so the next stage, synchronizeLog, can
                    // start.
                    return Observable.<MonitorData>create(subscriber -> {
                        subscriber.onNext(monitorData);
                        subscriber.onCompleted();
                    });
                });

        return mapDBUserProfile;
    }

    private boolean isProfileIncomplete(DBUserProfile userProfile) {
        Date birthDay = (userProfile.getDateOfBirth() != null) ? DateFormatter.DATE.parse(userProfile.getDateOfBirth()) : null;
        Double height = userProfile.getHeight();
        Double weight = userProfile.getWeight();
        Gender gender = userProfile.getGender();
        // A date of birth that is missing, or that parses to null, counts as incomplete, the same
        // as a missing height, weight or gender.
        return birthDay == null || height == null || weight == null || gender == null;
    }

    void sendMealSizes(final MonitorData monitorData) {
        EnergyIntakeCapability energyIntakeCapability =
                (EnergyIntakeCapability) monitorData.device.getCapability(SHNCapabilityType.CONFIG_ENERGY_INTAKE);
        Map<SHNCapabilityConfigEnergyIntake.MealType, Map<SHNCapabilityConfigEnergyIntake.MealSize, Integer>> mealEnergyByMeal =
                mealSizeProvider.getMealEnergyByMeal();
        final ResultCallback<SHNResult> callback = result -> Timber.d("meal size set %s", result.name());
        // Sends one setMealSizes call per meal type, each with that meal's size-to-energy map.
        // When the device has no energy-intake capability the loop still runs and logs, but sends
        // nothing.
        for (SHNCapabilityConfigEnergyIntake.MealType mealType : mealEnergyByMeal.keySet()) {
            Timber.d("setting meal size for %s", mealType.name());
            if (energyIntakeCapability != null) {
                SHNCapabilityConfigEnergyIntake.MealSizes mealSizes = new SHNCapabilityConfigEnergyIntake.MealSizes(mealEnergyByMeal.get(mealType));
                energyIntakeCapability.setMealSizes(mealSizes, mealType, callback);
            }
        }
    }

    /**
     * Reads the battery level asynchronously and stores it in the preferences for the matching
     * kind. A non-OK result leaves the stored level unchanged.
     */
    void readBatteryLevel(MonitorData monitorData) {
        SHNCapabilityBattery battery = (SHNCapabilityBattery) monitorData.device.getCapability(SHNCapabilityType.BATTERY);
        if (battery != null) {
            battery.getBatteryLevel((level, result) -> {
                if (result != SHNResult.SHNOk) {
                    return;
                }
                if (monitorData.trackerType == DeviceKind.MOONSHINE) {
                    Timber.d("Moonshine battery is %d", Integer.valueOf(level));
                    moonshineSettings.setBatteryState(level);
                } else if (monitorData.trackerType == DeviceKind.MOONLIGHT) {
                    Timber.d("Moonlight battery is %d", Integer.valueOf(level));
                    moonlightSettings.setBatteryState(level);
                }
            });
        }
    }

    private void applyWearingPosition(MonitorData monitorData, SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPositionFromPreference) {
        SHNCapabilityConfigWearingPosition wearingPositionCapability =
                (SHNCapabilityConfigWearingPosition) monitorData.device.getCapability(SHNCapabilityType.WEARING_POSITION);
        if (wearingPositionCapability != null) {
            // Skipped when the device lacks the capability; the callback only logs, and nothing
            // waits for it.
            wearingPositionCapability.setWearingPosition(wearingPositionFromPreference,
                    result -> Timber.d("Wearing position set successfully"));
        }
    }

    private void applySedentaryTime(MonitorData monitorData, short thresholdInMinutesFromPreference) {
        SHNCapabilitySedentary sedentaryCapability =
                (SHNCapabilitySedentary) monitorData.device.getCapability(SHNCapabilityType.CONFIG_SEDENTARY);
        if (sedentaryCapability != null) {
            // The preference value is cast to short by the caller. The call is skipped when the
            // device lacks the capability, and nothing waits for its callback.
            sedentaryCapability.setSedentaryPeriod(thresholdInMinutesFromPreference,
                    (minutes, result) -> Timber.d("Sedentary time set successfully"));
        }
    }

    /**
     * Averages the seven latest resting heart rates only when exactly seven rows come back. Fewer
     * rows, or an SQLException, keep the default of 69. Example: 60, 62, 64, 66, 68, 70 and 72 sum
     * to 462, giving an average of 66. The final cast truncates, so 66.9 would be sent as 66.
     */
    private void applyRestingHeartRate(SHNUserConfiguration userConfiguration) {
        float averageRestingHeartRate = 69f;
        try {
            // Fetches at most seven rows, sorted descending on the given column.
            List<DBRestingHeartRate> dbRestingHeartRateList =
                    databaseHelper.getDao(DBRestingHeartRate.class).queryBuilder().orderBy("0", false).limit(7L).query();
            if (dbRestingHeartRateList != null && dbRestingHeartRateList.size() == 7) {
                float totalHeartRate = 0f;
                for (DBRestingHeartRate dbRestingHeartRate : dbRestingHeartRateList) {
                    totalHeartRate += dbRestingHeartRate.getRestingHeartRate();
                }
                averageRestingHeartRate = totalHeartRate / dbRestingHeartRateList.size();
            }
        } catch (SQLException e) {
            Timber.e("error retrieving resting heart rate");
        }
        // Always sets a value, so a device gets the default of 69 even with no heart-rate history
        // at all.
        userConfiguration.setRestingHeartRate(Integer.valueOf((int) averageRestingHeartRate));
    }

    private void applyClockFormat(SHNUserConfiguration userConfiguration) {
        // Follows the phone's 24-hour setting as it stands at each sync.
        if (DateFormat.is24HourFormat(getApplicationContext())) {
            userConfiguration.setClockFormat(SHNUserConfiguration.ClockFormat._24H);
        } else {
            userConfiguration.setClockFormat(SHNUserConfiguration.ClockFormat._12H);
        }
    }

    /**
     * zip waits for both options to be set, and emits a single null only if both succeed. Either
     * failure errors the result and therefore the pass.
     */
    private Observable<Object> applyLogOptions(SHNCapabilityLogSynchronization logSynchronization) {
        return Observable.zip(applyLogOption(logSynchronization, SHNCapabilityLogSynchronization.Option.ShouldClear),
                applyLogOption(logSynchronization, SHNCapabilityLogSynchronization.Option.ShouldReadHighResolutionData),
                (first, second) -> null);
    }

    private Observable<Void> applyLogOption(final SHNCapabilityLogSynchronization logSynchronization, final SHNCapabilityLogSynchronization.Option option) {
        // setOption runs when the Observable is subscribed to, not when it is built. Only SHNOk
        // counts as success; any other result becomes an SHNResultException.
        return Observable.create(subscriber -> logSynchronization.setOption(1, option, result -> {
            Timber.d("Setting option %s...", option);
            if (!subscriber.isUnsubscribed()) {
                if (result == SHNResult.SHNOk) {
                    Timber.d("Setting option %s done.", option);
                    subscriber.onNext((Void) null);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new SHNResultException("Failed setting Option: " + option, result));
                }
            }
        }));
    }

    Observable<MonitorData> synchronizeLog(MonitorData monitorData) {
        Timber.d("Getting SHNLog...");
        SHNCapabilityLogSynchronization logSynchronization =
                (SHNCapabilityLogSynchronization) monitorData.device.getCapability(SHNCapabilityType.LOG_SYNCHRONIZATION);
        Observable<Object> logOptionsCall;
        // Kinds without log options skip straight to the synchronization through a one-item
        // Observable.
        if (monitorData.trackerType.supportsLogOptions()) {
            logOptionsCall = applyLogOptions(logSynchronization);
        } else {
            logOptionsCall = Observable.just((Object) null);
        }
        return logOptionsCall.flatMap(ignored -> {
            return Observable.<MonitorData>create(subscriber -> {
                // The listener bridges the capability's callbacks into this Observable: progress
                // updates go to the sync state, the final log is emitted, and a failure becomes an
                // error.
                if (logSynchronization != null) {
                    logSynchronization.setListener(new SHNCapabilityLogSynchronization.Listener() {
                        @Override
                        public void onSynchronizationStarted(SHNCapabilityLogSynchronization capability) {
                        }

                        @Override
                        public void onProgressUpdate(SHNCapabilityLogSynchronization capability, float progress) {
                            // Progress of exactly 0 is reported as SCANNING with progress -1, and
                            // any other value as SYNCING with that progress; for example, 0.5
                            // gives SYNCING at 0.5.
                            if (progress == 0.0F) {
                                syncState.updateState(SyncStateNotifier.SyncState.SCANNING, -1.0F, SHNResult.SHNOk);
                            } else {
                                syncState.updateState(SyncStateNotifier.SyncState.SYNCING, progress, SHNResult.SHNOk);
                            }
                        }

                        @Override
                        public void onLogSynchronized(SHNCapabilityLogSynchronization capability, SHNLog shnLog, SHNResult result) {
                            Timber.d("Getting SHNLog done.");
                            // Only the final log is kept, in MonitorData, where the storage step
                            // picks it up; intermediate results are ignored.
                            monitorData.shnLog = shnLog;
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(monitorData);
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void onLogSynchronizationFailed(SHNCapabilityLogSynchronization capability, SHNResult result) {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(new SHNResultException("Failed synchronization", result));
                            }
                        }

                        @Override
                        public void onIntermediateResult(SHNCapabilityLogSynchronization capability, SHNLog shnLog) {
                        }
                    });
                }
                Object token = logSynchronization.getLastSynchronizationToken();
                Timber.d("Starting Log sync");
                // Starts from the token the capability reports as the last synchronization, so
                // each pass continues from where the device-side token stands.
                logSynchronization.startSynchronizationFromToken(token);
            });
        });
    }

    /**
     * Sets activity targets only when the device's targets capability is a TargetsCapabilityImpl;
     * otherwise MonitorData passes through untouched.
     */
    Observable<MonitorData> applyTargets(final MonitorData monitorData) {
        Timber.d("Setting targets...");
        SHNCapability targetsCapability = monitorData.device.getCapability(SHNCapabilityType.CONFIG_TARGETS);
        if (targetsCapability instanceof TargetsCapabilityImpl) {
            final TargetsCapability targetsCapability1 = (TargetsCapability) targetsCapability;

            final Observable<Set<SHNDataType>> result1 = fetchSupportedTargets(targetsCapability1);
            final Observable<DBTargets> result2 = fetchLatestTargets();

            // Waits for both the supported data types and the stored targets. If either fails, the
            // zip errors and so does the pass.
            return Observable.zip(result1, result2, Pair::new)
                    .map((Pair<Set<SHNDataType>, DBTargets> pair) -> {
                        // Each target is sent through its own subscription, and this stage does
                        // not wait for any of them. A failed target is only logged, and the stage
                        // returns at once.
                        applyTarget(targetsCapability1, pair.first, SHNDataType.ActiveEnergyExpenditure, pair.second.getActivityEnergyExpenditure())
                                .subscribe(ignored -> Timber.d("Set AEE target"), throwable -> Timber.e(throwable, "Cannot set AEE Target"));
                        applyTarget(targetsCapability1, pair.first, SHNDataType.Steps, pair.second.getSteps())
                                .subscribe(ignored -> Timber.d("Set Steps target"), throwable -> Timber.e(throwable, "Cannot set AEE Target"));
                        applyTarget(targetsCapability1, pair.first, SHNDataType.ActiveMinutes, pair.second.getActiveMinutes())
                                .subscribe(ignored -> Timber.d("Set Active minutes target"), throwable -> Timber.e(throwable, "Cannot set AEE Target"));
                        Timber.d("Setting targets done.");
                        return monitorData;
                    });
        } else {
            return Observable.create(subscriber -> {
                subscriber.onNext(monitorData);
                subscriber.onCompleted();
            });
        }
    }

    private Observable<Set<SHNDataType>> fetchSupportedTargets(final TargetsCapability targetsCapability1) {
        return Observable.create(subscriber -> {
            Timber.d("Getting supported targets...");
            // Only SHNOk emits the supported set; any other result errors, which fails the zip in
            // applyTargets.
            targetsCapability1.getSupportedDataTypes((supportedTypes, result) -> {
                if (!subscriber.isUnsubscribed()) {
                    if (result == SHNResult.SHNOk) {
                        Timber.d("Getting supported targets done.");
                        subscriber.onNext(supportedTypes);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new SHNResultException("Failed getting supported targets", result));
                    }
                }
            });
        });
    }

    // Emits the latest stored targets, or empty targets if there aren't any.
    private Observable<DBTargets> fetchLatestTargets() {
        return Observable.create(subscriber -> {
            Timber.d("Getting DBTargets...");
            try {
                DBTargets targets = databaseHelper.getDao(DBTargets.class).queryBuilder().orderBy("0", false)
                        .queryForFirst();
                // With no stored row, an empty DBTargets is emitted, so applyTarget sees null
                // values and skips every target except energy expenditure.
                if (targets == null) {
                    targets = new DBTargets();
                }
                if (!subscriber.isUnsubscribed()) {
                    Timber.d("Getting DBTargets done.");
                    subscriber.onNext(targets);
                    subscriber.onCompleted();
                }
            } catch (SQLException e) {
                if (!subscriber.isUnsubscribed()) {
                    // Wrapped in a plain Exception, so the pass's error handler reports
                    // SHNErrorOperationFailed rather than a device result.
                    subscriber.onError(new Exception("Failed getting latest targets", e));
                }
            }
        });
    }

    /**
     * Returns an Observable that sets one target, or an empty one when the target is skipped.
     * Empty completes without emitting, so the caller's success log does not run.
     */
    Observable<Void> applyTarget(final TargetsCapability targetsCapability, final Set<SHNDataType> availableDataTypes, final SHNDataType dataType, final Number value) {
        final Number actualValue;
        // A missing energy-expenditure target becomes 0.0 and is still sent. A missing Steps or
        // ActiveMinutes target stays null and is skipped.
        if (dataType == SHNDataType.ActiveEnergyExpenditure && value == null) {
            actualValue = new Double(0.0);
        } else {
            actualValue = value;
        }

        final Observable<Void> result;
        // The device must list the data type as supported; for example, Steps with a stored value
        // of 10000 is sent only if Steps is in availableDataTypes.
        if (availableDataTypes.contains(dataType) && actualValue != null) {
            result = Observable.create(subscriber -> {
                Timber.d("Setting target %s to %s", dataType, actualValue);
                targetsCapability.setTarget(dataType, actualValue.doubleValue(), (targetValue, shnResult) -> {
                    if (!subscriber.isUnsubscribed()) {
                        if (shnResult == SHNResult.SHNOk) {
                            Timber.d("Setting target %s done.", dataType);
                            subscriber.onNext((Void) null);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new SHNResultException(shnResult));
                        }
                    }
                });
            });
        } else {
            Timber.d("Not setting target as value is null for datatype %s", dataType);
            result = Observable.empty();
        }
        return result;
    }

    /**
     * Mutable carrier passed along the chain for one tracker. The log slot is filled by
     * synchronizeLog and cleared again by the storage step.
     */
    class MonitorData {

        SHNDevice device;

        DeviceKind trackerType;
        /**
         * Preference store for this kind, where the storage step records the last sync time.
         */
        DevicePreferences trackerDataWrapper;

        SHNLog shnLog;

        @Override
        public String toString() {
            return "MonitorData{" +
                    "shnDevice=" + device +
                    ", trackerType=" + trackerType +
                    ", trackerDataWrapper=" + trackerDataWrapper +
                    ", shnLog=" + shnLog +
                    '}';
        }

        /**
         * Maps the constructor parameters, in order, to the property names used in toString.
         */
        @ConstructorProperties({"shnDevice", "trackerType", "trackerDataWrapper", "shnLog"})
        public MonitorData(SHNDevice shnDevice, DeviceKind trackerType, DevicePreferences trackerDataWrapper, SHNLog shnLog) {
            this.device = shnDevice;
            this.trackerType = trackerType;
            this.trackerDataWrapper = trackerDataWrapper;
            this.shnLog = shnLog;
        }
    }
}
