/*
 * Drives pairing for the Moonshine kind only. startPairing registers the association listener and
 * then starts association by the kind's display name. On success the listener reports analytics
 * and makes sure the device is connected. It then loads tracker info on an io thread, converts it
 * into WearingSettings on the main thread, stores it in pairedDevice and notifies success.
 * onMeasurement writes the user's body data into the central user configuration and notifies
 * success again with that stored pairedDevice, so it relies on a successful association having
 * completed first. Association failures and load errors are reported through
 * notifyFailureWithResult.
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
import java.util.Map;

public class MoonshinePairingPresenter extends PairingSession {

    private final SHNCentral central;
    final DeviceInfoLoader infoLoader;
    final DeviceKind moonshineType = DeviceKind.MOONSHINE;
    /**
     * Latest state reported by the plugin pairing session; it is updated on each procedure change.
     */
    com.philips.pins.shinepluginmoonshinelib.MoonshinePairing.PairingState pluginState;

    /**
     * Set only after tracker info has loaded; it stays null until then and is reused by
     * onMeasurement.
     */
    WearingSettings pairedDevice;
        private SHNDeviceAssociation.SHNDeviceAssociationListener associationCallback = new SHNDeviceAssociation.SHNDeviceAssociationListener() {
            @Override
            public void onAssociationStarted(SHNAssociationProcedure session) {
                timber.log.Timber.d("onAssociationStarted");
                com.adobe.mobile.Analytics.trackTimedActionStart("timeToConnect", null);
                com.adobe.mobile.Analytics.trackAction("startConnection", null);
                // Only a plugin MoonshinePairing session gets the state listener; other procedure
                // types are left as they are.
                if (session instanceof com.philips.pins.shinepluginmoonshinelib.MoonshinePairing) {
                    ((com.philips.pins.shinepluginmoonshinelib.MoonshinePairing) session).setListener(new com.philips.pins.shinepluginmoonshinelib.PairingListener() {
                        @Override
                        public void onProcedureChanged(com.philips.pins.shinepluginmoonshinelib.MoonshinePairing moonshinePairing) {
                            timber.log.Timber.d("onUpdatedStateAndAction");
                            pluginState = moonshinePairing.getState();
                            switch (pluginState) {
                            }
                        }
                    });
                }
            }

            @Override
            public void onAssociationStopped() {
                timber.log.Timber.d("onAssociationStopped");
            }

            @Override
            public void onAssociationSucceeded(SHNDevice device) {
                timber.log.Timber.d("onAssociationSucceeded");
                com.adobe.mobile.Analytics.trackTimedActionEnd("timeToConnect", new com.adobe.mobile.Analytics.TimedActionBlock() {
                    @Override
                    public Object call(long timeoutLengthMillis, long elapsedTimeMillis, Map info) {
                        return true;
                    }
                });
                com.adobe.mobile.Analytics.trackAction("successConnection", null);
                AnalyticsTracker.trackEvent("sendData", "dataStreamOrigin", "Device");

                connectToDevice(device).flatMap(infoLoader::loadTrackerInfo);

                rx.Observable<SHNDevice> deviceObs;

                // connectToDevice emits only on a later state change to Connected, so a device
                // that is already connected is used directly.
                if (device.getState() == SHNDevice.State.Connected) {
                    timber.log.Timber.d("Moonshine is already %s, gather Moonshine data", device.getState());
                    deviceObs = rx.Observable.just(device);
                } else {
                    timber.log.Timber.d("Moonshine is %s, connect to Moonshine", device.getState());
                    deviceObs = connectToDevice(device);
                }

                // The loading runs on an io thread, and both the success and the error handlers
                // run on the Android main thread.
                deviceObs
                        .flatMap(infoLoader::loadTrackerInfo)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(trackerInfo -> {
                            // Assumes the loaded info is a TrackerUserConfig (MoonlightInfo is one
                            // too). Its getUserIndex holds the parsed cloud component version set
                            // by createUserConfig, and that is what setIndex stores.
                            DeviceInfoLoader.TrackerUserConfig SubscriptionData = (DeviceInfoLoader.TrackerUserConfig) trackerInfo;
                            WearingSettings pairedDevicedata = new WearingSettings();
                            pairedDevicedata.setSerialNumber(SubscriptionData.getSerialNumber());
                            pairedDevicedata.setDeviceCloudComponentName(SubscriptionData.getDeviceCloudComponentName());
                            pairedDevicedata.setFirmwareVersion(SubscriptionData.getFirmwareVersion());
                            pairedDevicedata.setBluetoothAddress(SubscriptionData.getBluetoothAddress());
                            pairedDevicedata.setIndex(SubscriptionData.getUserIndex());
                            pairedDevicedata.setModelNumber(SubscriptionData.getModelNumber());
                            pairedDevicedata.setWearingPosition(SubscriptionData.getWearingPosition());
                            // Stored before notifying, so onMeasurement can send the same settings
                            // again later.
                            pairedDevice = pairedDevicedata;
                            notifySuccess(moonshineType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(pairedDevicedata));
                            AnalyticsTracker.trackEvent("sendData", "firmwareVersion", SubscriptionData.getFirmwareVersion());
                            AnalyticsTracker.trackEvent("sendData", "machineId", SubscriptionData.getSerialNumber());

                            // The product model and product name come from the device itself, not
                            // from the loaded info.
                            AnalyticsTracker.trackEvent("sendData", "productModel", device.getName());
                            AnalyticsTracker.trackEvent("sendData", "connectedProductName", device.getDeviceTypeName());
                            AnalyticsTracker.trackEvent("sendData", "specialEvents", "deviceTracker");
                            AnalyticsTracker.trackEvent("sendData", "trackingMechanismSelected", "HealthWatch");

                        }, throwable -> {
                            // Any error from connecting or loading, including a SHNResultException
                            // carrying a specific result, is reported as SHNErrorUnknown; the
                            // original error is only logged.
                            timber.log.Timber.e(throwable, "Error on getting Moonshine info");
                            notifyFailureWithResult(moonshineType, SHNResult.SHNErrorUnknown);
                        });


            }

            @Override
            public void onAssociatedDevicesUpdated() {

            }

            @Override
            public void onAssociationFailed(SHNResult result) {
                // The association's own result is passed on unchanged.
                timber.log.Timber.d("onAssociationFailed %s", result.name());
                notifyFailureWithResult(moonshineType, result);
            }
        };

    public MoonshinePairingPresenter(SHNCentral central, DeviceInfoLoader infoLoader) {
        this.central = central;
        this.infoLoader = infoLoader;
    }

    @Override
    protected void startPairing(DeviceKind deviceKind) {
        // The only accepted kind is MOONSHINE; any other kind throws before the association is
        // touched.
        if (deviceKind != moonshineType) {
            throw new IllegalArgumentException("Should be " + moonshineType + " uinstead of " + deviceKind);
        }
        SHNDeviceAssociation association = central.getShnDeviceAssociation();
        // The listener is set before association starts, so no early callback is missed.
        association.setShnDeviceAssociationListener(associationCallback);
        association.startAssociationForDeviceType(deviceKind.getDisplayName());
    }

    @Override
    public void stop() {
        // Stops association on the central; a device connection already requested is not undone
        // here.
        central.getShnDeviceAssociation().stopAssociation();
    }

    /**
     * Picking a user needs no action for this device.
     */
    @Override
    public void onUserPicked(int index, String name) {
    }

    /**
     * Single measurements need no action for this device.
     */
    @Override
    public void onSingleValueMeasured(double measurement, Gender userGender, Date userDateOfBirth) {
    }

    @Override
    public void onMeasurement(double heightInCm, double weightInKg, Gender gender, Date dateOfBirth) {
        // Updates the shared central user configuration, so the values apply to the central as a
        // whole, not only to this pairing.
        SHNUserConfiguration configuration = central.getUserConfiguration();
        // The cast truncates, so a height of 172.9 is stored as 172.
        configuration.setHeightInCm((int) heightInCm);
        configuration.setWeightInKg(weightInKg);
        configuration.setDateOfBirth(dateOfBirth);
        // Every gender other than Male, including null, is stored as Female.
        configuration.setSex(gender == Gender.Male ? SHNUserConfiguration.Sex.Male : SHNUserConfiguration.Sex.Female);
        // Sends pairedDevice as it is now; if association hasn't succeeded yet, that is null.
        notifySuccess(moonshineType, PairingStep.ON_DEVICE_PAIRED_SUCCESS, new CommonPairedData(pairedDevice));
    }

    private rx.Observable<SHNDevice> connectToDevice(SHNDevice device) {
        // Each subscription registers a fresh listener and calls connect again, so subscribing
        // twice makes two connect attempts.
        return rx.Observable.create(observer -> {
            // The listener is registered before connect is called, so a state change caused by
            // connect cannot be missed.
            device.registerSHNDeviceListener(new SHNDevice.SHNDeviceListener() {
                @Override
                public void onStateUpdated(SHNDevice shnDevice) {
                    timber.log.Timber.d("onStateUpdated %s %s", shnDevice.getDeviceTypeName(), shnDevice.getState());
                    // States other than Connected are ignored; the listener stays registered until
                    // the device connects or the connection fails.
                    if (shnDevice.getState() == SHNDevice.State.Connected) {
                        // Unregistering first keeps later state changes from pushing more values
                        // to an Observable that has already completed.
                        shnDevice.unregisterSHNDeviceListener(this);
                        observer.onNext(shnDevice);
                        observer.onCompleted();
                    }
                }

                @Override
                public void onFailedToConnect(SHNDevice shnDevice, SHNResult shnResult) {
                    shnDevice.unregisterSHNDeviceListener(this);
                    observer.onError(new SHNResultException("Failed to connect to the Moonshine", shnResult));
                }

                @Override
                public void onReadRssi(int i) {

                }
            });

            timber.log.Timber.d("Device connect attempted %s", device.getDeviceTypeName());
            // Passes 300000L to connect; the Observable ends only through a Connected update or
            // onFailedToConnect.
            device.connect(300000L);
        });
    }

}
