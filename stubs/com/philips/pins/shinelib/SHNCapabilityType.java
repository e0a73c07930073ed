// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/**
 * Kinds of capability a device registers. The mixed-case names are the older spellings some callers
 * use; each is the counterpart of one upper-case type and a device registers both for one capability.
 */
public enum SHNCapabilityType {
    BATTERY,
    CLEAR_USER_DATA,
    CONFIG_ENERGY_INTAKE,
    CONFIG_SEDENTARY,
    CONFIG_TARGETS,
    DATA_MODEL_DEBUG,
    DATA_STREAMING,
    DEVICE_DIAGNOSTIC,
    DEVICE_INFORMATION,
    FIRMWARE_UPDATE,
    LOG_SYNCHRONIZATION,
    NOTIFICATIONS,
    USER_INFORMATION_LIFE_SENSE,
    WEARING_POSITION,
    Battery,
    DeviceInformation,
    FirmwareUpdate,
    Sedentary,
    WearingPosition,
    LogSynchronization;

    /** The other spelling of the same capability, or null when there is none. */
    public static SHNCapabilityType getCounterPart(SHNCapabilityType type) {
        switch (type) {
            case BATTERY: return Battery;
            case Battery: return BATTERY;
            case DEVICE_INFORMATION: return DeviceInformation;
            case DeviceInformation: return DEVICE_INFORMATION;
            case FIRMWARE_UPDATE: return FirmwareUpdate;
            case FirmwareUpdate: return FIRMWARE_UPDATE;
            case CONFIG_SEDENTARY: return Sedentary;
            case Sedentary: return CONFIG_SEDENTARY;
            case WEARING_POSITION: return WearingPosition;
            case WearingPosition: return WEARING_POSITION;
            case LOG_SYNCHRONIZATION: return LogSynchronization;
            case LogSynchronization: return LOG_SYNCHRONIZATION;
            default: return null;
        }
    }
}
