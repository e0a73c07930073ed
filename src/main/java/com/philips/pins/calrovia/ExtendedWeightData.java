package com.philips.pins.calrovia;

import com.calrovia.ble.bean.WeightData_A3;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNTypedData;

/**
 * Container class for weight data posted over CalroVia Weighing Scales connection session.
 */
public class ExtendedWeightData extends SHNTypedData {
    private double weight;
    private double weightInPounds;
    private double weightKg;
    private String unit;
    private int intValue;

    /**
     * Creates the data from a CalroVia weight reading.
     *
     * @param weightData the weight reading
     */
    public ExtendedWeightData(WeightData_A3 weightData) {
        this.weight = weightData.getWeight();
        this.weightInPounds = weightData.getWeightInPounds();
        this.unit = weightData.getUnit();
        this.intValue = weightData.getUserNumber();

        // The match is case-sensitive; any other unit, including "kg", takes weight as it is. A
        // null unit throws NullPointerException.
        if (unit.equals("lb")) {
            // Exact pound-to-kilogram factor applied to the pounds reading, e.g. 150 lb gives
            // 68.0388555 kg.
            this.weightKg = this.weightInPounds * 0.45359237;
        } else {
            this.weightKg = this.weight;
        }
    }

    /**
     * Gets weight as reported by the scale.
     *
     * @return Weight.
     */
    public double getWeight() {
        return weight;
    }

    /**
     * Gets weight in kg.
     *
     * @return weight in kg.
     */
    public double getWeightKg() {
        return weightKg;
    }

    /**
     * Gets integer value.
     *
     * @return integer value.
     */
    public int getIntValue() {
        return intValue;
    }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.ExtendedWeight;
    }
}
