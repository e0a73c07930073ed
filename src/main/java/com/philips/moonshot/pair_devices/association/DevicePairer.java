package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.WearingSettings;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairingException;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;

import java.util.Date;

/**
 * Pairing session for Moonlight devices only. startPairing rejects any other kind, and every
 * success or failure is reported under deviceType.
 */
public class DevicePairer extends PairingSession {

    final DeviceKind deviceType = DeviceKind.MOONLIGHT;
    WearingSettings deviceInfo;
    com.philips.pins.shinepluginmoonshinelib.c_2.a_2 pairingState;
    private final SHNCentral central;
    final DeviceInfoLoader callbacks;

    private SHNDeviceAssociation.c_2 associationListener = new SHNDeviceAssociation.c_2() {
        @Override
        public void a(com.philips.pins.shinelib.b_2 shnAssociation) {
            e.a.a_2.b("onAssociationStarted");
            com.adobe.mobile.c_2.c("timeToConnect", null);
            com.adobe.mobile.c_2.b("startConnection", null);
            // Only this association type reports state updates. For any other type, only the start
            // is logged.
            if (shnAssociation instanceof com.philips.pins.shinepluginmoonshinelib.c_2) {
                ((com.philips.pins.shinepluginmoonshinelib.c_2) shnAssociation).a(moonshineAssociation -> {
                    e.a.a_2.b("onUpdatedStateAndAction");
                    // The latest state is kept in a field, so it stays readable after the callback
                    // returns.
                    pairingState = moonshineAssociation.f();
                    // The state is only recorded; no state needs further handling here.
                    switch (pairingState) {
                        default:
                            return;
                    }
                });
            }
        }

        @Override
        public void a() {
            e.a.a_2.b("onAssociationStopped");
        }

        @Override
        public void a(SHNDevice shnDevice) {
            e.a.a_2.b("onAssociationSucceeded");
            com.adobe.mobile.c_2.a("timeToConnect", (elapsed, total, contextData) -> true);
            com.adobe.mobile.c_2.b("successConnection", null);
            AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
            connectDevice(shnDevice).b(DeviceInfoMapper.create(callbacks));

            d.a_2<SHNDevice> deviceObservable;
            // connectDevice emits only on a state change to Connected. A device that is already
            // connected would never emit, so it is passed on directly.
            if (shnDevice.a() == SHNDevice.State.Connected) {
                e.a.a_2.b("Moonlight is already %s, gather Moonlight data", shnDevice.a());
                deviceObservable = d.a_2.b(shnDevice);
            } else {
                e.a.a_2.b("Moonlight is %s, connect to Moonlight", shnDevice.a());
                deviceObservable = connectDevice(shnDevice);
            }
            deviceObservable.b(DeviceInfoMapperAlt.create(callbacks))
                    .b(d.h.e_2.d())
                    .a(d.a.b.a_2.a())
                    .a(loadedInfo -> {
                        // Assumes the loader yields MoonlightInfo. Any other type makes this cast
                        // throw ClassCastException.
                        DeviceInfoLoader.MoonlightInfo info = (DeviceInfoLoader.MoonlightInfo) loadedInfo;
                        WearingSettings settings = new WearingSettings();
                        settings.setMachineId(info.getMachineId());
                        settings.setSerialNumber(info.getSerialNumber());
                        settings.setFirmwareVersion(info.getFirmwareVersion());
                        settings.setModelNumber(info.getModelNumber());
                        settings.setHardwareVersion(info.getHardwareVersion());
                        settings.setSoftwareVersion(info.getSoftwareVersion());
                        settings.setSystemId(info.getSystemId());
                        // Stored before notifying, so that onMeasurement can report the same
                        // settings later.
                        deviceInfo = settings;
                        notifySuccess(deviceType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(settings));
                        AnalyticsTracker.trackEvent("sendData", "firmwareVersion", info.getFirmwareVersion());
                        AnalyticsTracker.trackEvent("sendData", "machineId", info.getMachineId());
                        AnalyticsTracker.trackEvent("sendData", "productModel", shnDevice.c());
                        AnalyticsTracker.trackEvent("sendData", "connectedProductName", shnDevice.d());
                        AnalyticsTracker.trackEvent("sendData", "specialEvents", "deviceTracker");
                        AnalyticsTracker.trackEvent("sendData", "trackingMechanismSelected", "HealthWatch");
                    }, error -> {
                        e.a.a_2.b(error, "Error on getting Moonlight info");
                        // The cause is only logged. Listeners always get SHNErrorUnknown, whatever
                        // the underlying result was.
                        notifyFailureWithResult(deviceType, SHNResult.SHNErrorUnknown);
                    });
        }

        @Override
        public void a(SHNResult shnResult) {
            e.a.a_2.b("onAssociationFailed %s", shnResult.name());
            // Unlike an info-loading failure, the association's own result is passed through
            // unchanged.
            notifyFailureWithResult(deviceType, shnResult);
        }

        @Override
        public void b() {
        }
    };

    public DevicePairer(SHNCentral central, DeviceInfoLoader callbacks) {
        this.central = central;
        this.callbacks = callbacks;
    }

    @Override
    protected void startPairing(DeviceKind deviceKind) {
        if (deviceKind != this.deviceType) {
            throw new IllegalArgumentException("Should be " + deviceType + " instead of " + deviceKind);
        }
        // The listener is set before the start call, so any callback raised by that call reaches
        // it.
        SHNDeviceAssociation deviceAssociation = central.m();
        deviceAssociation.a(associationListener);
        deviceAssociation.a(deviceKind.getDisplayName());
    }

    @Override
    public void stop() {
        this.central.m().e();
    }

    @Override
    public void onUserPicked(int userNumber, String userName) {
        //do nothing
    }

    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date measureTime) {
        //do nothing
    }

    @Override
    public void onMeasurement(double weight, double height, Gender gender, Date measureTime) {
        final SHNUserConfiguration userConfiguration = this.central.k();
        // The weight is truncated toward zero, not rounded: 72.9 becomes 72. The height keeps its
        // fraction.
        userConfiguration.b(Integer.valueOf((int) weight));
        userConfiguration.a(Double.valueOf(height));
        userConfiguration.a(measureTime);

        // Anything other than Male, including null, maps to Female.
        SHNUserConfiguration.Sex sex = gender == Gender.Male ? SHNUserConfiguration.Sex.Male : SHNUserConfiguration.Sex.Female;
        userConfiguration.a(sex);
        // Reuses the settings from the last successful info load. Until one has happened,
        // deviceInfo is still null.
        notifySuccess(deviceType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(deviceInfo));

    }

    // Emits the device once it reports the Connected state, then completes.
    private d.a_2<SHNDevice> connectDevice(SHNDevice device) {
        return d.a_2.a(subscriber -> {
            device.a(new SHNDevice.b_2() {
                @Override
                public void a(SHNDevice updatedDevice) {
                    e.a.a_2.b("onStateUpdated %s %s", updatedDevice.d(), updatedDevice.a());
                    // Other states are ignored, so the observable stays pending until Connected or
                    // a failure arrives.
                    if (updatedDevice.a() == SHNDevice.State.Connected) {
                        // The listener removes itself before emitting, so later state changes
                        // cannot emit again after completion.
                        updatedDevice.b(this);
                        subscriber.a(updatedDevice);
                        subscriber.a();
                    }
                }

                @Override
                public void a(SHNDevice failedDevice, SHNResult result) {
                    // Failure ends the stream with an error and no completion. The SHNResult is
                    // kept inside the exception.
                    failedDevice.b(this);
                    subscriber.a(new PairingException("Failed to connect to the Moonlight", result));
                }

                @Override
                public void a(int value) {
                }
            });
            e.a.a_2.b("Device connect attempted %s", device.d());
            // The connect call comes after the listener is registered, so the Connected transition
            // cannot be missed.
            device.e();
        });
    }
}
