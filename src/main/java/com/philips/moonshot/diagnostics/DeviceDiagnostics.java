/*
 * Collects diagnostic values from a connected device into per-kind device preferences, and later
 * turns those stored values into one JSON upload to ICP. collectDeviceData runs against a live
 * device: it reads four device-information strings, stores them, and then reads a battery level
 * for the two kinds that support it. sendDiagnostics works only from stored preferences: for each
 * locally paired kind it builds a key/value series, bundles the series with the user id,
 * serializes them and sends them on the io scheduler. The injected fields are shared with the
 * helper functions in this package.
 */
package com.philips.moonshot.diagnostics;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBattery;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

import static com.philips.moonshot.common.date.DateFormatter.DATE_TIME_OFFSET;

/**
 * A class responsible for organising data from paired devices to send to ICP.
 * <p>
 * It is <b>not</b> a singleton.
 * </p>
 */
public class DeviceDiagnostics {

    /**
     * Serializes the DataBundle in sendDiagnostics; like the fields below, it is set by
     * DeviceDiagnosticsMembersInjector.
     */
    Gson gson;

    /**
     * Executes the ICP request built from the serialized bytes, through SendBytesFunction.
     */
    IcpClient icpClient;

    /**
     * Store from which every DeviceKind creates its preferences, both in collectDeviceData and in
     * SendDiagnosticsFunction.
     */
    @TrackersManagerPref
    SharedPreferences prefs;

    /**
     * Supplies the user id that BundleListFunction puts in the bundle's UserId.
     */
    AuthTokenStore authTokenStore;

    /**
     * Decides which device kinds are included when diagnostics are sent.
     */
    PairedDevicesManager pairedDevicesManager;

    /**
     * Reads the device information and the model specific data of a device into the stored
     * preferences of its kind.
     *
     * @param type the kind of the device.
     * @param instance the device to collect data from.
     * @return an Observable that emits the instance of SHNDevice.
     */
    public Observable<SHNDevice> collectDeviceData(DeviceKind type, SHNDevice instance) {
        // One preferences object is created here and handed to both the report step and the
        // model-specific step, so both write into the same store.
        DevicePreferences deviceData = type.createStore(prefs, null);
        // The model-specific step starts only after buildReport emits, so a failed
        // device-information read skips the battery read and errors the whole observable.
        return buildReport(instance, deviceData)
                .flatMap(CollectDeviceDataFunction.create(this, type, instance, deviceData));
    }

    /**
     * Reads serial number, model number, cloud component name and firmware revision of the
     * device and stores them in the device preferences.
     *
     * @param device the device to read from.
     * @param deviceData the preferences that receive the values.
     * @return an observable that emits the device once all values are stored.
     */
    private Observable<SHNDevice> buildReport(SHNDevice device, DevicePreferences deviceData) {
        // zip waits for one value from each of the four reads and only then stores all four
        // together; if any read errors, zip errors and nothing is stored. Each read looks up the
        // information capability separately.
        return Observable.zip(getSerialNumber(device),
                getModelNumber(device),
                getCloudComponentName(device),
                getFirmwareRevision(device),
                SetDeviceDataFunction.create(deviceData, device));
    }

    /* package */ Observable<SHNDevice> fetchModelSpecificData(DeviceKind type,
                                                SHNDevice instance, DevicePreferences deviceData) {
        // Nothing is read until subscription, when ReadDeviceDataAction chooses the battery read
        // or an immediate emission by kind.
        return Observable.create(ReadDeviceDataAction.create(this, type, deviceData, instance));
    }

    /* Emits nothing when there is no device or it has no battery capability. */
    /* package */ final Observable<Integer> getBatteryLevel(SHNDevice device) {
        // No onCompleted or onError is sent in those cases either, so the battery actions in
        // ReadDeviceDataAction never run and that device is never emitted.
        return Observable.create(subscriber -> {
            if (device != null) {
                SHNCapabilityBattery battery =
                        (SHNCapabilityBattery) device.getCapabilityForType(SHNCapabilityType.BATTERY);
                if (battery != null) {
                    battery.getBatteryLevel((level, result) -> {
                        // A callback that arrives after unsubscription is dropped.
                        if (!subscriber.isUnsubscribed()) {
                            if (result == SHNResult.SHNOk) {
                                subscriber.onNext(level);
                                subscriber.onCompleted();
                            } else {
                                // The message ends with the name of the non-OK SHNResult.
                                subscriber.onError(new Throwable("Error while getting battery level " + result.name()));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Each of the four getters looks up the device-information capability anew and then reads one
     * field; they differ only in the field type.
     */
    private Observable<String> getSerialNumber(SHNDevice device) {
        return getDeviceInformation(device)
                .flatMap(information -> readDeviceInfoString(information,
                        SHNCapabilityDeviceInformation.SHNDeviceInformationType.SerialNumber));
    }

    private Observable<String> getModelNumber(SHNDevice device) {
        return getDeviceInformation(device)
                .flatMap(information -> readDeviceInfoString(information,
                        SHNCapabilityDeviceInformation.SHNDeviceInformationType.ModelNumber));
    }

    private Observable<String> getCloudComponentName(SHNDevice device) {
        return getDeviceInformation(device)
                .flatMap(information -> readDeviceInfoString(information,
                        SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentName));
    }

    private Observable<String> getFirmwareRevision(SHNDevice device) {
        return getDeviceInformation(device)
                .flatMap(information -> readDeviceInfoString(information,
                        SHNCapabilityDeviceInformation.SHNDeviceInformationType.FirmwareRevision));
    }

    /**
     * Emits the capability, or errors when the device or the capability is missing; see
     * DeviceInfoFetcher.
     */
    private Observable<SHNCapabilityDeviceInformation> getDeviceInformation(SHNDevice device) {
        return Observable.create(DeviceInfoFetcher.create(device));
    }

    private Observable<String> readDeviceInfoString(SHNCapabilityDeviceInformation information, final SHNCapabilityDeviceInformation.SHNDeviceInformationType type) {
        return Observable.create(ReadDeviceInfoString.create(this, information, type));
    }

    /* package */ Throwable createReadError(SHNResult shnResult, SHNCapabilityDeviceInformation.SHNDeviceInformationType type) {
        // The message is the result name followed by the requested field type, for example
        // "<result> error while getting SerialNumber".
        return new Throwable(shnResult.name() + " error while getting " + type);
    }

    /**
     * Create combined data bundles from information collected from all paired devices and send
     * them to the cloud.
     * @param appVersion the version of the application being sent.
     */
    public void sendDiagnostics(final String appVersion, final int appVersionCode) {
        // Fixed list of kinds considered for sending; a kind not listed here is never sent, even
        // if it is paired.
        Observable<DeviceKind> pairedDevices =
                Observable.just(DeviceKind.MOONSHINE, DeviceKind.SCALE,
                        DeviceKind.IN_EAR_THERMOMETER, DeviceKind.UPPER_ARM_BP_MONITOR,
                        DeviceKind.WRIST_BP_MONITOR, DeviceKind.MOONLIGHT);
        // Keeps the kinds that have a local device and turns each into a series from stored
        // preferences. The series are gathered into one list, and an empty list is dropped so
        // nothing is sent when no kind is paired. The list is then bundled, serialized to JSON,
        // encoded to bytes and sent. subscribeOn moves the work to the io scheduler and this
        // method returns at once; success and failure are only logged.
        pairedDevices.filter(UserLookupFunction.create(pairedDevicesManager))
                .map(SendDiagnosticsFunction.create(this, appVersion, appVersionCode))
                .toList().filter(NonEmptyListFunction.getInstance())
                .map(BundleListFunction.create(this))
                .map(ToJsonFunction.create(gson))
                .map(StringToBytesFunction.getInstance())
                .flatMap(SendBytesFunction.create(this))
                .subscribeOn(Schedulers.io())
                .subscribe(LogSuccessAction.getInstance(), LogErrorAction.getInstance());
    }

    /* package */ Map<String, String> buildSyncInfo(
            DevicePreferences builder, String appVersion, int appVersionCode) {
        Map<String, String> map = new HashMap<>();
        // Version "2.1" with code 45 gives "2.1 (45)".
        String syncAppVersion = String.format("%s (%d)", appVersion, appVersionCode);
        map.put("Sync App Version", syncAppVersion);
        map.put("device_name", builder.getModelName());

        long lastSyncTimestamp = builder.getLastSyncTimestamp();
        // A stored timestamp of zero or below is sent as an empty string; anything above zero is
        // formatted with DATE_TIME_OFFSET.
        String lastSyncDateTime = lastSyncTimestamp > 0 ?
                DATE_TIME_OFFSET.format(new Date(lastSyncTimestamp)) : "";

        map.put("Last Sync", lastSyncDateTime);
        map.put("Sync App Type", "Android");
        map.put("firmware_version_DL", builder.getFirmwareVersion());
        // The model name goes into both device_name and Sync App CTN, while CTN takes the stored
        // device type name.
        map.put("Sync App CTN", builder.getModelName());
        map.put("CTN", builder.getDeviceTypeName());

        return map;
    }

    /* package */ void addBatteryStatus(final Map<String, String> map, DeviceKind type, final DevicePreferences builder) {
        // Only MOONLIGHT and MOONSHINE add battery_status; other kinds leave the map unchanged.
        // Each cast relies on the preferences having been created by that same kind.
        switch (type) {
            case MOONLIGHT:
                final MoonlightPreferences moonlightPreferences = (MoonlightPreferences) builder;
                map.put("battery_status", String.valueOf(moonlightPreferences.getBatteryState()));
                break;
            case MOONSHINE:
                final MoonshinePreferences moonshinePreferences = (MoonshinePreferences) builder;
                map.put("battery_status", String.valueOf(moonshinePreferences.getBatteryState()));
                break;
        }
    }
}
