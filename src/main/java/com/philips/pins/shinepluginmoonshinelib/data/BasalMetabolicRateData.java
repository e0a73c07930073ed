/*
 * Holds a basal metabolic rate value, reported as SHNDataType.UserConfigChangedEventBMRMoonshine
 * and printed in Kcal/Day by toString. The public constructor also lets callers build one
 * directly.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class BasalMetabolicRateData extends DataTypeBase {
    private long bmr;

    public BasalMetabolicRateData(long bmr) {
        this.bmr = bmr;
    }

    public static DataTypeBase parse(ByteBuffer buffer) {
        // Consumes four bytes as a 32-bit value and converts it with
        // UnsignedConverter.fromUnsignedInt into the long field.
        return new BasalMetabolicRateData(UnsignedConverter.fromUnsignedInt(buffer.getInt()));
    }

    public long getBmr() {
        return bmr;
    }


    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventBMRMoonshine;
    }

    @Override
    public String toString() {
        return "new BMR: " + getBmr() + " Kcal/Day";
    }
}
