/*
 * Turns one connection attempt into a cold Rx stream. Every subscription registers a fresh device
 * listener and calls connect, and that listener ends the stream with the Connected device or with
 * an SHNResultException.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.SHNResultException;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

final class ThermometerConnectOnSubscribe implements rx.Observable.OnSubscribe {
    private final ThermometerPairing thermometerPairing;
    private final SHNDevice device;

    private ThermometerConnectOnSubscribe(ThermometerPairing thermometerPairing, SHNDevice device) {
        this.thermometerPairing = thermometerPairing;
        this.device = device;
    }

    public static rx.Observable.OnSubscribe create(ThermometerPairing thermometerPairing, SHNDevice device) {
        return new ThermometerConnectOnSubscribe(thermometerPairing, device);
    }

    // Emits the device once it reports Connected, or an error if connecting fails
    @Override
    public void call(Object o) {
        final rx.Subscriber emitter = (rx.Subscriber) o;
        // The listener is registered before connect is called, so a quick state change is not
        // missed.
        device.registerSHNDeviceListener(new SHNDevice.SHNDeviceListener() {
            @Override
            public void onStateUpdated(SHNDevice shnDevice) {
                timber.log.Timber.d("onStateUpdated %s %s", shnDevice.getDeviceTypeName(), shnDevice.getState());
                // Other states are logged and ignored, and the stream stays open.
                if (shnDevice.getState() == SHNDevice.State.Connected) {
                    // Unregistering first means later state updates of this device cannot emit
                    // again after onCompleted.
                    shnDevice.unregisterSHNDeviceListener(this);
                    emitter.onNext(shnDevice);
                    emitter.onCompleted();
                }
            }

            @Override
            public void onFailedToConnect(SHNDevice shnDevice, SHNResult shnResult) {
                shnDevice.unregisterSHNDeviceListener(this);
                // The SHNResult is carried inside the exception, so the error handler receives the
                // failure code with it.
                emitter.onError(new SHNResultException("Failed to connect to the Thermometer", shnResult));
            }

            @Override
            public void onReadRssi(int i) {

            }
        });
        device.connect(300000L);
        timber.log.Timber.d("Device connect attempted %s", device.getDeviceTypeName());
    }
}
