/*
 * Reads identifying values from a shinelib device through its device information capability and
 * builds TrackerInfo objects from them. These can be extended with a user index, a wearing
 * position and version, or Moonlight revisions. Each callback-based read is wrapped in an rx
 * Observable made by a small action class, so nothing is read until something subscribes. Each
 * read then emits one value and completes, or emits an error. loadTrackerInfo and
 * loadTrackerInfoFull zip the basic reads and flatMap the combined result through a mapper, while
 * the static parse and load helpers choose the follow-up load by DeviceKind. The static request
 * and result methods take the subscriber and, where needed, the loader as arguments rather than
 * using instance state.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition.SHNWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation.SHNDeviceInformationType;
import com.philips.pins.shinelib.capabilities.SHNCapabilityUserIndex;

import java.beans.ConstructorProperties;
import java.util.Date;

/**
 * Loads device information from SHNDevice asynchronously.
 */
public class DeviceInfoLoader {

    /**
     * Loads set of properties that includes info about a tracker and its user. Once loaded and parsed the result is emitted as a TrackerInfo.
     *
     * @param device An SHNDevice which information we want to load.
     * @return Observable emitting loaded and parsed TrackerInfo.
     */
    public rx.Observable<TrackerInfo> loadTrackerInfo(SHNDevice device) {
        // zip emits only after every source has emitted, so an error from any read ends the whole
        // stream. Serial number, cloud component name and firmware use readDeviceInfo, while model
        // number uses readDeviceInfoString, and the two wrap different action classes.
        // ScalePairInfoFunc is the zip function that combines the five values.
        return rx.Observable.zip(
                readDeviceInfo(device, SHNDeviceInformationType.SerialNumber),
                readDeviceInfo(device, SHNDeviceInformationType.DeviceCloudComponentName),
                readDeviceInfo(device, SHNDeviceInformationType.FirmwareRevision),
                readDeviceInfoString(device, SHNDeviceInformationType.ModelNumber),

                ScalePairInfoFunc.create(device)
        ).flatMap(DeviceAssociationMapper.create(this, device));
    }

    /**
     * Resolves the kind from the cloud component name alone, then stores the device's Bluetooth
     * address. The constructor order is kind, address, firmware, serial, component name, model,
     * which differs from this method's parameter order.
     */
    static TrackerInfo parseTrackerInfo(SHNDevice device, String serialNumber, String deviceCloudComponentName,
                                        String firmwareVersion, String modelNumber) {
        DeviceKind trackerType = DeviceKind.fromCloudComponentName(deviceCloudComponentName);
        // An unknown name such as "X" fails with "deviceCloudComponentName:X doesn't match any
        // TrackerType" instead of yielding a TrackerInfo without a kind.
        if (trackerType == null) {
            throw new RuntimeException(String.format("deviceCloudComponentName:%s doesn't match any TrackerType", deviceCloudComponentName));
        }
        timber.log.Timber.d("%s generic information %s %s %s", trackerType.name(), serialNumber, deviceCloudComponentName, firmwareVersion);
        return new TrackerInfo(trackerType, device.getAddress(), firmwareVersion, serialNumber, deviceCloudComponentName, modelNumber);
    }

    // Scales and blood pressure monitors need a user index, Moonshine and Moonlight need the user config.
    static rx.Observable loadUserData(DeviceInfoLoader loader, SHNDevice device, TrackerInfo trackerInfo) {
        rx.Observable result;
        // The result is a raw Observable because the branches emit different TrackerInfo
        // subclasses. Any kind not listed, including IN_EAR_THERMOMETER, reaches default and
        // throws IllegalArgumentException. A null trackerType throws NullPointerException at the
        // switch.
        switch (trackerInfo.trackerType) {
            case SCALE:
            case UPPER_ARM_BP_MONITOR:
            case WRIST_BP_MONITOR:
                result = loader.loadUserIndex(device, trackerInfo);
                break;
            case MOONSHINE:
                result = loader.loadUserConfig(device, trackerInfo);
                break;
            case MOONLIGHT:
                result = loader.loadMoonlightInfo(device, trackerInfo);
                break;
            default:
                throw new IllegalArgumentException(String.format("%s is unsupported", trackerInfo.trackerType.name()));
        }
        return result;
    }


    /**
     * Unlike loadTrackerInfo, all four values use readDeviceInfoString, and the fifth source and
     * the flatMap step are DeviceInfoFunc and DeviceInfoFetcher.
     */
    public rx.Observable<TrackerInfo> loadTrackerInfoFull(SHNDevice device) {

        return rx.Observable.zip(

                readDeviceInfoString(device, SHNDeviceInformationType.SerialNumber),
                readDeviceInfoString(device, SHNDeviceInformationType.DeviceCloudComponentName),
                readDeviceInfoString(device, SHNDeviceInformationType.FirmwareRevision),
                readDeviceInfoString(device, SHNDeviceInformationType.ModelNumber),
                DeviceInfoFunc.create(device)

        ).flatMap(DeviceInfoFetcher.create(this, device));

    }

    /**
     * Same mapping and failure rule as parseTrackerInfo; an unknown cloud component name throws
     * before anything is built.
     */
    static TrackerInfo parseTrackerInfoFull(SHNDevice device, String serialNumber, String deviceCloudComponentName,
                                            String firmwareVersion, String modelNumber) {
        DeviceKind trackerType = DeviceKind.fromCloudComponentName(deviceCloudComponentName);
        if (trackerType == null) {
            throw new RuntimeException(String.format("deviceCloudComponentName:%s doesn't match any TrackerType", deviceCloudComponentName));
        }
        timber.log.Timber.d("%s generic information %s %s %s", trackerType.name(), serialNumber, deviceCloudComponentName, firmwareVersion);
        return new TrackerInfo(trackerType, device.getAddress(), firmwareVersion, serialNumber, deviceCloudComponentName, modelNumber);
    }

    // Like loadUserData, but without Moonlight and with the in-ear thermometer passed through as it is.
    static rx.Observable loadUserDataFull(DeviceInfoLoader loader, SHNDevice device, TrackerInfo trackerInfo) {
        rx.Observable result;
        switch (trackerInfo.trackerType) {
            case SCALE:
            case UPPER_ARM_BP_MONITOR:
            case WRIST_BP_MONITOR:
                result = loader.loadUserIndex(device, trackerInfo);
                break;
            case MOONSHINE:
                result = loader.loadUserConfig(device, trackerInfo);
                break;
            case IN_EAR_THERMOMETER:
                // Emits the unchanged TrackerInfo immediately, so no further capability is queried
                // for this kind.
                result = rx.Observable.just(trackerInfo);
                break;
            default:
                throw new IllegalArgumentException(String.format("%s is unsupported", trackerInfo.trackerType.name()));
        }
        return result;
    }

    /**
     * Returns a cold Observable; the read starts on each subscription, and two subscribers cause
     * two reads.
     */
    private rx.Observable<String> readDeviceInfoString(SHNDevice device, SHNDeviceInformationType deviceInfoType) {

        return rx.Observable.create(DeviceInfoAction.create(this, device, deviceInfoType));


    }

    /**
     * Emits exactly one value and then completes, or emits a single error, so each read works as
     * one zip source.
     */
    static void requestDeviceInfo(DeviceInfoLoader loader, SHNDevice device, SHNDeviceInformationType deviceInfoType,
                                  rx.Subscriber subscriber) {
        SHNCapability capability = device.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        // A device without the device information capability fails at once; no read is attempted.
        if (capability == null) {
            subscriber.onError(new Exception(String.format("Capability %s is not available",
                    SHNCapabilityType.DEVICE_INFORMATION.name())));
        } else {
            ((SHNCapabilityDeviceInformation) capability).readDeviceInformation(deviceInfoType, new SHNCapabilityDeviceInformation.Listener() {
                @Override
                public void onDeviceInformation(SHNDeviceInformationType type, String value, Date date) {
                    // onCompleted follows the value straight away, so operators waiting for
                    // completion are not left open.
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(SHNDeviceInformationType type, SHNResult result) {
                    // The message names the requested information type and the SHNResult name, for
                    // example a failed SerialNumber read reports "Getting SerialNumber from ...
                    // returned error" followed by the result.
                    subscriber.onError(new Exception(String.format("Getting %s from %s returned error %s", deviceInfoType.name(),
                            SHNCapabilityType.DeviceInformation.name(), result.name())));
                }
            });
        }
    }

    /**
     * Same cold wrapping as readDeviceInfoString, but through DeviceTypeInfoAction.
     */
    private rx.Observable<String> readDeviceInfo(SHNDevice device, SHNDeviceInformationType deviceInfoType) {
        return rx.Observable.create(DeviceTypeInfoAction.create(this, device, deviceInfoType));
    }

    // Emits "0" instead of an error when the value can't be read.
    static void requestDeviceInfoOrDefault(DeviceInfoLoader loader, SHNDevice device, SHNDeviceInformationType deviceInfoType,
                                           rx.Subscriber subscriber) {
        // Only a failed read falls back to "0"; a missing capability still ends in onError.
        SHNCapability capability = device.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        if (capability == null) {
            subscriber.onError(new Exception(String.format("Capability %s is not available",
                    SHNCapabilityType.DEVICE_INFORMATION.name())));
        } else {
            ((SHNCapabilityDeviceInformation) capability).readDeviceInformation(deviceInfoType, new SHNCapabilityDeviceInformation.Listener() {
                @Override
                public void onDeviceInformation(SHNDeviceInformationType type, String value, Date date) {
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(SHNDeviceInformationType type, SHNResult result) {
                    // The fallback value "0" still parses as version 0 in parseVersion.
                    subscriber.onNext("0");
                    subscriber.onCompleted();
                }
            });
        }
    }

    /**
     * Emits a TrackerUserIndex built from trackerInfo once the device answers.
     */
    private rx.Observable<TrackerUserIndex> loadUserIndex(SHNDevice device, TrackerInfo trackerInfo) {
        return rx.Observable.create(AssociationCompleteAction.create(device, trackerInfo));
    }

    /**
     * The capability is cast without a null check, so the device must expose
     * USER_INFORMATION_LIFE_SENSE. The answer comes back through UserIndexCallback with the
     * subscriber and trackerInfo.
     */
    static void requestUserIndex(SHNDevice device, TrackerInfo trackerInfo, rx.Subscriber subscriber) {
        ((SHNCapabilityUserIndex) device.getCapabilityForType(SHNCapabilityType.USER_INFORMATION_LIFE_SENSE))
                .getUserIndex(UserIndexCallback.create(subscriber, trackerInfo));
    }

    /**
     * On SHNOk the index is attached to a copy of trackerInfo. Any other result emits an error
     * that names only the kind, for example "Failed to get userIndex for SCALE.", and drops the
     * index value.
     */
    static void onUserIndexResult(rx.Subscriber subscriber, TrackerInfo trackerInfo, int userIndex, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            subscriber.onNext(new TrackerUserIndex(trackerInfo, userIndex));
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception(String.format("Failed to get userIndex for %s.", trackerInfo.trackerType.name())));
        }
    }

    private rx.Observable<TrackerUserConfig> loadUserConfig(SHNDevice device, TrackerInfo trackerInfo) {
        // Each source emits once, so combineLatest produces one TrackerUserConfig after both the
        // wearing position and the version number have arrived. An error in either source ends the
        // stream.
        return rx.Observable.combineLatest(
                loadWearingPosition(device),
                loadVersionNumber(device),
                WearingPositionFunc.create(trackerInfo));
    }

    /**
     * The version number goes into TrackerUserConfig's userIndex slot, so for configs built here
     * getUserIndex returns the parsed cloud component version.
     */
    static TrackerUserConfig createUserConfig(TrackerInfo trackerInfo, SHNWearingPosition wearingPosition, Integer versionNumber) {
        return new TrackerUserConfig(trackerInfo, wearingPosition, versionNumber);
    }

    // The user config plus the hardware, software and system id revisions; an unreadable revision is "0".
    private rx.Observable<MoonlightInfo> loadMoonlightInfo(SHNDevice device, TrackerInfo trackerInfo) {
        // Emits once, after the config and all three revision reads have emitted;
        // MoonlightInfo::new is the zip function.
        return rx.Observable.zip(
                loadUserConfig(device, trackerInfo),
                readDeviceInfo(device, SHNDeviceInformationType.HardwareRevision),
                readDeviceInfo(device, SHNDeviceInformationType.SoftwareRevision),
                readDeviceInfo(device, SHNDeviceInformationType.SystemID),
                MoonlightInfo::new);
    }

    private rx.Observable<SHNWearingPosition> loadWearingPosition(SHNDevice device) {
        // Wraps requestWearingPosition through PairedDeviceAction, with the same
        // single-value-then-complete behaviour.
        return rx.Observable.create(PairedDeviceAction.create(device));

    }

    // Devices without the wearing position capability are treated as worn on the left wrist.
    static void requestWearingPosition(SHNDevice device, rx.Subscriber subscriber) {
        SHNCapabilityConfigWearingPosition capability = (SHNCapabilityConfigWearingPosition) device.getCapabilityForType(SHNCapabilityType.WEARING_POSITION);
        // This default completes synchronously, without any device round trip.
        if (capability == null) {
            subscriber.onNext(SHNWearingPosition.LeftWrist);
            subscriber.onCompleted();
        } else {
            // The answer arrives through WearingPositionCallback, which carries the subscriber.
            capability.getWearingPosition(WearingPositionCallback.create(subscriber));
        }
    }

    static void onWearingPositionResult(rx.Subscriber subscriber, SHNWearingPosition wearingPosition, SHNResult result) {
        // Only SHNOk yields a position; any other result becomes a generic error that doesn't
        // include the result.
        if (result == SHNResult.SHNOk) {
            subscriber.onNext(wearingPosition);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception("Failed getting wearing position."));
        }
    }

    private rx.Observable<Integer> loadVersionNumber(SHNDevice device) {
        // Reads the cloud component version as text and turns it into an Integer through
        // ParseStringFunc.
        return readDeviceInfo(device, SHNDeviceInformationType.DeviceCloudComponentVersion).flatMap(ParseStringFunc.create());
    }

    static rx.Observable parseVersion(String value) {
        // Integer.parseInt accepts only a plain decimal integer: "3" becomes 3, while "1.2" or an
        // empty string throws NumberFormatException.
        return rx.Observable.just(Integer.valueOf(Integer.parseInt(value)));
    }


    /**
     * Tracker info extended with the wearing position and a numeric index read from the device.
     */
    public static class TrackerUserConfig extends TrackerInfo {

        /**
         * Holds whatever the third constructor argument was; through createUserConfig that is the
         * cloud component version, not a user index.
         */
        private int userIndex;
        private SHNWearingPosition wearingPosition;


        public int getUserIndex() {
            return userIndex;
        }

        public SHNWearingPosition getWearingPosition() {
            return wearingPosition;
        }

        public TrackerUserConfig(TrackerInfo info, SHNWearingPosition wearingPosition, int userIndex) {
            // Copies every base field from info; the fields are private but reachable because all
            // these classes are nested in DeviceInfoLoader.
            super(info.trackerType, info.bluetoothAddress, info.firmwareVersion, info.serialNumber, info.deviceCloudComponentName, info.modelNumber);
            this.userIndex = userIndex;
            this.wearingPosition = wearingPosition;
        }
    }

    /**
     * Moonlight's user config with the revisions it reports. The serial number is its machine id.
     */
    public static class MoonlightInfo extends TrackerUserConfig {

        private final String hardwareVersion;
        private final String softwareVersion;
        private final String systemId;

        /**
         * The revisions are typed Object so the constructor fits as a zip function via
         * MoonlightInfo::new; each one is cast to String, and a value of another type throws
         * ClassCastException.
         */
        MoonlightInfo(TrackerUserConfig config, Object hardwareVersion, Object softwareVersion, Object systemId) {
            // Passes the config's own wearing position and index back in, so these stay the same
            // as in the wrapped config.
            super(config, config.getWearingPosition(), config.getUserIndex());
            this.hardwareVersion = (String) hardwareVersion;
            this.softwareVersion = (String) softwareVersion;
            this.systemId = (String) systemId;
        }

        public String getMachineId() {
            return getSerialNumber();
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getSystemId() {
            return systemId;
        }
    }

    /**
     * Tracker info extended with the index of the user on the device.
     */
    public static class TrackerUserIndex extends TrackerInfo {

        /**
         * Set from the index the device reported in onUserIndexResult.
         */
        private int userIndex;

        public int getUserIndex() {
            return userIndex;
        }

        /**
         * Copies the base fields of info, then adds the index; info itself is left unchanged.
         */
        public TrackerUserIndex(TrackerInfo info, int userIndex) {
            super(info.trackerType, info.bluetoothAddress, info.firmwareVersion, info.serialNumber, info.deviceCloudComponentName, info.modelNumber);
            this.userIndex = userIndex;
        }
    }


    /**
     * Represents a set of already parsed properties of the Tracker.
     */
    public static class TrackerInfo {

        /**
         * The fields are read directly by DeviceInfoLoader and by the subclass constructors, not
         * only through the getters.
         */
        private DeviceKind trackerType;

        private String bluetoothAddress;

        private String firmwareVersion;

        private String serialNumber;

        private String deviceCloudComponentName;

        private String modelNumber;

        /**
         * The annotation gives java.beans tools the property name for each constructor parameter,
         * in order; reordering the parameters without changing it would map them wrongly.
         */
        @ConstructorProperties({"trackerType", "bluetoothAddress", "firmwareVersion", "serialNumber", "deviceCloudComponentName", "modelNumber"})
        public TrackerInfo(DeviceKind trackerType, String bluetoothAddress, String firmwareVersion,
                           String serialNumber, String deviceCloudComponentName, String modelNumber) {

            this.trackerType = trackerType;
            this.bluetoothAddress = bluetoothAddress;
            this.firmwareVersion = firmwareVersion;
            this.serialNumber = serialNumber;
            this.deviceCloudComponentName = deviceCloudComponentName;
            this.modelNumber = modelNumber;
        }

        public DeviceKind getTrackerType() {
            return trackerType;
        }

        public String getBluetoothAddress() {
            return bluetoothAddress;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getDeviceCloudComponentName() {
            return deviceCloudComponentName;
        }

        public String getModelNumber() {
            return modelNumber;
        }
    }

}
