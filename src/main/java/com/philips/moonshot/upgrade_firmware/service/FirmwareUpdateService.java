/*
 * Runs a firmware update for a paired tracker as an Android Service that is both started and
 * bound. onStartCommand reads a tracker kind and an optional file path from the intent, starts the
 * update, posts a progress notification, and watches device and Bluetooth adapter state; bound
 * clients use FirmwareUpdateBinder to poll status or to start and abort. startUpdate connects
 * through DeviceConnectCallback if needed and hands the bytes to the firmware-update capability,
 * whose listener drives notifications, deploy after upload, and a final software-revision read
 * through UpdateResultCallback. The callbacks share progress, estimatedEndTime, the updateRunning
 * and updateFailed flags, and isUpdating, which gates user-facing failure and time-remaining
 * notifications. Package-private fields are written by FirmwareUpdateServiceInjector and the two
 * callback classes.
 */
package com.philips.moonshot.upgrade_firmware.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirmwareUpdateService extends Service {

    /**
     * Supplies the firmware bytes, either from an explicit path or by tracker kind; set by the
     * injector.
     */
    FirmwareUpdateManager firmwareProvider;

    /**
     * Created on each accepted start command; failure and completion paths and onDestroy
     * unregister it from the device.
     */
    DeviceStateListener deviceStateListener;

    PairedDevicesManager deviceManager;

    @TrackersManagerPref
    SharedPreferences trackersPrefs;

    @DefaultSharedPref
    SharedPreferences defaultPrefs;

    /**
     * Set to true only in onStartCommand; the failure, time-remaining and completion branches that
     * check it post notifications only when it is true.
     */
    boolean isUpdating;

    /**
     * Wall-clock milliseconds at upload start; the base for the end-time estimate in
     * onProgressUpdate.
     */
    long updateStartTime;

    /**
     * Minus one means no estimate yet; reset on every upload start.
     */
    long estimatedEndTime = -1;
    /**
     * Fraction from zero to one reported by the capability; UpdateResultCallback sets it to one
     * after a successful revision read.
     */
    float progress = 0;

    NotificationManager notificationManager;

    /**
     * Set true when an upload starts and cleared only in abortAndStop.
     */
    private AtomicBoolean updateRunning = new AtomicBoolean(false);

    /**
     * Set by upload or deploy failure and by a failed revision read; cleared when an upload
     * starts.
     */
    AtomicBoolean updateFailed = new AtomicBoolean(false);

    /**
     * Kept so onDestroy and abortAndStop can detach the listener and abort the upload.
     */
    private SHNCapabilityFirmwareUpdate firmwareUpdateCapability;

    /**
     * Disconnects seen since the last Connected state while progress was at least 1%.
     */
    private int disconnectCount = 0;

    /**
     * On adapter STATE_OFF it posts the failure notification, resets the abort key, unregisters
     * itself and stops the service; other adapter states are ignored.
     */
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        cancelNotifications();
                        resetUpdateAbortedKey();
                        showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.generic_update_failed_title), getResources().getString(R.string.philips_health_watch_title)));

                        //stop receiver, servicer etc
                        context.unregisterReceiver(this);
                        FirmwareUpdateService.this.stopSelf();

                        break;
                }
            }
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the result is bindService's own.
     */
    public static boolean bind(Context context, ServiceConnection serviceConnection) {
        Intent intent = new Intent(context, FirmwareUpdateService.class);
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Each method delegates to the enclosing service; getProgress and getEstimatedEndTime read its
     * fields directly.
     */
    public class FirmwareUpdateBinder extends Binder {

        public boolean isUpdating() {
            return isUpdateRunning();
        }

        public boolean isComplete() {
            return isProgressComplete();
        }

        public boolean isFailed() {
            return isUpdateFailed();
        }

        public float getProgress() {
            return progress;
        }

        public long getEstimatedEndTime() {
            return estimatedEndTime;
        }

        public void startUpdate(DeviceKind trackerType, String filePath) {
            FirmwareUpdateService.this.startUpdate(trackerType, filePath);
        }

        public void abortAndStop() {
            FirmwareUpdateService.this.abortAndStop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind");
        return new FirmwareUpdateBinder();
    }

    @Override
    public void onRebind(Intent intent) {
        Timber.d("onRebind");
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.d("onUnbind");
        // When the last client unbinds, the service stops only when no update is running, or when
        // one reached 100% and then failed. Returning true means onRebind is called when a client
        // binds again.
        if (!isUpdateRunning() || (isProgressComplete() && isUpdateFailed())) {
            Timber.d("stopSelf");
            abortAndStop();
        }
        return true;
    }

    @Override
    public void onCreate() {
        Timber.d("onCreate");
        super.onCreate();
        // Injection runs here because onCreate precedes onStartCommand, which needs deviceManager
        // and the preferences.
        PairingComponentBaseApplication.getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        super.onDestroy();
        if (firmwareUpdateCapability != null) {
            firmwareUpdateCapability.setSHNCapabilityFirmwareUpdateListener(null);
        }
        if (deviceStateListener != null) {
            unregisterDeviceListener(deviceStateListener, deviceStateListener.trackerType);
        }
        // The receiver may already have unregistered itself when Bluetooth went off, or never been
        // registered when no device was found, in which case Android throws; that is caught and
        // logged.
        try {
            unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {
            Timber.e(e, "Bluetooth receiver is not registered or for some reason null");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // notificationManager is assigned only here, which is why cancelNotifications checks it
        // for null.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (intent != null) {
            // The extra is an ordinal into DeviceKind.values(); a missing extra defaults to 0, the
            // first constant, and an out-of-range value throws.
            int trackerTypeIndex = intent.getIntExtra("TRACKER_TYPE_ORDINAL_KEY", 0);
            final DeviceKind trackerType = DeviceKind.values()[trackerTypeIndex];

            // Only these two kinds are handled; any other kind falls through to START_NOT_STICKY
            // without stopping the service.
            if (trackerType.equals(DeviceKind.MOONSHINE) || trackerType.equals(DeviceKind.MOONLIGHT)) {
                // With no paired device for the kind, the service stops only if no upload is
                // running, so a running update is left alone.
                if (this.deviceManager.getDevice(trackerType) == null) {
                    if (!isUpdateRunning()) {
                        stopSelf();
                    }
                    return START_NOT_STICKY;
                }
                // Set before startUpdate so failures during the connect step already post
                // notifications.
                isUpdating = true;
                startUpdate(trackerType, intent.getStringExtra("fw_location"));

                // Every notification uses id 0, so each notify replaces the previous one.
                notificationManager.notify(0, buildNotification(0, getResources().getString(R.string.firmware_update_in_progress)));

                deviceStateListener = new DeviceStateListener(trackerType);

                final SHNDevice updatingDevice = this.deviceManager.getDevice(trackerType);
                if (updatingDevice != null) {
                    updatingDevice.registerSHNDeviceListener(deviceStateListener);

                    // The Bluetooth receiver is registered only when the device was found,
                    // matching the try in onDestroy.
                    registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                }
            }
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Looks the device up again by kind and does nothing when it is no longer returned.
     */
    void unregisterDeviceListener(DeviceStateListener deviceStateListener, DeviceKind trackerType) {
        SHNDevice device = this.deviceManager.getDevice(trackerType);
        if (device != null) {
            Timber.d("Unregister shndevice %s", device.getName());
            device.unregisterSHNDeviceListener(deviceStateListener);
        }
    }

    /**
     * Shown only on the first counted disconnect after a Connected state, so repeated drops do not
     * repost it; progress 0.42 shows 42.
     */
    void showPausedNotification() {
        if (disconnectCount == 1) {
            notificationManager.notify(0, buildNotification((int) (progress * 100), getResources().getString(R.string.firmware_update_paused)));
        }
    }

    /**
     * Watches the updating device: a disconnect shows either failure or pause and always
     * reconnects, and Connected resets the disconnect count.
     */
    class DeviceStateListener implements SHNDevice.SHNDeviceListener {

        private final DeviceKind trackerType;

        private DeviceStateListener(DeviceKind trackerType) {
            this.trackerType = trackerType;
        }

        @Override
        public void onStateUpdated(SHNDevice shnDevice) {
            if (shnDevice != null) {
                final SHNDevice.State deviceState = shnDevice.getState();

                Timber.d("Firmware update trackertype %s -> onStateUpdated called %s progress %f", trackerType.name(), deviceState.name(), progress);

                // The device disconnected: count the lost connection and show the paused state
                if (deviceState == SHNDevice.State.Disconnected) {
                    // Below 1%, for example progress 0.005, the failure notification is shown
                    // instead of the paused one, but a reconnect is still attempted.
                    if (progress < 0.01f) {
                        // If progress is less than 1% and we're disconnected there's something seriously wrong, update failed
                        showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.generic_update_failed_title), getResources().getString(R.string.philips_health_watch_title)));
                    } else {
                        disconnectCount++;
                        showPausedNotification();
                    }

                    // Try to connect again
                    shnDevice.connect(300000L);
                }

                if (deviceState == SHNDevice.State.Connected) {
                    disconnectCount = 0;
                }
            }
        }

        @Override
        public void onFailedToConnect(SHNDevice device, SHNResult shnResult) {
            Timber.d("Failed to connect to %s", device.getName());
        }

        @Override
        public void onReadRssi(int i) {
            Timber.d("onReadRSSI");
        }
    }

    /**
     * progress is a percentage on a determinate bar with a maximum of 100.
     */
    private Notification buildNotification(int progress, String notificationText) {
        return new Notification.Builder(this)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(getResources().getString(R.string.ms_firmware_update_title))
                .setContentText(notificationText)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.large_notify_icon))
                .setProgress(100, progress, false)
                .build();
    }

    /**
     * Posts a notification without a progress bar under the shared id 0, replacing whatever was
     * shown.
     */
    void showNotification(String title, String notificationText) {
        Notification.Builder mBuilder =
                new Notification.Builder(this)
                        .setSmallIcon(R.drawable.notify_icon)
                        .setContentTitle(title)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.large_notify_icon))
                        .setContentText(notificationText);

        notificationManager.notify(0, mBuilder.build());
    }

    final void cancelNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    final void resetUpdateAbortedKey() {
        Timber.d("Resetting the shouldStartToday key");

        // Writes 0 to this key in the default preferences; apply writes asynchronously.
        defaultPrefs.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0L).apply();
    }

    /**
     * Each subscription makes a new connect attempt, since the work runs in
     * DeviceConnectCallback.call.
     */
    private rx.Observable<SHNDevice> connectObservable(final SHNDevice device) {
        return rx.Observable.create(DeviceConnectCallback.create(this, device));
    }

    private void startUpdate(final DeviceKind trackerType, final String firmwareFileLocation) {
        // Accepted when no upload is running or the last one failed; otherwise a second request is
        // only logged.
        if (!isUpdateRunning() || isUpdateFailed()) {
            Timber.d("startUpdate");

            byte[] firmwareFile;

            // An explicit path takes precedence; without one the file is chosen by tracker kind.
            if (firmwareFileLocation != null) {
                firmwareFile = firmwareProvider.readFirmwareFileAtPath(firmwareFileLocation);
            } else {
                firmwareFile = firmwareProvider.readFirmwareFile(trackerType);
            }

            final byte[] firmwareBytes = firmwareFile;
            final SHNDevice device = deviceManager.getDevice(trackerType);

            // The file is read before this check, so a missing device returns silently after the
            // read.
            if (device == null) {
                return;
            }

            // These two kinds use FIRMWARE_UPDATE and connect first when needed; every other kind
            // uses FirmwareUpdate with no connection check.
            if (trackerType == DeviceKind.MOONSHINE || trackerType == DeviceKind.MOONLIGHT) {
                if (device.getState() == SHNDevice.State.Connected) {
                    startFirmwareUpload(device, trackerType, firmwareBytes, SHNCapabilityType.FIRMWARE_UPDATE);
                } else {
                    // The subscription is not stored; rx unsubscribes after onCompleted or
                    // onError, which removes DeviceConnectCallback's listener.
                    connectObservable(device).subscribe(new rx.Subscriber<SHNDevice>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d("On Error called %s", device.getState());
                            cancelNotifications();

                            // Without isUpdating the notifications are only cleared and no failure
                            // is shown.
                            if (isUpdating) {
                                resetUpdateAbortedKey();
                                showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.generic_update_failed_title), getResources().getString(R.string.philips_health_watch_title)));
                                unregisterDeviceListener(deviceStateListener, trackerType);
                            }
                        }

                        @Override
                        public void onNext(SHNDevice device) {
                            Timber.d("On Next called %s", device.getState());
                            startFirmwareUpload(device, trackerType, firmwareBytes, SHNCapabilityType.FIRMWARE_UPDATE);
                        }
                    });
                }
            } else {
                startFirmwareUpload(device, trackerType, firmwareBytes, SHNCapabilityType.FirmwareUpdate);
            }
        } else {
            Timber.d("startUpdate ignored because Service is already updating and didn't fail");
        }
    }

    private void startFirmwareUpload(SHNDevice device, final DeviceKind trackerType, byte[] firmwareFile, SHNCapabilityType capabilityType) {
        // The capability is cast without a null check, so the device must offer this capability
        // type.
        firmwareUpdateCapability = (SHNCapabilityFirmwareUpdate) device.getCapabilityForType(capabilityType);
        // The listener is attached before uploadFirmware so no early callback is lost.
        firmwareUpdateCapability.setSHNCapabilityFirmwareUpdateListener(createUpdateListener(trackerType));
        firmwareUpdateCapability.uploadFirmware(firmwareFile);

        updateRunning.set(true);
        updateFailed.set(false);
        updateStartTime = System.currentTimeMillis();
        estimatedEndTime = -1;
        progress = 0;

        // Start this service so it keeps running while the update goes on
        Intent updateServiceIntent = new Intent(this, FirmwareUpdateService.class);
        // The intent has no extras, so onStartCommand reads tracker ordinal 0 for it.
        startService(updateServiceIntent);
    }


    private SHNCapabilityFirmwareUpdate.SHNCapabilityFirmwareUpdateListener createUpdateListener(final DeviceKind trackerType) {
        return new SHNCapabilityFirmwareUpdate.SHNCapabilityFirmwareUpdateListener() {
            @Override
            public void onStateChanged(SHNCapabilityFirmwareUpdate capability) {
            }

            @Override
            public void onProgressUpdate(SHNCapabilityFirmwareUpdate capability, float progress) {
                long currentTime = System.currentTimeMillis();

                FirmwareUpdateService.this.progress = progress;

                // At or below 1% no estimate is made, so a tiny divisor cannot produce a huge end
                // time.
                if (progress > 0.01f) {
                    float estimateToEndOfUpdate = ((currentTime - updateStartTime) / progress);

                    estimatedEndTime = updateStartTime + (long) estimateToEndOfUpdate;

                    if (isUpdating) {
                        long remainingTime = estimatedEndTime - System.currentTimeMillis();
                        long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime);

                        // toMinutes truncates, so 179999 ms gives 2 and takes the seconds branch,
                        // showing 179.
                        if (remainingMinutes > 2) {
                            // Tell the user the remaining time
                            notificationManager.notify(0, buildNotification((int) (progress * 100), String.format(getResources().getString(R.string.generic_update_in_progress_text2_minutes), remainingMinutes)));
                        } else {
                            // At 2 minutes or less, tell the user the seconds
                            long remainingSeconds = Math.max(TimeUnit.MILLISECONDS.toSeconds(remainingTime), 0);
                            notificationManager.notify(0, buildNotification((int) (progress * 100), String.format(getResources().getString(R.string.seconds_text), remainingSeconds)));
                        }
                    }
                }

                // Finished updating, unregister for listeneing device changes
                if (isUpdating && FirmwareUpdateService.this.progress >= 1) {
                    unregisterDeviceListener(deviceStateListener, trackerType);
                }
            }

            @Override
            public void onUploadFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
                Timber.e("Upload failed %s", result.name());

                updateFailed.set(true);

                if (isUpdating) {
                    cancelNotifications();
                    resetUpdateAbortedKey();
                    showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.generic_update_failed_title), getResources().getString(R.string.philips_health_watch_title)));
                    unregisterDeviceListener(deviceStateListener, trackerType);
                }
            }

            @Override
            public void onUploadFinished(SHNCapabilityFirmwareUpdate capability) {
                Timber.d("Upload finished");

                if (trackerType == DeviceKind.MOONSHINE || trackerType == DeviceKind.MOONLIGHT) {
                    capability.deployFirmware();

                    cancelNotifications();
                    showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.upload_tracker_finished), getResources().getString(R.string.philips_health_watch_title)));
                }
            }

            @Override
            public void onDeployFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
                Timber.e("Deploy failed %s", result.name());

                updateFailed.set(true);

                if (isUpdating) {
                    cancelNotifications();
                    resetUpdateAbortedKey();
                    showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.deploy_tracker_failed), getResources().getString(R.string.philips_health_watch_title)));
                    unregisterDeviceListener(deviceStateListener, trackerType);
                }
            }

            @Override
            public void onDeployFinished(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
                Timber.d("Deploy finished");

                if (trackerType == DeviceKind.MOONSHINE || trackerType == DeviceKind.MOONLIGHT) {
                    cancelNotifications();
                    showNotification(getResources().getString(R.string.ms_firmware_update_title), String.format(getString(R.string.upload_tracker_finished), getResources().getString(R.string.philips_health_watch_title)));
                }

                finishUpdate();
            }

            // Requests the software revision, whose result UpdateResultCallback handles. The
            // mandatory-update flag is cleared before that result arrives.
            private void finishUpdate() {
                // Without a device the revision read and flag reset are skipped, but the service
                // still stops.
                final SHNDevice device = FirmwareUpdateService.this.deviceManager.getDevice(trackerType);
                if (device != null) {
                    // Cast without a null check, so the device must offer DeviceInformation.
                    SHNCapabilityDeviceInformation deviceSoftwareRevisionCapability = (SHNCapabilityDeviceInformation) device.getCapabilityForType(SHNCapabilityType.DeviceInformation);
                    deviceSoftwareRevisionCapability.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, UpdateResultCallback.create(FirmwareUpdateService.this, trackerType));

                    trackerType.createStore(trackersPrefs, null).setMandatoryFirmwareUpdate(false);
                }

                // stopSelf ends the started state; bound clients still keep the service alive.
                FirmwareUpdateService.this.stopSelf();
            }
        };
    }

    private boolean isUpdateRunning() {
        return updateRunning.get();
    }

    private boolean isProgressComplete() {
        return progress >= 1;
    }

    private boolean isUpdateFailed() {
        return updateFailed.get();
    }

    /**
     * Detaches the listener first so an abort triggers no failure callbacks, then aborts only an
     * upload that is running, not failed and below 100%, and finally clears the running flag and
     * notifications and stops.
     */
    private void abortAndStop() {
        Timber.d("abortAndStop");

        if (firmwareUpdateCapability != null) {
            firmwareUpdateCapability.setSHNCapabilityFirmwareUpdateListener(null);
            if (isUpdateRunning() && !isUpdateFailed() && !isProgressComplete()) {
                firmwareUpdateCapability.abortFirmwareUpload();
            }
        }

        updateRunning.set(false);
        cancelNotifications();
        Timber.d("stopSelf");
        FirmwareUpdateService.this.stopSelf();
    }
}
