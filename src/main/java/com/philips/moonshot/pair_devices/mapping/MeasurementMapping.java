package com.philips.moonshot.pair_devices.mapping;

import com.philips.moonshot.pair_devices.model.Measurement;

import java.util.EnumMap;

/**
 * Mapping from device type to measurements those device supports.
 */
public class MeasurementMapping {

    /**
     * Keys are the device kinds that have measurements. A kind with no entry reports 0
     * measurements and a null measurement at any index.
     */
    private final EnumMap<com.philips.moonshot.pairing.DeviceKind, Measurement[]> measurementsByDevice = new EnumMap<>(com.philips.moonshot.pairing.DeviceKind.class);

    /**
     * Package-private so that instances come from MeasurementMappingFactory in this package. Array
     * order is the order getMeasurement indexes, e.g. SCALE index 0 is WEIGHT and index 1 is
     * BODY_FAT.
     */
    MeasurementMapping() {
        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.SCALE, new Measurement[]{
                Measurement.WEIGHT,
                Measurement.BODY_FAT
        });
        // Both blood pressure kinds share this one array instance, so changing an element changes
        // the list for both.
        final Measurement[] bpmMeasurements = new Measurement[]{
                Measurement.BLOOD_PRESSURE,
                Measurement.HEART_RATE,
        };
        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.WRIST_BP_MONITOR, bpmMeasurements);
        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.UPPER_ARM_BP_MONITOR, bpmMeasurements);
        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.MOONSHINE, new Measurement[]{
                Measurement.ACTIVITY_ENERGY_EXPENDITURE,
                Measurement.STEPS,
                Measurement.SLEEP,
                Measurement.HEART_RATE,
                Measurement.RESPIRATION_RATE,
                Measurement.ACTIVITY,
                Measurement.NUTRITION,
                Measurement.VO2_MAX,
                Measurement.ACTIVITY_COUNT
        });
        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.IN_EAR_THERMOMETER, new Measurement[]{
                Measurement.TEMPERATURE
        });

        measurementsByDevice.put(com.philips.moonshot.pairing.DeviceKind.MOONLIGHT, new Measurement[]{
                Measurement.ACTIVITY_ENERGY_EXPENDITURE,
                Measurement.STEPS,
                Measurement.SLEEP,
                Measurement.HEART_RATE,
                Measurement.RESPIRATION_RATE,
                Measurement.ACTIVITY,
                Measurement.NUTRITION,
                Measurement.VO2_MAX,
                Measurement.ACTIVITY_COUNT
        });
    }

    /**
     * Returns available measurements count for requested device type.
     *
     * @param deviceKind type of device to check.
     * @return count of available measurements for requested device.
     */
    public int getMeasurementCount(com.philips.moonshot.pairing.DeviceKind deviceKind) {
        // EnumMap.get returns null for a null or unmapped kind, which gives a count of 0.
        Measurement[] measurements = measurementsByDevice.get(deviceKind);
        return measurements == null ? 0 : measurements.length;
    }

    /**
     * Returns measurement from receved device for requested index.
     *
     * @param deviceKind type of device to check.
     * @param index      measurement index to return.
     * @return measurement for requested device under requested index.
     */
    public Measurement getMeasurement(com.philips.moonshot.pairing.DeviceKind deviceKind, int index) {
        final Measurement[] measurements = measurementsByDevice.get(deviceKind);
        // Past the end returns null instead of throwing. For example, SCALE has 2 entries, so
        // index 2 gives null.
        return measurements == null || index >= measurements.length ? null : measurements[index];
    }
}
