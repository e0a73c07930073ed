/*
 * Wraps a single cardio fitness index value decoded from one byte.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class CardioFitnessIndex extends DataTypeBase {
    
    private final int index;
    
    private CardioFitnessIndex(int index) {
        this.index = index;
    }

    /**
     * Consumes exactly one byte from the buffer. The value goes through
     * UnsignedConverter.toUnsigned and is stored with no range check.
     */
    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        return new CardioFitnessIndex(UnsignedConverter.toUnsigned(byteBuffer.get()));
    }

    public int getIndex() {
        return index;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.CardioFitnessIndex;
    }

    @Override
    public String toString() {
        return "CardioFitnessIndex: " + getIndex();
    }
}
