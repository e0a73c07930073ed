/*
 * Decodes a two-byte battery report into a charge level and a charging state. parse reads the
 * level byte and the state byte and maps the state through toChargingState. toString shows a
 * negative level as undefined.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class BatteryState extends DataTypeBase {

    private int level;
    private ChargingState chargingState;

    private BatteryState(int level, ChargingState chargingState) {
        this.level = level;
        this.chargingState = chargingState;
    }

    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        // The level byte is not passed through toUnsigned, so it keeps Java's sign and spans
        // -128..127. For example, 0xFF reads as -1, which toString prints as Undefined.
        int level = byteBuffer.get();
        ChargingState chargingState = toChargingState(UnsignedConverter.toUnsigned(byteBuffer.get()));
        return new BatteryState(level, chargingState);
    }

    private static ChargingState toChargingState(int rawValue) {
        switch (rawValue) {
            case 1:
                return ChargingState.Charging;
            case 2:
                return ChargingState.NotCharging;
            default:
                // Code 0 and any code above 2 map to Unknown.
                return ChargingState.Unknown;
        }
    }

    public int getLevel() {
        return level;
    }

    public ChargingState getChargingState() {
        return chargingState;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.BatteryStateMoonshine;
    }

    @Override
    public String toString() {
        return "Battery state: " +
                "Level " + ((getLevel() >= 0) ? getLevel() : "Undefined") + " " +
                "Charging state " + getChargingState().name();
    }

    public enum ChargingState {
        Unknown,
        Charging,
        NotCharging
    }
}
