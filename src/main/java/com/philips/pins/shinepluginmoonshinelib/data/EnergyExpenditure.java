/*
 * Holds one energy total in kilocalories, read as a 4-byte float in the buffer's byte order and
 * reported as the daily cumulative total energy expenditure data type.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.nio.ByteBuffer;

public class EnergyExpenditure extends DataTypeBase {

    private float energy;

    public EnergyExpenditure(float energy) {
        this.energy = energy;
    }

    public static DataTypeBase parse(ByteBuffer data) {
        float energy = data.getFloat();
        return new EnergyExpenditure(energy);
    }

    public float getEnergy() {
        return energy;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.DailyCumulativeTotalEnergyExpenditure;
    }

    @Override
    public String toString() {
        // Prints, for example, "Total energy expenditure:12.5kCal", with no spaces around the
        // number.
        return "Total energy expenditure:" + getEnergy() + "kCal";
    }
}
