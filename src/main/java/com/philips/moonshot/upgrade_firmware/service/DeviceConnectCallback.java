/*
 * Turns one connect attempt on an SHNDevice into an rx Observable source. On subscription it
 * registers a device listener, calls connect, and ties removal of that listener to the
 * subscriber's unsubscription. The listener emits the device and completes once the state becomes
 * Connected, or emits an SHNResultException when the connect fails. On failure, if the service's
 * isUpdating flag is set, it also replaces all notifications with an update-failed one and resets
 * the stored abort key. Instances come only from create, which passes in the service whose
 * notification helpers are used.
 */
package com.philips.moonshot.upgrade_firmware.service;

import com.philips.moonshot.pairing.SHNResultException;
import com.philips.moonshot.resources.R;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

import timber.log.Timber;

final class DeviceConnectCallback implements rx.Observable.OnSubscribe {

    private final SHNDevice device;
    private final FirmwareUpdateService service;

    private DeviceConnectCallback(FirmwareUpdateService service, SHNDevice device) {
        this.service = service;
        this.device = device;
    }

    public static rx.Observable.OnSubscribe create(FirmwareUpdateService service, SHNDevice device) {
        return new DeviceConnectCallback(service, device);
    }

    @Override
    public void call(Object o) {
        // OnSubscribe is implemented raw, so the subscriber arrives as Object and is cast here;
        // onNext receives an SHNDevice.
        final rx.Subscriber emitter = (rx.Subscriber) o;

        final SHNDevice.SHNDeviceListener deviceStateListener = new SHNDevice.SHNDeviceListener() {

            @Override
            public void onStateUpdated(SHNDevice theDevice) {
                Timber.d("onStateUpdated %s %s", theDevice.getDeviceTypeName(), theDevice.getState());

                // Other states are ignored, so the observable stays pending through intermediate
                // states until Connected or a connect failure arrives.
                if (theDevice.getState() == SHNDevice.State.Connected) {
                    // Unregistering before emitting keeps a later state change from calling onNext
                    // again after onCompleted.
                    theDevice.unregisterSHNDeviceListener(this);
                    emitter.onNext(theDevice);
                    emitter.onCompleted();
                }
            }

            @Override
            public void onFailedToConnect(SHNDevice theDevice, SHNResult shnResult) {
                theDevice.unregisterSHNDeviceListener(this);
                emitter.onError(new SHNResultException("Failed to connect to the device %s", shnResult));

                // Only notify if the update was started by the service
                if (service.isUpdating) {
                    // Show update failed
                    service.cancelNotifications();
                    service.resetUpdateAbortedKey();
                    service.showNotification(service.getResources().getString(R.string.ms_firmware_update_title), String.format(service.getString(R.string.generic_update_failed_title), service.getResources().getString(R.string.philips_health_watch_title)));
                }
            }

            @Override
            public void onReadRssi(int rssi) { }
        };

        // The listener is registered before connect is called so a state change that follows
        // quickly is not missed.
        this.device.registerSHNDeviceListener(deviceStateListener);
        // Uses the same timeout value the service passes when it reconnects after a disconnect.
        this.device.connect(300000L);

        // The listener is removed when the subscriber unsubscribes.
        emitter.add(rx.subscriptions.Subscriptions.create(new rx.functions.Action0() {
            @Override
            public void call() {
                device.unregisterSHNDeviceListener(deviceStateListener);
            }
        }));

        Timber.d("Device connect attempted %s", device.getDeviceTypeName());
    }
}
