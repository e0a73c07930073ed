/*
 * Runs a firmware upload to a paired device as an Android service and reports progress through one
 * notification with id 0. onStartCommand handles only Device.MOONSHINE: it calls startUpdate,
 * posts a 0% notification, and attaches a DeviceStateListener and a Bluetooth on/off receiver.
 * startUpdate loads the image bytes and either calls startCapabilityUpdate at once or defers it
 * until the device connects. startCapabilityUpdate resets the shared state: updating, failed,
 * progress and the timestamps. The helper listeners receive the service itself, so its
 * package-private fields and methods are state shared with them, and onUnbind, abortAndStop and
 * onDestroy tear everything down.
 */
package com.philips.moonshot.device_interactions.sunshine_firmware_upgrade;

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
import android.os.IBinder;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.device.firmware.FirmwareFileStore;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate;
import com.philips.pins.shinelib.capabilities.v;

import e.t;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirmwareUpdateService extends Service {
    FirmwareFileStore firmwareLoader;
    DeviceManager deviceManager;
    SharedPreferences preferences;
    @DefaultSharedPref
    SharedPreferences defaultPreferences;

    /**
     * Only the value 1 is tested here: showPausedNotification posts only while it holds 1.
     */
    int updateState = 0;
    /**
     * Fraction of the upload done, where 1 means complete: isProgressComplete tests >= 1 and
     * notifications scale it by 100, so 0.37 shows as 37 of 100.
     */
    float progress = 0;
    long updateStartTime;
    boolean moonshineMode;
    DeviceStateListener deviceListener;
    NotificationManager notificationManager;

    /**
     * Reset to -1 each time startCapabilityUpdate begins an upload.
     */
    long pendingTimestamp = -1;

    /**
     * Together with failed, decides whether startUpdate ignores a new request and whether
     * abortAndStop cancels the running upload.
     */
    private AtomicBoolean updating = new AtomicBoolean(false);
    AtomicBoolean failed = new AtomicBoolean(false);

    private SHNCapabilityFirmwareUpdate firmwareUpdateCapability;
    /**
     * Registered in onStartCommand only once a MOONSHINE device is found, and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver bluetoothStateReceiver = new BluetoothStateReceiver(this);

    /**
     * Re-posts under id 0, replacing the in-progress notification with the paused text at the last
     * progress; the int cast truncates, so 0.429 gives 42.
     */
    void showPausedNotification() {
        if (updateState == 1) {
            String notificationText = getResources().getString(R.string.firmware_update_paused);
            notificationManager.notify(0, buildProgressNotification((int) (progress * 100), notificationText));
        }
    }

    /**
     * Builds a determinate bar with maximum 100; each call also sends an analytics event carrying
     * the text.
     */
    private Notification buildProgressNotification(int progress, String text) {
        AnalyticsTracker.track("sendData", "platformNotification", text);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(getResources().getString(R.string.ms_firmware_update_title))
                .setContentText(text)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.large_notify_icon))
                .setProgress(100, progress, false);
        return builder.build();
    }

    private v createUpdateListener(final Device deviceType) {
        return new UpdateCapabilityListener(this, deviceType);
    }

    /**
     * Does nothing when the device manager no longer returns a device for this type.
     */
    void unregisterDeviceListener(DeviceStateListener deviceStateListener, Device deviceType) {
        SHNDevice device = deviceManager.getDevice(deviceType);
        if (device != null) {
            f.a.a_2.b("Unregister shndevice %s", device.c());
            device.b(deviceStateListener);
        }
    }

    private e.a_2<SHNDevice> observeConnection(SHNDevice device) {
        return e.a_2.a(ConnectionSource2.create(this, device));
    }

    @Override
    public IBinder onBind(Intent intent) {
        f.a.a_2.b("onBind");
        return new UpdateServiceBinder(this);
    }

    @Override
    public void onCreate() {
        f.a.a_2.b("onCreate");
        super.onCreate();
        // Injection must run here, before onStartCommand, because deviceManager, firmwareLoader
        // and defaultPreferences are filled in by it and would otherwise still be null.
        MoonshotApp.getInjector(this).inject(this);
    }

    @Override
    public void onDestroy() {
        f.a.a_2.b("onDestroy");
        super.onDestroy();
        // Passing null detaches the update listener so the capability cannot call back into a
        // destroyed service.
        if (firmwareUpdateCapability != null) {
            firmwareUpdateCapability.a((v) null);
        }
        // deviceListener is set only on the MOONSHINE path of onStartCommand, which is where the
        // listener and the receiver were attached.
        if (deviceListener != null) {
            unregisterDeviceListener(deviceListener, Device.MOONSHINE);
            unregisterReceiver(bluetoothStateReceiver);
        }
    }

    @Override
    public void onRebind(Intent intent) {
        f.a.a_2.b("onRebind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Fetched on every start; cancelNotifications checks for null because it can run before
        // any start.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (intent != null) {
            // A missing extra gives ordinal 0, the first Device constant; an ordinal outside the
            // enum throws ArrayIndexOutOfBoundsException.
            int deviceTypeIdx = intent.getIntExtra("TRACKER_TYPE_ORDINAL_KEY", 0);
            Device deviceType = Device.values()[deviceTypeIdx];
            if (deviceType.equals(Device.MOONSHINE)) {
                // With no device to update, the service stops unless an earlier upload is still
                // running; other device types skip this block and do nothing.
                if (deviceManager.getDevice(deviceType) == null) {
                    if (!isUpdating()) {
                        stopSelf();
                    }
                    return START_NOT_STICKY;
                }
                moonshineMode = true;
                // fw_location may be absent, in which case startUpdate loads the image stored for
                // the device type.
                startUpdate(deviceType, intent.getStringExtra("fw_location"));
                notificationManager.notify(0, buildProgressNotification(0, getResources().getString(R.string.firmware_update_in_progress)));
                deviceListener = new DeviceStateListener(this, deviceType);
                SHNDevice device = deviceManager.getDevice(deviceType);
                if (device != null) {
                    device.a(deviceListener);
                    registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                }
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service on
        // its own.
        return START_NOT_STICKY;
    }

    private void startUpdate(Device deviceType, String fileLocation) {
        // A running upload that has not failed wins; after a failure a new request may restart it.
        if (isUpdating() && !hasFailed()) {
            f.a.a_2.b("startUpdate ignored because Service is already updating and didn't fail");
            return;
        }

        f.a.a_2.b("startUpdate");
        byte[] fileContent;
        if (fileLocation != null) {
            fileContent = firmwareLoader.loadFromLocation(fileLocation);
        } else {
            fileContent = firmwareLoader.loadForDevice(deviceType);
        }

        SHNDevice device = deviceManager.getDevice(deviceType);
        if (device != null) {
            // MOONSHINE uses the FIRMWARE_UPDATE capability and waits for a connection first; any
            // other type uses FirmwareUpdate at once without checking the connection state.
            if (deviceType == Device.MOONSHINE) {
                if (device.a() == SHNDevice.State.Connected) {
                    startCapabilityUpdate(device, deviceType, fileContent, SHNCapabilityType.FIRMWARE_UPDATE);
                } else {
                    // When not connected, a DeferredUpdateAction receives the device, its type and
                    // the already loaded bytes and is subscribed to the connection stream.
                    observeConnection(device).b(new DeferredUpdateAction(this, device, deviceType, fileContent));
                }
            } else {
                startCapabilityUpdate(device, deviceType, fileContent, SHNCapabilityType.FirmwareUpdate);
            }
        }
    }

    /**
     * Attaches the listener before handing over the image so no early callback is missed, then
     * marks the upload as running and clears failed, progress and pendingTimestamp. The cast
     * throws ClassCastException if the capability returned for the given type is not a
     * SHNCapabilityFirmwareUpdate.
     */
    final void startCapabilityUpdate(SHNDevice device, Device deviceType, byte[] content, SHNCapabilityType shnCapabilityType) {
        firmwareUpdateCapability = (SHNCapabilityFirmwareUpdate) device.a(shnCapabilityType);
        firmwareUpdateCapability.a(createUpdateListener(deviceType));
        firmwareUpdateCapability.a(content);
        updating.set(true);
        failed.set(false);
        updateStartTime = System.currentTimeMillis();
        pendingTimestamp = -1;
        progress = 0;
        // Puts the service in the started state so unbinding alone does not destroy it; the intent
        // has no extras, so onStartCommand reads the default ordinal 0.
        startService(new Intent(this, FirmwareUpdateService.class));
    }

    private void connectDevice(SHNDevice device, t connectListener) {
        device.a(new DeviceConnectListener(this, connectListener));
        device.e();
        f.a.a_2.b("Device connect attempted %s", device.d());
    }

    @Override
    public boolean onUnbind(Intent intent) {
        f.a.a_2.b("onUnbind");
        // The service keeps running mid-update and stops only when idle, or at 100% after a failure.
        if (!isUpdating() || (isProgressComplete() && hasFailed())) {
            f.a.a_2.b("stopSelf");
            abortAndStop();
        }
        // Returning true makes the system call onRebind when a client binds again later.
        return true;
    }

    /**
     * A plain notification without a bar, posted under id 0 so it replaces the progress
     * notification.
     */
    private void showUpdateNotification(String title, String text) {
        AnalyticsTracker.track("sendData", "platformNotification", title);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.notify_icon)
                .setContentTitle(title)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.large_notify_icon))
                .setContentText(text);
        notificationManager.notify(0, builder.build());
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the result is bindService's own
     * success flag.
     */
    public static boolean bind(Context context, ServiceConnection mFirmwareUpdateConnection) {
        return context.bindService(new Intent(context, FirmwareUpdateService.class), mFirmwareUpdateConnection, BIND_AUTO_CREATE);
    }

    final void cancelNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * apply writes asynchronously; the stored value becomes 0.
     */
    final void resetAbortedTimestamp() {
        f.a.a_2.b("Resetting the shouldStartToday key");
        defaultPreferences.edit().putLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0).apply();
    }

    /**
     * The listener is detached before any cancel so cancellation callbacks are not handled; the
     * upload is cancelled only while running, not failed and below 100%. The failed flag is left
     * as it is.
     */
    final void abortAndStop() {
        f.a.a_2.b("abortAndStop");
        if (firmwareUpdateCapability != null) {
            firmwareUpdateCapability.a((v) null);
            if (isUpdating() && !hasFailed() && !isProgressComplete()) {
                firmwareUpdateCapability.a();
            }
        }

        updating.set(false);
        cancelNotifications();
        f.a.a_2.b("stopSelf");
        stopSelf();
    }

    final boolean isUpdating() {
        return updating.get();
    }

    final boolean isProgressComplete() {
        return progress >= 1;
    }

    final boolean hasFailed() {
        return failed.get();
    }

}
