package com.philips.moonshot.pair_devices.mapping;

import com.philips.moonshot.pair_devices.model.PairingDevice;

import java.util.EnumMap;

/**
 * Mapping from device type to pairing scenario parameters.
 */
public class PairingDeviceMapping {

    /**
     * Exactly one pairing scenario per device kind. The two blood pressure kinds map to different
     * scenarios even though they share measurements.
     */
    private final EnumMap<com.philips.moonshot.pairing.DeviceKind, PairingDevice> pairingDeviceByType = new EnumMap<>(com.philips.moonshot.pairing.DeviceKind.class);

    /**
     * Package-private so that instances come from PairingDeviceMappingFactory. Kinds not put here
     * make getPairingDevice return null.
     */
    PairingDeviceMapping() {
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.SCALE, PairingDevice.SCALE_1);
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.UPPER_ARM_BP_MONITOR, PairingDevice.BPM_DEVICE_UPPER_ARM);
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.WRIST_BP_MONITOR, PairingDevice.BPM_DEVICE_WRIST);
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.MOONSHINE, PairingDevice.MOONSHINE_DEVICE);
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.IN_EAR_THERMOMETER, PairingDevice.THERMOMETER);
        pairingDeviceByType.put(com.philips.moonshot.pairing.DeviceKind.MOONLIGHT, PairingDevice.MOONLIGHT_DEVICE);
    }

    /**
     * Gets {@link PairingDevice} for specified {@code deviceType}.
     *
     * @param deviceType  {@link com.philips.moonshot.pairing.DeviceKind} type of device
     * @return {@link PairingDevice} mapping with specified {@code deviceType}
     */
    public PairingDevice getPairingDevice(com.philips.moonshot.pairing.DeviceKind deviceType) {
        // Returns null for a null kind or a kind without an entry, so callers must handle null.
        return pairingDeviceByType.get(deviceType);
    }
}
