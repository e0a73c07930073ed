/*
 * Runs device pairing for the MOONLIGHT kind through the SHN central's association service.
 * startPairing registers the association listener and starts association. On success, the listener
 * makes sure the device is connected, loads its info on an I/O thread, stores that info as
 * WearingSettings and reports success on the main thread; an association failure or a load error
 * is reported as a failure. wearingSettings is the state shared between that callback and
 * onMeasurement, which writes the user's body data into the central's user configuration and
 * reports success again with the stored settings.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.pair_devices.model.CommonPairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.settings.WearingSettings;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.SHNResultException;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;

import java.util.Date;

public class DevicePairer extends PairingSession {

    /**
     * This is the only kind this pairer accepts. startPairing throws for any other kind, and every
     * success and failure report carries this value.
     */
    final DeviceKind deviceType = DeviceKind.MOONLIGHT;
    /**
     * Written on the main thread when the info load succeeds and read by onMeasurement; it stays
     * null until then.
     */
    WearingSettings wearingSettings;
    /**
     * Set from the pairing procedure's state callback.
     */
    com.philips.pins.shinepluginmoonshinelib.MoonshinePairing.PairingState pairingState;
    private final SHNCentral central;
    final DeviceInfoLoader loader;

    /**
     * Callbacks from the association service, set on it each time startPairing runs.
     */
    private SHNDeviceAssociation.SHNDeviceAssociationListener associationListener = new SHNDeviceAssociation.SHNDeviceAssociationListener() {
        @Override
        public void onAssociationStarted(SHNAssociationProcedure shnAssociation) {
            timber.log.Timber.d("onAssociationStarted");
            // Starts the timed action that onAssociationSucceeded ends, so the tracked time spans
            // from association start to success.
            com.adobe.mobile.Analytics.trackTimedActionStart("timeToConnect", null);
            com.adobe.mobile.Analytics.trackAction("startConnection", null);
            // Only this procedure type offers state updates; for any other type, no state listener
            // is registered.
            if (shnAssociation instanceof com.philips.pins.shinepluginmoonshinelib.MoonshinePairing) {
                ((com.philips.pins.shinepluginmoonshinelib.MoonshinePairing) shnAssociation).setListener(moonshineAssociation -> {
                    timber.log.Timber.d("onUpdatedStateAndAction");
                    pairingState = moonshineAssociation.getState();
                    // The state is only recorded; no state needs further handling here.
                    switch (pairingState) {
                        default:
                            return;
                    }
                });
            }
        }

        @Override
        public void onAssociationStopped() {
            timber.log.Timber.d("onAssociationStopped");
        }

        @Override
        public void onAssociationSucceeded(SHNDevice shnDevice) {
            timber.log.Timber.d("onAssociationSucceeded");
            com.adobe.mobile.Analytics.trackTimedActionEnd("timeToConnect", (elapsed, total, contextData) -> true);
            com.adobe.mobile.Analytics.trackAction("successConnection", null);
            AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");
            connectDevice(shnDevice).flatMap(DeviceInfoMapper.create(loader));

            rx.Observable<SHNDevice> deviceObservable;
            // A device that is already connected is used as is; otherwise connectDevice waits for
            // the Connected state. Either way, the info load below starts only once the device is
            // Connected.
            if (shnDevice.getState() == SHNDevice.State.Connected) {
                timber.log.Timber.d("Moonlight is already %s, gather Moonlight data", shnDevice.getState());
                deviceObservable = rx.Observable.just(shnDevice);
            } else {
                timber.log.Timber.d("Moonlight is %s, connect to Moonlight", shnDevice.getState());
                deviceObservable = connectDevice(shnDevice);
            }
            // flatMap replaces the device with the loader's info result. Loading runs on the io
            // scheduler and results arrive on the main thread, so wearingSettings and the success
            // report are handled there.
            deviceObservable.flatMap(DeviceInfoMapper.create(loader))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(loadedInfo -> {
                        // If the loader returns any other info type for this device, this cast
                        // throws.
                        DeviceInfoLoader.MoonlightInfo info = (DeviceInfoLoader.MoonlightInfo) loadedInfo;
                        WearingSettings settings = new WearingSettings();
                        settings.setMachineId(info.getMachineId());
                        settings.setSerialNumber(info.getSerialNumber());
                        settings.setFirmwareVersion(info.getFirmwareVersion());
                        settings.setModelNumber(info.getModelNumber());
                        settings.setHardwareVersion(info.getHardwareVersion());
                        settings.setSoftwareVersion(info.getSoftwareVersion());
                        settings.setSystemId(info.getSystemId());
                        settings.setBluetoothAddress(info.getBluetoothAddress());
                        // Stored before the success report so that onMeasurement can reuse the
                        // same settings later.
                        wearingSettings = settings;
                        notifySuccess(deviceType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(settings));
                        AnalyticsTracker.trackEvent("sendData", "firmwareVersion", info.getFirmwareVersion());
                        AnalyticsTracker.trackEvent("sendData", "machineId", info.getMachineId());
                        AnalyticsTracker.trackEvent("sendData", "productModel", shnDevice.getName());
                        AnalyticsTracker.trackEvent("sendData", "connectedProductName", shnDevice.getDeviceTypeName());
                        AnalyticsTracker.trackEvent("sendData", "specialEvents", "deviceTracker");
                        AnalyticsTracker.trackEvent("sendData", "trackingMechanismSelected", "HealthWatch");
                    }, error -> {
                        timber.log.Timber.e((Throwable) error, "Error on getting Moonlight info");
                        notifyFailureWithResult(deviceType, SHNResult.SHNErrorUnknown);
                    });
        }

        @Override
        public void onAssociationFailed(SHNResult shnResult) {
            timber.log.Timber.d("onAssociationFailed %s", shnResult.name());
            // The service's own result is passed through unchanged.
            notifyFailureWithResult(deviceType, shnResult);
        }

        // Changes to the list of associated devices need no action here.
        @Override
        public void onAssociatedDevicesUpdated() {
        }
    };

    public DevicePairer(SHNCentral central, DeviceInfoLoader loader) {
        this.central = central;
        this.loader = loader;
    }

    @Override
    protected void startPairing(DeviceKind deviceKind) {
        // Enforces the precondition that only MOONLIGHT is paired here: any other kind throws
        // before anything is registered.
        if (deviceKind != this.deviceType) {
            throw new IllegalArgumentException("Should be " + deviceType + " instead of " + deviceKind);
        }
        SHNDeviceAssociation deviceAssociation = central.getShnDeviceAssociation();
        // Set before association starts so that the callbacks of this run reach this pairer.
        deviceAssociation.setShnDeviceAssociationListener(associationListener);
        // The association service is addressed by the kind's display name, not by the enum
        // constant.
        deviceAssociation.startAssociationForDeviceType(deviceKind.getDisplayName());
    }

    @Override
    public void stop() {
        // Only association is stopped; a connection or info load already started in
        // onAssociationSucceeded keeps running.
        this.central.getShnDeviceAssociation().stopAssociation();
    }

    /**
     * Picking a user slot has no effect for this device kind.
     */
    @Override
    public void onUserPicked(int userNumber, String userName) {
        //do nothing
    }

    /**
     * A single measured value is ignored; only the full measurement in onMeasurement is used.
     */
    @Override
    public void onSingleValueMeasured(double value, Gender gender, Date dateOfBirth) {
        //do nothing
    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {
        final SHNUserConfiguration userConfiguration = this.central.getUserConfiguration();
        // The height is truncated toward zero, not rounded: 172.9 becomes 172. The weight keeps its
        // fraction.
        userConfiguration.setHeightInCm(Integer.valueOf((int) heightInCm));
        userConfiguration.setWeightInKg(Double.valueOf(weightInKg));
        userConfiguration.setDateOfBirth(dateOfBirth);

        // Any gender other than Male, including null, maps to Female.
        SHNUserConfiguration.Sex sex = gender == Gender.Male ? SHNUserConfiguration.Sex.Male : SHNUserConfiguration.Sex.Female;
        userConfiguration.setSex(sex);
        // Reuses the settings from the last successful info load. Until one has happened,
        // wearingSettings is still null.
        notifySuccess(deviceType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(wearingSettings));

    }

    // Emits the device once it reports the Connected state, then completes.
    private rx.Observable<SHNDevice> connectDevice(SHNDevice device) {
        // Nothing happens until subscription: each subscriber registers its own state listener and
        // then triggers connect. The listener removes itself on Connected or on a connect failure,
        // so it emits at most once; other states are only logged.
        return rx.Observable.create(subscriber -> {
            device.registerSHNDeviceListener(new SHNDevice.SHNDeviceListener() {
                @Override
                public void onStateUpdated(SHNDevice updatedDevice) {
                    timber.log.Timber.d("onStateUpdated %s %s", updatedDevice.getDeviceTypeName(), updatedDevice.getState());
                    if (updatedDevice.getState() == SHNDevice.State.Connected) {
                        // Unregistered first so that a later state change cannot emit again after
                        // completion.
                        updatedDevice.unregisterSHNDeviceListener(this);
                        subscriber.onNext(updatedDevice);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailedToConnect(SHNDevice failedDevice, SHNResult result) {
                    failedDevice.unregisterSHNDeviceListener(this);
                    // The SHN result travels inside the exception.
                    subscriber.onError(new SHNResultException("Failed to connect to the Moonlight", result));
                }

                @Override
                public void onReadRssi(int value) {
                }
            });
            timber.log.Timber.d("Device connect attempted %s", device.getDeviceTypeName());
            // connect is called only after the listener is registered, so the Connected update
            // cannot be missed.
            device.connect();
        });
    }
}
